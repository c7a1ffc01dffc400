package com.prirevik.fd.module.address.v2.edit

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.LogUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.widget.VMDialogFragment
import com.google.android.libraries.places.widget.Autocomplete

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    companion object {

        private const val AUTOCOMPLETE_REQUEST_CODE = 1
    }

    private var order_sn: String? = null

    private var mTrackerManager: AddressTrackerManager? = null

    private var mCurCountry: Country? = null

    private var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    private var locationClient: LocationClient? = null

    private var mLocationRegion: RegionInfo? = null

    override fun uri(): String = "addressedit"

    override fun applyScreenAdapter(): Boolean = true

    inner class AddressDataModuleAdapter {

        val isSpecialCountry = ObservableBoolean()

        /*南非*/
        val isSouthAfricaCountry = ObservableBoolean()

        /*德国*/
        val isGermanyCountry = ObservableBoolean()

        /*哥伦比亚*/
        val isColombiaCountry = ObservableBoolean()

        /*约旦*/
        val isJOCountry = ObservableBoolean()

        /*COD刚果*/
        val isCodCountry = ObservableBoolean()

        /*沙特阿拉伯*/
        val isSACountry = ObservableBoolean()

        /*阿联酋*/
        val isUAECountry = ObservableBoolean()

        /*智利*/
        val isChileCountry = ObservableBoolean()

        /*美国*/
        val isUSCountry = ObservableBoolean()

        /*是否隐藏地址详情*/
        val isGoneAddressDetail = ObservableBoolean()

        /*地址详情是否已展开*/
        val wasExpanded = ObservableBoolean()

        /*以色列*/
        val isIsraelCountry = ObservableBoolean()

        /*显示邮编查询布局*/
        val isShowPostCodeSearch = ObservableBoolean()

        val isShowDetail = ObservableBoolean()

        val isProvinceAddVisible = ObservableBoolean()

        val isCityAddVisible = ObservableBoolean()

        val isTipVisible = ObservableBoolean()

        /**邮箱是否显示问号*/
        val isQuestionMarkVisible = ObservableBoolean()

        val mCountryName = ObservableField<String>()

        val mProvinceName = ObservableField<String>()

        val mCityName = ObservableField<String>()

        val canChangeEmail = ObservableBoolean()

        val verifyVisible = ObservableBoolean()

        //地址搜索框内容
        val searchContent = ObservableField<CharSequence>()

        //新美国地址输入框
        val isUsAddressNew = ObservableBoolean()

        val isShowProvince = ObservableBoolean()

        //荷兰
        val isNLCountry = ObservableBoolean()

        //英国
        val isGBCountry = ObservableBoolean()
        /**省份是否是可选*/
        var isOptionalProvince = true

        /**
         * The A/B test flag is read once when the adapter is built, so a later change in the test
         * does not switch the US address input on this screen.
         */
        init {
            bindTrackerCommonImpression()
            isUsAddressNew.set(WasabiABTestManager.getInstance().isUsAddressNew())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result carrying the "country_select" extra switches the country; a cancelled or
        // empty pick leaves the current country and provinces untouched.
        if (requestCode == 4099 && resultCode == RESULT_OK && data != null && data.hasExtra("country_select")) {
            // A new country invalidates any region taken from the device location, so it is
            // dropped before the province list is reloaded.
            mLocationRegion = null
            val country = data.getParcelableExtra<Country>("country_select")
            mCurCountry = country
            if (country != null) {
                updateCountryView(country)
            }
            hideAllErrorTips()
            // The provinces are refreshed even when the extra holds no country, with region id 0
            // in that case.
            requestToRefreshProvince(country?.region_id ?: 0)
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            // Cancelled and failed autocomplete results fill nothing in; only result code 2 with
            // data has its status logged.
            if (resultCode != RESULT_OK) {
                // 2: autocomplete error result
                if (resultCode == 2 && data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    LogUtils.i(status.statusMessage)
                }
            } else if (data != null) {
                // A picked place expands the detail section first so the fields filled below are
                // visible.
                mDataModuleAdapter.wasExpanded.set(true)
                mDataModuleAdapter.isGoneAddressDetail.set(false)
                val place = Autocomplete.getPlaceFromIntent(data)
                val address = Address()
                // Each component is matched by its first fitting type in this order, so a
                // component tagged both "locality" and "postal_code" only fills the city.
                val components = place.addressComponents?.asList()
                if (components != null) {
                    for (component in components) {
                        if (component.types.contains("country")) {
                            address.countryCode = component.shortName
                        } else if (component.types.contains("administrative_area_level_1")) {
                            address.province = component.name
                            // The province is set with true and the city below with false; the two
                            // calls differ only in that flag.
                            mDataModuleAdapter.setProvinceName(component.name, true)
                        } else if (component.types.contains("locality")) {
                            address.city = component.name
                            mDataModuleAdapter.setCityName(component.name, false)
                        } else if (component.types.contains("postal_code")) {
                            address.postalCode = component.name
                            // The postal code goes into the field of the layout the current
                            // country shows, checked in the order Netherlands, Britain, then the
                            // normal field.
                            if (mDataModuleAdapter.isNLCountry.get()) {
                                mBinding.tilZipNlLayout.editText?.setText(component.name)
                            } else if (mDataModuleAdapter.isGBCountry.get()) {
                                mBinding.tilZipGbLayout.editText?.setText(component.name)
                            } else {
                                mBinding.tilZipNormalLayout.editText?.setText(component.name)
                            }
                        } else if (component.types.contains("sublocality") || component.types.contains("route")
                                || component.types.contains("street_number")) {
                            // Sublocality, route and street number are joined in the order the
                            // place lists them, e.g. "Mitte" then "Main St" gives "Mitte, Main
                            // St".
                            if (TextUtils.isEmpty(address.addressLine)) {
                                address.addressLine = component.name
                            } else {
                                address.addressLine = address.addressLine + ", " + component.name
                            }
                        }
                    }
                }
                // Missing parts become empty strings, so a place without any street component
                // clears address line 1.
                mBinding.tilAddressLine1Layout.editText?.setText(address.addressLine ?: "")
                loadAddress(
                        address.countryCode ?: "",
                        address.province ?: "",
                        address.city ?: "",
                        address.addressLine ?: "",
                        address.postalCode ?: "",
                        true
                )
                LogUtils.i("Place: " + place.name + ", " + place.id)
            }
        }
    }

    override fun onClick(v: View?) {
        val vId = v?.id
        if (vId == R.id.til_country_layout || vId == R.id.et_country) {
            // When editing an address tied to an order, the country cannot be changed and the tap
            // is ignored.
            if (!StringUtils.isEmpty(order_sn)) {
                return
            }
            doCountrySelect()
            // Focus is cleared after opening the picker so the keyboard from the last edited field
            // does not stay up.
            if (currentFocus != null) {
                currentFocus?.clearFocus()
            }
        } else if (vId == R.id.til_province_layout || vId == R.id.et_province) {
            doProvinceSelect()
            if (currentFocus != null) {
                currentFocus?.clearFocus()
            }
        } else if (vId == R.id.iv_city_select || vId == R.id.et_city) {
            doCitySel()
        } else if (vId == R.id.post_code_search_layout) {
            // The progress indicator is shown before the country check, so it also appears when
            // there is no current region code and no request is sent.
            showProgress(this)
            mCurCountry?.region_code?.let { region_code ->
                addressAddOrEditViewModel.getAddressWithPostCode(region_code, mBinding.postCodeEditLayout.text.toString())
            }
        } else if (vId == R.id.iv_default_select_flag || vId == R.id.tv_default_title) {
            mBinding.ivDefaultSelectFlag.isSelected = !mBinding.ivDefaultSelectFlag.isSelected
            mTrackerManager?.commonTrackerClick(R.id.iv_default_select_flag)
        } else if (vId == R.id.verify) {//verify
            // Verify is dropped on a repeated tap or while the save loading group is showing, so a
            // verify and a save never run together.
            if (!avoidDouleClick(mBinding.verify)) {
                return
            }
            if (mBinding.groupLoading.visibility == View.VISIBLE) {
                return
            }
            doSave(flag = true)
        } else if (vId == R.id.btn_add_new_address) {
            if (!avoidDouleClick(mBinding.btnAddNewAddress)) {
                return
            }
            // Saving is blocked while verification is loading, and passes 1 when the verify button
            // is visible, 0 otherwise.
            if (mBinding.verifyGroupLoading.visibility == View.VISIBLE) {
                return
            }
            doSave(if (mBinding.verify.visibility == View.VISIBLE) 1 else 0)
            mTrackerManager?.commonTrackerClick(R.id.btn_add_new_address)
        } else if (vId == R.id.til_birthday || vId == R.id.et_birthday) {
            onBirthdayClick()
        } else if (vId == R.id.ll_locate_parent) {
            // A log record is created once per screen and reused for later locate taps.
            if (mCurrentGoogleMapLogData == null) {
                mCurrentGoogleMapLogData = GoogleMapLogData()
            }
            locationClient?.loadLocation(false)
            mTrackerManager?.commonTrackerClick(R.id.address_locate)
        } else if (vId == R.id.email_question_mark) {
            val f: VMDialogFragment = DialogFactory.createDescriptionDialog(
                    AddressThirdPartyBindEmailDescriptionDialogVM()
            )
            // The dialog is not shown once the activity is finishing, since a fragment transaction
            // then can fail.
            if (!isFinishing) {
                f.show(supportFragmentManager, "ThirdPartyBindEmailDescriptionDialog")
            }
            mTrackerManager?.commonTrackerClick(R.id.email_question_mark)
        } else if (vId == R.id.fill_in_manually) {
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }

    fun onPermissionGranted() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_allowed)
    }

    fun onPermissionDenied() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_not_allowed)
    }

    /**
     * Only tax type values 11 and 12 count; every other value, including 0, returns false.
     */
    private fun isSpecialARTaxType(value: Int): Boolean {
        return value == 11 || value == 12
    }

    /**
     * Only tax type values 14 and 15 count; every other value returns false.
     */
    private fun isSpecialQATaxType(value: Int): Boolean {
        return value == 14 || value == 15
    }

}
