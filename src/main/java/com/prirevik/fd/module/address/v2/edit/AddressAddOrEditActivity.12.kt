package com.prirevik.fd.module.address.v2.edit

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import com.google.gson.Gson

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    companion object {
        const val FROM_PERSONAL = 100
        const val FROM_CAR = 200
    }

    private var mCurCountryId: String? = null
    // 1 或 2 表示超出上限
    private var excessSpecialAmountType = 0
    private var mCurCountry: Country? = null
    private var mCurProvinceId = 0
    private var mCitySelectedPos = 0    //选择
    private var mProvinceSelectedPos = 0
    //是否已请求省份列表数据
    var isRequestProvince: Boolean = false
    /**
     * 地址选择弹窗对象
     */
    var mAddressSelectDialog: AnimateDialogFragment? = null
    /**
     * 地址选择弹窗数据容器
     */
    var mAddressSelectDialogVM: AddressSelectDlgVM? = null
    /**
     * 用户已验证的手机号
     */
    private var mUserVerifiedTelList: UserTelList? = null

    private var mCurCityId: Int = 0
    /**
     * 渲染城市区域
     */
    private var mCityRegion: RegionListBean? = null

    private var mCurTaxCodeType: Int = 0
    /**
     * 渲染省份区域
     */
    private var mProvinceRegion: RegionListBean? = null


    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.addressSelect) {
            // When the province step is hidden, a selection tagged FROM_CAR is really a city pick,
            // so the tag is rewritten to fall through to the city branch below.
            if (!getMDataModuleAdapter().isShowProvince.get() && event.from == FROM_CAR.toString()) {
                event.from = (-1).toString()
            }
            // The event payload is JSON for a Country; province and city picks reuse that type and
            // only read region_id and region_name.
            val country: Country = Gson().fromJson(event.data, Country::class.java)
            if (event.from == FROM_PERSONAL.toString()) {
                mAddressSelectDialogVM?.currentCountry?.value = country.region_name
                mCurCountry = country
                updateCountryView(country)
                hideAllErrorTips()
                if (!getMDataModuleAdapter().isShowProvince.get()) {
                    getMDataModuleAdapter().isCityAddVisible.set(true)
                    getMDataModuleAdapter().setCityName("",true)
                }

                // A cityId of -1 is not greater than 0, so the city list is cleared instead of
                // requested after a country change.
                requestToRefreshProvince(country.region_id, 0, null,  -1)
            } else if (event.from == FROM_CAR.toString()) {
                mAddressSelectDialogVM?.state?.value = country.region_name
                mAddressSelectDialogVM?.city?.value = FDApplication.instance.getString(R.string.app_edit_address_city)//清空城市
                mCurProvinceId = country.region_id
                val index =
                    mProvinceRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurProvinceId
                    }) ?: 0
                mProvinceSelectedPos = index

                //重置子地区数据
                getMDataModuleAdapter().setProvinceName(country.region_name,true)
                getMDataModuleAdapter().isCityAddVisible.set(true)
                //重新获取城市数据
                requestToRefreshCity(country.region_id, 0, null)
            } else {
                //选择了城市
                mAddressSelectDialog?.dismissAllowingStateLoss()
                mAddressSelectDialogVM?.city?.value = country.region_name
                changeTitleStyle(true)
                mCurCityId = country.region_id

                // Without a province level the country's children are cities, so the city position
                // is looked up in the province list rather than the city list.
                mCitySelectedPos = if (!getMDataModuleAdapter().isShowProvince.get()) {
                    mProvinceRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurCityId
                    }) ?: 0
                } else {
                    mCityRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurCityId
                    }) ?: 0
                }
                getMDataModuleAdapter().setCityName(country.region_name, true)
            }
        }
    }


    /**
     * The menu is dimmed to 0.4 alpha and made unclickable until a city is chosen, and both are
     * restored together when clickable is true.
     */
    fun changeTitleStyle(isClickable: Boolean) {
        val titlebar = mBinding.titlebar
        val alpha = if (isClickable) 1F else 0.4F
        titlebar.uiSearchBar.menuImageView.isClickable = isClickable
        titlebar.uiSearchBar.menuImageView.alpha = alpha
        titlebar.uiSearchBar.findViewById<FDFontTextView>(R.id.title).alpha = alpha
    }


    private fun initTaxValue(defaultSpecialText: String? = null) {
        getMDataModuleAdapter().isQuestionMarkVisible.set(false)
        var isMatchCountry = false  //是否匹配到国家且税号类型有效
        // Only the values 1 and 2 count as over the limit; 0 and any other value leave the usual
        // text in place.
        val isExcessSpecialType = (excessSpecialAmountType == 1 || excessSpecialAmountType == 2)   //是否超上限
        when {
            // The branches are checked in order and the first country match wins. A country
            // matching none leaves the buttons as they were and isMatchCountry false, so the left
            // option is chosen.
            CommonUtil.isSACountry(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "ID"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CR"
                getMDataModuleAdapter().isQuestionMarkVisible.set(true)
                isMatchCountry = isSpecialSATaxType(mCurTaxCodeType.toString())
            }
            CommonUtil.isBRCountry(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "CPF"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CNPJ"
                isMatchCountry = isSpecialBRTaxType(mCurTaxCodeType.toString())

            }
            CommonUtil.isTWCountry(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = getString(R.string.app_common_tfn)
                mBinding.rbMiddleBtn.visibility = View.VISIBLE
                mBinding.rbMiddleBtn.text = getString(R.string.app_common_id)
                mBinding.rbRightBtn.text = getString(R.string.app_common_ppn)
                isMatchCountry = isSpecialTWTaxType(mCurTaxCodeType.toString())
            }
            CommonUtil.isARCountry(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "DNI"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CUIT"
                isMatchCountry = isSpecialARTaxType(mCurTaxCodeType)
            }
            CommonUtil.isQACountry(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "ID"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "Passport Number"
                isMatchCountry = isSpecialQATaxType(mCurTaxCodeType)
            }
        }

        // The right or middle option is only restored when the saved tax type is valid for the
        // matched country. Otherwise the left button is checked explicitly.
        if (isSpecialRightType(mCurTaxCodeType.toString()) && isMatchCountry) {        //选择右选项 有值
            // When the amount is over the limit, the right option keeps its selection but is given
            // the left option's text, and the supplied default text is dropped.
            if (isExcessSpecialType) {
                changeSpecialLeftTaxCodeDefaultText(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId, null)
            } else {
                changeSpecialRightTaxCodeDefaultText(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId, defaultSpecialText)
            }
        } else if (isSpecialMiddleType(mCurTaxCodeType.toString()) && isMatchCountry) { //选择中选项 有值
            changeSpecialMiddleTaxCodeDefaultText(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId, defaultSpecialText)
        } else {                                                                    //默认选左选项
            mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
            changeSpecialLeftTaxCodeDefaultText(getMDataModuleAdapter().mCountryName.get() as String, mCurCountryId, defaultSpecialText)
        }


        getMDataModuleAdapter().isTipVisible.set(false)
        // notifyChange is called as well as set, so observers refresh even when the flag was
        // already false.
        getMDataModuleAdapter().isTipVisible.notifyChange()
    }


    /**
     * 表单数据重新渲染
     */
    private fun refreshAddressInfo(bean: AddAddrBean? = null) {
        // The observer runs each time the country list changes, so the form can be filled again
        // after it first loads.
        CountryManager.get().countries.observe(this) {
            if (it != null) {
                if (bean == null) {
                    val countryCode = CountryManager.get().getSelectedCountryCodeValue()
                    val findIndex =
                        it.indexOf(Country(-1, countryCode, "", "", "", false))
                    // If the selected country code is not in the list, nothing is filled in.
                    if (findIndex != -1) {
                        val country = it[findIndex]
                        updateCountryView(country)
                        requestToRefreshProvince(country.region_id, 0, null, 0)
                    }
                }
                //有保存的值，展示地址表单
                else {
                    // An unparsable country falls back to -1, which is assumed to match no
                    // country, so the saved address is then not shown.
                    val countryId: Int = parse2Int(bean.country, -1)
                    val index = it.indexOf(Country(countryId, "", "", "", "", false))
                    if (index >= 0) {
                        val country = it[index]
                        updateCountryView(country, bean)

                        // A blank or negative province means the saved address has no province
                        // list. The saved texts are shown as free text instead.
                        val hasProvince = !(bean.province.isNullOrEmpty() || parse2Int(bean.province, 0)<0)
                        if (hasProvince) {
                            val provinceId = parse2Int(bean.province, 0)
                            val cityId = parse2Int(bean.city, 0)
                            // Any cityId of 0 or below is passed as 0, so the saved city text is
                            // shown without loading a city list.
                            requestToRefreshProvince(countryId, provinceId, bean.province_text ,if (cityId > 0) cityId else 0, bean.city_text)
                        } else {
                            updateProvinceView(null, 0, bean.province_text, false)
                            updateCityView(null, 0, bean.city_text, false)
                        }
                    }
                }
            }

        }

        getMRepository().getUserVerifiedTel {
            mUserVerifiedTelList = it
        }
    }

    /**
     * 更新省份数据
     */
    private fun requestToRefreshProvince(countryId: Int, provinceId: Int = 0, provinceText: String? = null, cityId: Int = 0, cityText: String? = null, fromAutoSearch: Boolean = false) {
        // This flag is set before the request and never reset here, so it records that a request
        // was started, not that one finished.
        isRequestProvince = true
        getMRepository().getChildRegionListByRegionID(countryId, { regionListBean ->
            updateProvinceView(regionListBean, provinceId,provinceText, fromAutoSearch)
            if (cityId > 0) {
                // The city list is keyed by provinceId, so it is only requested after the province
                // response, when a real city id is present.
                requestToRefreshCity(provinceId, cityId,cityText)
            } else {
                updateCityView(null, 0, cityText, false)
            }
        }, {
            // On failure both levels fall back to the saved texts with no list.
            updateProvinceView(null, 0,provinceText, false)
            updateCityView(null, 0,cityText, false)
        })
    }

    /**
     * 更新城市View
     */
    fun requestToRefreshCity(provinceId: Int, cityId: Int,cityText: String?) {
        getMRepository().getChildRegionListByRegionID(provinceId, { regionListBean ->
            if (regionListBean.isEmpty()) {
                updateCityView(null, 0, cityText, false)
                mAddressSelectDialog?.dismissAllowingStateLoss()
                changeTitleStyle(true)
                return@getChildRegionListByRegionID
            }
            mAddressSelectDialogVM?.changeCityGroup(regionListBean.regionGroup)
            val localCityId: Int = cityId
            //城市必须存在
            val citySelectedPos = if (localCityId > 0) {
                val indexOfFirst = regionListBean.region_list.indexOf(RegionBean().apply { region_id = cityId })
                indexOfFirst
            } else {
                -1
            }
            val regionText = if (citySelectedPos == -1) ""  else regionListBean.getReginName(citySelectedPos)
            updateCityView(regionListBean, citySelectedPos, regionText, true)
        }, {
            updateCityView(null, 0, null, false)
        })
    }




}
