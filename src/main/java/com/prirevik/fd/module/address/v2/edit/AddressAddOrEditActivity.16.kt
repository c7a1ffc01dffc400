package com.prirevik.fd.module.address.v2.edit

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.CommonUtil

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /**
    当前选择的国家
     */
    private var mCurCountry: Country?=null

    /**
    当前选择的国家id
     */
    private var mCurCountryId: String?=null

    /**
    当前选择的税码类型
     */
    private var mCurTaxCodeType =0

    /**
     * 地址id
     */
    private var mAddressId: Int =-1;




    /**
     * 地址数据Model
     */
    inner class AddressDataModuleAdapter{

        /**
         * 选中的国家是否需要特殊税号
         */
        val isSpecialCountry: ObservableBoolean =ObservableBoolean()

        /**
         * 选中的国家是否是南非国家
         */
        private val isSouthAfricaCountry: ObservableBoolean =ObservableBoolean()

        /**
         * 选中的国家是否是德国等国家
         */
        private val isGermanyCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 选中的国家是否是哥伦比亚
         */
        private val isColombiaCountry:ObservableBoolean= ObservableBoolean()

        /**
         * 选中的国家是否是约旦
         */
        val isJOCountry:ObservableBoolean= ObservableBoolean()

        /**
         * 选中国家是否支持cod
         */
        val isCodCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 是否是沙特阿拉伯
         */
        val isSACountry :ObservableBoolean= ObservableBoolean()

        /**
         * 是否是阿联酋
         */
        val isUAECountry :ObservableBoolean= ObservableBoolean()

        /**
         * 是否是智利
         */
        private val isChileCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 是否是美国
         */
        val isUSCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 是否以及折叠了上面的布局
         */
        private val isGoneAddressDetail:ObservableBoolean=ObservableBoolean()

        /**
         * 上布局之前是否操作过折叠
         */
        private val wasExpanded:ObservableBoolean=ObservableBoolean()

        /**
         * 是否是以色列
         */
        val isIsraelCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 邮编搜索
         */
        val isShowPostCodeSearch :ObservableBoolean= ObservableBoolean()


        /**
         *  国家下拉名称
         */
         private val mCountryName:ObservableField<String> = ObservableField()

        /**
         *  省区下拉名称
         */
        private val mProvinceName:ObservableField<String> =ObservableField()

        /**
         *  城市或省内区域下拉名称
         */
        private val mCityName:ObservableField<String> =ObservableField()

        /**
         *  是否可以修改Email
         */
        private val canChangeEmail :ObservableBoolean= ObservableBoolean()

        /**
         *  美国验证地址，是否显示
         */
        private val verifyVisible :ObservableBoolean= ObservableBoolean()

        /**
         *  美国地址详细信息是否显示
         */
        private val isUsAddressNew :ObservableBoolean= ObservableBoolean()

        /**
         * Each callback fires whenever its flag changes, including changes made by setCountryName.
         */
        private fun bindTrackerCommonImpression() {
            isSACountry.addOnPropertyChangedCallback(BindTrackerCommonImpression1())
            isGermanyCountry.addOnPropertyChangedCallback(BindTrackerCommonImpression2())
            isCodCountry.addOnPropertyChangedCallback(BindTrackerCommonImpression3())
            isUAECountry.addOnPropertyChangedCallback(BindTrackerCommonImpression4())
            canChangeEmail.addOnPropertyChangedCallback(BindTrackerCommonImpression5())
        }

        /**
         * 省区是否显示添加按钮
         */
        private val isProvinceAddVisible :ObservableBoolean= ObservableBoolean()

        /**
         * 城市是否显示添加按钮
         */
        private val isCityAddVisible :ObservableBoolean= ObservableBoolean()

        /**
         * 是否显示省区，以色列不显示
         */
        private val isShowProvince: ObservableBoolean= ObservableBoolean()
        val isNLCountry :ObservableBoolean= ObservableBoolean()
        val isGBCountry :ObservableBoolean= ObservableBoolean()

        /**
         * 省区是否为选填
         */
        var isOptionalProvince = false

        /**
         * 设置点击按钮
         */
        fun onClickView(view: View) {
            // This forwards data-binding clicks to the activity's single click handler.
            onClick(view)
        }

        /**
         * 设置国家名称
         * @param name 国家名称
         * @param regionId 国家id
         * @param defaultSpecialText 默认税号字符串
         * @param bean 修改地址时传入bean对象
         */
        fun setCountryName(name : String?, regionId: String, defaultSpecialText: String? = null, bean: AddAddrBean? = null){
            mCountryName.set(name)
            mCurCountryId = regionId
            // The flags below are all recomputed from name and regionId on each call, so switching
            // country clears the flags of the previous one. Nothing here depends on the order in
            // which they are set, except isShowProvince, which reads isIsraelCountry.
            isSpecialCountry.set(this@AddressAddOrEditActivity.isSpecialCountry(name, regionId))


            isSouthAfricaCountry.set(CommonUtil.isZACountry(name, regionId))

            isCodCountry.set(CommonUtil.isSupportCODCountry(name,regionId))

            // One flag covers DE, PL, CH, AT, DK and Belgium, so they share the same form
            // behaviour.
            isGermanyCountry.set(CommonUtil.isDECountry(name, regionId)
                    || CommonUtil.isPLCountry(name, regionId) || CommonUtil.isCHCountry(name, regionId)
                    || CommonUtil.isATCountry(name, regionId) || CommonUtil.isDKCountry(name, regionId)
                    || CommonUtil.isBelgium(name, regionId)
            )

            isColombiaCountry.set(CommonUtil.isCOCountry(name, regionId))

            isJOCountry.set(CommonUtil.isJOCountry(name, regionId))

            isSACountry.set(CommonUtil.isSACountry(name, regionId))
            isUAECountry.set(CommonUtil.isUAECountry(name, regionId))
            isChileCountry.set(CommonUtil.isCLCountry(name, regionId))
            isUSCountry.set(CommonUtil.isUSCountry(name, regionId))
            isIsraelCountry.set(CommonUtil.isIsraelCountry(name, regionId))
            // Israel has no province field, so it must be set after isIsraelCountry.
            isShowProvince.set(!isIsraelCountry.get())
            isNLCountry.set(CommonUtil.isNLCountry(name, regionId))
            isGBCountry.set(CommonUtil.isGBCountry(name, regionId))
            // The GB and NL label changes are not undone when another country is chosen later, so
            // the hints set here remain until something else overwrites them.
            if (isGBCountry.get() ) {
                mBinding.etAddressLine1.hint = CommonUtil.getText(R.string.app_address_street_placeholder_en)
                mBinding.titleAddressLine2.text = CommonUtil.getText(R.string.app_edit_address_line_2) +
                        "(${CommonUtil.getText(R.string.app_edit_address_optional)})"
                mBinding.etAddressLine2.hint = CommonUtil.getText(R.string.app_address_street_line2_placeholder)
            }
            if (isNLCountry.get()) {
                mBinding.titleAddressLine1.text = CommonUtil.getText(R.string.app_address_street_name)
                mBinding.etAddressLine1.hint = CommonUtil.getText(R.string.app_address_street_placeholder_nl)
                mBinding.titleAddressLine2.text = CommonUtil.getText(R.string.app_edit_address_line_2) +
                        "(${CommonUtil.getText(R.string.app_edit_address_optional)})"


            }

            // Postcode search is offered only for GB and NL.
            if(isGBCountry.get() || isNLCountry.get()) {
                isShowPostCodeSearch.set(true)
            } else {
                isShowPostCodeSearch.set(false)
            }

            // Only for a new US address (mAddressId is still -1) with the new US layout is the
            // detail block collapsed, and it stays open if the user has expanded it before. Every
            // other case always shows the detail block.
            if (isUSCountry.get() && isUsAddressNew.get() && this@AddressAddOrEditActivity.mAddressId < 0){
                isGoneAddressDetail.set(!wasExpanded.get())
            }else{
                isGoneAddressDetail.set(false)
            }

            if (isSpecialCountry.get()){
                // 特殊税号国家的处理
                initTaxValue(defaultSpecialText)
            }else{
                // 非特殊税号国家隐藏特殊税号提示
                if(isUAECountry.get()) {// 阿联酋
                    mCurTaxCodeType = 9
                }else if(isChileCountry.get()) {// 智利
                    mCurTaxCodeType = 10
                }
                mBinding.apply {
                    // Any special tax tip left over from a previously selected special country is
                    // hidden, and its error tip goes with it.
                    if(vSpecialLineTips.visibility == View.VISIBLE){
                        vSpecialLineTips.visibility = View.GONE
                        tvSpecialErrorTips.visibility =View.GONE
                    }
                }
            }

            // The same ID field serves Jordan (national ID label) and, otherwise, Colombia ("CC").
            // Both hints start with "*" to mark the field as required.
            if (CommonUtil.isJOCountry(name,regionId)){
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", CommonUtil.getText(R.string.app_address_verify_national_id))
            }else{
                //哥伦比亚需要的特殊验证
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", "CC")
            }

            // The US verify option is only ever turned off here. Turning it on is left to other
            // code.
            if(!CommonUtil.isUSCountry(name, regionId)) {
                mDataModuleAdapter.verifyVisible.set(false)
            }

            if (CommonUtil.isZACountry(name, regionId)) {
                mBinding.titleAddressLine1.text = "*" + CommonUtil.getText(R.string.app_address_street_name) + "(Except Farm and Box)"
            }
            showProgress()
            // The next step is asynchronous and keyed by country code. It runs last, after every
            // flag above has been set from the same name and regionId, so its result sees a
            // consistent state. showProgress is called just before it and is not hidden here.
            getTopCountrySwitchStatus(CountryManager.get().getCountryCodeValueByRegionId(regionId), name, regionId, bean)
        }

        /**
         * 设置省区名称
         * @param name 省区名称
         */
        fun setProvinceName(name: String?, flag: Boolean){
            val optionText: String = getString(R.string.app_edit_address_state_region)
            val cardOptional = mCurCountry?.region_id == 4124 || mCurCountry?.region_id == 4087
            val saOptional = isSACountry.get()
            val provinceOptional = cardOptional || saOptional
            // A null name clears the text box but leaves mProvinceName holding the old value.
            if(name == null){
                mBinding.etProvince.setText("")
            }else{
                this.mProvinceName.set(name)
            }
            var optionalProvince = false
            var provinceWithOptionText: String = ""
            // Province becomes optional only when the country is neither region 4124, region 4087
            // nor Saudi Arabia, and either no name was given or there is no picker (flag false).
            // Otherwise it is required and the title gets a leading "*".
            if (!provinceOptional && (name == null || !flag)) {
                optionalProvince = true
                provinceWithOptionText = String.format("%s(%s)", optionText, getString(R.string.app_edit_address_optional))
            } else {
                optionalProvince = false
                provinceWithOptionText = String.format("%s", optionText)
                // This check always passes, because optionalProvince was just set to false, so a
                // required title always gets the "*" prefix.
                if (!optionalProvince) {
                    provinceWithOptionText = "*$provinceWithOptionText";
                }
            }
            isOptionalProvince = optionalProvince
            mBinding.titleProvince.text = provinceWithOptionText
            // With a picker (flag true) the field opens a chooser on tap. Without one, the
            // listener is removed so the text can be typed.
            isProvinceAddVisible.set(flag)
            if(flag){
                mBinding.etProvince.setOnClickListener(this@AddressAddOrEditActivity)
            }else {
                mBinding.etProvince.setOnClickListener(null)
            }
        }

        /**
         * 设置城市名称
         * @param name 城市名称
         */
        fun setCityName(name: String?, flag: Boolean){
            val optionText: String = getString(R.string.app_edit_address_city)
            // As with province, a null name clears only the visible text and keeps the stored
            // mCityName. The optionText value is not used.
            if(name == null){
                mBinding.etCity.setText("")
            }else{
                this.mCityName.set(name)
            }
            isCityAddVisible.set(flag)

            // Tapping the city field opens a chooser only when a list is available, and the
            // listener is removed otherwise.
            if(flag){
                mBinding.etCity.setOnClickListener(this@AddressAddOrEditActivity)
            }else {
                mBinding.etCity.setOnClickListener(null)
            }
        }

    }

}
