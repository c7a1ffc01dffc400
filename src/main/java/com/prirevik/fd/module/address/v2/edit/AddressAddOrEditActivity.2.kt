package com.prirevik.fd.module.address.v2.edit

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.DialogFactory

/**
 * Screen for adding or editing an address.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    private var locationClient: LocationClient? = null

    private var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    private var mCityRegion: RegionListBean? = null
    private var mProvinceRegion: RegionListBean? = null

    private var mCurProvinceId = -1
    private var mCurCityId = -1

    private var mCurCountryRegionId = -1

    private var mCurCountry: Country? = null

    var mTrackerManager: AddressTrackerManager? = null

    private var mLocationRegion: RegionInfo? = null


    private fun onPostCodeListLoaded(list: List<String>?) {
        hideProgress()
        // A null list only hides progress; no popup is shown.
        if (list != null) {
            DialogFactory.createPostCodeSelectPopupWindow(this, mBinding.postCodeLayout, list) { postCode ->
                mBinding.postCodeEditLayout.setText(postCode)
            }
        }
    }

    private fun onPostCodeClearClick(view: View) {
        mBinding.postCodeEditLayout.setText("")
    }

    private fun getTopCountrySwitchStatus(
        countryCode: String?,
        name: String?,
        regionId: String?,
        bean: AddAddrBean? = null
    ) {
        getMRepository().getCurCountryTopCountrySwitchStatus(countryCode, {
            // Progress is hidden on both failure and success, so a failed switch lookup leaves the
            // address rules unchanged.
            hideProgress()
        }, { switch ->
            hideProgress()
            TopCountryAddressInfoManager.getInstance().apply {
                changeCountryAddressRules(switch, name, regionId)
                // The rules are applied to a fresh bean filled from the current form, not to the
                // bean passed in.
                val addrBean = AddAddrBean().apply {
                    initAddrBean(this)
                }
                changeAllRule(addrBean)
                // The forced check runs only when an existing bean is passed in; new addresses
                // just get the rules applied.
                bean?.let {
                    forceCheck()
                }
            }
        })
    }

    fun impressionLocationError() {
        mTrackerManager?.commonTrackImpression(R.id.address_locate_failed)
    }

    fun impressionPermissionDlg() {
        // Both permission choices are recorded as impressions together, since the dialog shows
        // them side by side.
        mTrackerManager?.run {
            commonTrackImpression(R.id.address_locate_permission_allowed)
            commonTrackImpression(R.id.address_locate_permission_not_allowed)
        }
    }

    fun impressionDialog() {
        mTrackerManager?.commonTrackImpression(R.id.address_locate_permission_alert_setting)
    }

    fun goSettingAnalys() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_alert_setting)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location client gets the permission result after the default handling so it can
        // continue or abandon its location request.
        locationClient?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun loadAddress(
        regionCode: String?,
        provinceName: String?,
        cityName: String?,
        addressText: String?,
        addressZip: String?,
        fromAutoSearch: Boolean = false,
    ) {
        showLoading()
        getMRepository().getLocationInfo(regionCode, provinceName, cityName, { regionBean ->
            dismissLoading()
            mLocationRegion = regionBean
            // A null region leaves the current country, the form and the log untouched; only the
            // selection state below is reset.
            if (mLocationRegion != null) {
                mCurCountry = Country(
                    regionId = this.mLocationRegion?.regionId
                        ?: 0,
                    countryCode = regionCode,
                    countryName = this.mLocationRegion?.regionName
                        ?: "",
                    phoneRegex = null,
                    phoneExample = null,
                    phonePrefix = null
                )
                getMDataModuleAdapter().setCountryName(this.mLocationRegion?.regionName,
                    "${this.mLocationRegion?.regionId}")
                requestToRefreshProvince(
                    this.mLocationRegion?.regionId ?: 0,
                    this.mLocationRegion?.provinceId ?: 0,
                    this.mLocationRegion?.provinceName ?: "",
                    this.mLocationRegion?.cityId ?: 0,
                    this.mLocationRegion?.cityName,
                    fromAutoSearch
                )
                // Keeps the country region id in step with the country just built, defaulting to 0
                // when the lookup gave none.
                mCurCountryRegionId = this.mLocationRegion?.regionId ?: 0
                // Only a full match fills in the address line and the postcode
                if (regionBean.allMatch == 1) {
                    mBinding.tilAddressLine1Layout.editText?.setText(addressText)
                    // Only one postcode field is filled, chosen by the country flags in order: NL
                    // first, then GB, then the normal field.
                    if (getMDataModuleAdapter().isNLCountry().get()) {
                        mBinding.tilZipNlLayout.editText?.setText(addressZip)
                    } else if (getMDataModuleAdapter().isGBCountry().get()) {
                        mBinding.tilZipGbLayout.editText?.setText(addressZip)
                    } else {
                        mBinding.tilZipNormalLayout.editText?.setText(addressZip)
                    }
                }

                val responseData = GoogleMapApiResponse(
                    regionCode,
                    regionBean.provinceName ?: "",
                    regionBean.cityName ?: "",
                    addressText,
                    addressZip
                )
                // Status "1" marks a response that resolved to a region; the failure callback logs
                // "2" with no data.
                recordResponseLog("1", responseData)
            }
            // These resets run whether or not a region was found, so any earlier province or city
            // selection is dropped after every successful lookup.
            mCurProvinceId = -1
            mCityRegion = null
            mProvinceRegion = null
            mCurCityId = -1

        }, {
            dismissLoading()
            recordResponseLog("2", null)
        })
    }

    private fun recordResponseLog(status: String?, responseData: GoogleMapApiResponse?) {
        mCurrentGoogleMapLogData?.apply {
            // A log entry without a request time is never completed, so no response is logged
            // unless a request was recorded first.
            if (request_time.isNullOrEmpty()) {
                return
            }
            response_time = System.currentTimeMillis().toString()
            this.status = status
            locationClient?.logGoogleMapData(this, responseData)
        }
    }

    override fun onDestroy() {
        // Listeners are cleared before the activity is torn down so location callbacks do not
        // reach a destroyed screen.
        locationClient.run {
            this?.clearLocationListener()
        }

        super.onDestroy()
    }

}
