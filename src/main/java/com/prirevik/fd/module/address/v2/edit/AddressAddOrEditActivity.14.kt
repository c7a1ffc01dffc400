package com.prirevik.fd.module.address.v2.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    private var isEdit = false
    private var isLauncherFromCheckoutPage = false

    private var extraPoints: String? = null

    private val focusList = HashSet<Int>()
    private var mCurCountry: Country? = null
    private var mCurCountryRegionId = 0
    private var mProvinceSelectedPos = 0

    private var mCurPreCode: String? = null

    private var mCurProvinceId = 0
    private var mCurCityId = 0

    /**
     * current province select region
     */
    private var mProvinceRegion: RegionListBean? = null

    /**
     * current city select region
     */
    private var mCityRegion: RegionListBean? = null

    /**
     * current location info
     */
    var mLocationRegion: RegionInfo? = null

    private var mCitySelectedPos = 0

    var mTrackerManager: AddressTrackerManager? = null

    //已验证手机号
    private var mUserVerifiedTelList: UserTelList? = null

    /**
     * fill the form fields with the given address
     * @param bean AddAddrBean
     */
    private fun verifyFillContent(bean: AddAddrBean) {
        getMBinding().tilFirstName.editText?.setText(bean.first_name)
        getMBinding().tilLastName.editText?.setText(bean.last_name)
        getMBinding().tilAddressLine1Layout.editText?.setText(bean.address)
        getMBinding().tilCityLayout.editText?.setText(bean.city_text)
        getMBinding().tilProvinceLayout.editText?.setText(bean.province_text)
        if (getMDataModuleAdapter().isNLCountry().get()) {
            getMBinding().tilZipNlLayout.editText?.setText(bean.zip_code)
        } else if (getMDataModuleAdapter().isGBCountry().get()) {
            getMBinding().tilZipGbLayout.editText?.setText(bean.zip_code)
        } else {
            getMBinding().tilZipNormalLayout.editText?.setText(bean.zip_code)
        }
        getMBinding().tilCountryLayout.editText?.setText(bean.country_text)
        getMBinding().tilPhoneNumber.editText?.setText(bean.tel)

        currentFocus?.clearFocus()
    }

    private fun onSaveAddress(bean: AddAddrBean, isSucceed: Boolean, result: AddressResultBean? = null) {
        if (isSucceed) {
            AnalyticsAssistUtil.logEvent("address_save_success")

            // Only a non-empty popup title shows the reward dialog. A null result, null popup or
            // empty title all fall through to the plain save below.
            if (result?.pointsTaskPopup?.title?.isEmpty() == false) {
                DialogFactory.createLuckyDrawPointOrCouponDialog(
                    0,
                    result.pointsTaskPopup.title,
                    result.pointsTaskPopup.content ?: "",
                    "${result.points} ${CommonUtil.getText((R.string.app_activity_lucky_draw_points)
                    )}",
                    CommonUtil.getText(R.string.app_common_get_it_strong),
                    "",
                    R.drawable.lucky_draw_points_dialog,
                    object : BaseDialogVM.DialogCallback {
                        override fun onDismiss(type: Int) {
                            // Saving is deferred until the dialog closes, so the result and finish
                            // happen only after the user has seen the points popup. Confirm does
                            // nothing on its own; the save runs from the dismiss callback.
                            saveAddress(bean)
                        }

                        override fun onConfirm(type: Int) {

                        }

                    }
                ).run {
                    // Showing a dialog fragment on a finishing activity can fail. If the activity
                    // is already finishing, neither the dialog nor the impression is sent, and
                    // saveAddress is never reached from this branch.
                    if (!isFinishing) {
                        show(
                            supportFragmentManager,
                            "SaveAddressSuccessDialog"
                        )
                        TrackerUtils.commonImpression(
                            AppCommon(
                                pageSource = "addressedit", origin = mContext.screenReferrer,
                                endpoint = mContext.uri
                            ),
                            notificationCode = "task_completed",

                            blockType = "task_completed",
                            items = Collections.singletonList(
                                CommonImpressionItem(
                                    type = "task_completed",
                                    content = "",
                                    linkCode = "", pageType = "task_completed",
                                    pageRegion = "button",
                                    name = result?.event
                                )
                            )
                        )
                    }
                }
            } else {
                saveAddress(bean)
            }

        }
    }

    private fun saveAddress(bean: AddAddrBean) {
        // From checkout, the saved address goes straight back to checkout with the recorded ids
        // instead of a result. Otherwise the caller tells edit from add by the result code: 4097
        // carries the edited bean under "address_bean", while 4098 carries no extras.
        if (isLauncherFromCheckoutPage) {
            ActivityUtil.toCheckoutAty(this, bean, mRecIds)
        } else {
            val rsIntent = Intent()
            if (isEdit) {
                val rsBundle = Bundle()
                rsBundle.putParcelable("address_bean", bean)
                rsIntent.putExtras(rsBundle)
                setResult(4097, rsIntent)
            } else {
                setResult(4098, rsIntent)
            }
        }

        // The refresh event fires on both paths, before finish, so listeners reload the address
        // list whichever way the screen was opened.
        notifyEvent(EventType.orderAddressRefresh, "", "")
        finish()
    }

    private fun updateCountryView(
        country: Country?,
        addressBook: AddAddrBean? = null
    ) {
        mCurCountry = country
        getMDataModuleAdapter().setCountryName(
            country?.region_name, country?.region_id.toString(),
            addressBook?.tax_code_value, addressBook
        )
        // A null country throws here after the adapter has already been given null name and id
        // values, so callers must pass a country.
        mCurCountryRegionId = country?.region_id!!
    }

    private fun forceCheck() {
        // mark these fields so that checkAllTips validates them
        focusList.add(4)
        focusList.add(10)
        focusList.add(15)
        focusList.add(16)
        focusList.add(9)
        focusList.add(17)
        // Phone error state is cleared first so that checkAllTips sets it anew rather than leaving
        // a stale message.
        getMBinding().tilPhoneNumber.isErrorEnabled = false
        getMBinding().tilMobileNumber.isErrorEnabled = false
        checkAllTips()
    }

    fun updateProvinceView(
        provinceRegion: RegionListBean?,
        provinceSelectedPos: Int,
        provinceName: String?,
        isSucceed: Boolean
    ) {
        mProvinceRegion = provinceRegion
        mProvinceSelectedPos = provinceSelectedPos
        if (provinceRegion != null) {
            // A null region keeps the previous province id, so a stale id can survive unless
            // isSucceed is false.
            mCurProvinceId = provinceRegion.getReginIdByPos(provinceSelectedPos)
        }
        getMDataModuleAdapter().setProvinceName(provinceName, isSucceed)

        // A failed lookup marks the province id and the city id as -1, because a city under an
        // unknown province is not valid either.
        if (!isSucceed)
            disableProvinceId()
    }

    fun updateCityView(
        cityRegion: RegionListBean?,
        citySelectedPos: Int,
        cityName: String?,
        isSucceed: Boolean,
    ) {
        mCityRegion = cityRegion
        mCitySelectedPos = citySelectedPos
        // A located city id takes priority over the picked position. With a null location or no
        // located city id, the id comes from the list, or 0 when the list is null.
        if (mLocationRegion != null) {
            if (mLocationRegion!!.cityId != null) {
                mCurCityId = mLocationRegion!!.cityId!!
                getMDataModuleAdapter().setCityName(cityName, isSucceed)
            } else {
                mCurCityId =
                    cityRegion?.getReginIdByPos(citySelectedPos) ?: 0
                getMDataModuleAdapter().setCityName(
                    cityName, if (getMDataModuleAdapter().isShowProvince()
                            .get()
                    ) isSucceed else true
                )
            }
        } else {
            mCurCityId =
                cityRegion?.getReginIdByPos(citySelectedPos) ?: 0
            getMDataModuleAdapter().setCityName(
                cityName, if (getMDataModuleAdapter().isShowProvince()
                        .get()
                ) isSucceed else true
            )
        }
        if (!isSucceed) {
            disableCityId()
        }
    }

    fun updatePreCodeView(phoneCode: String?) {
        // An empty or null code hides both area prefixes and resets the start padding to 0, so the
        // number text is not pushed right by a prefix that is gone. mCurPreCode is left unchanged.
        if (phoneCode.isNullOrEmpty()) {
            getMBinding().tvPhoneArea1.setText("")
            getMBinding().tvPhoneArea1.visibility = View.GONE
            getMBinding().vPhoneSeparate1.visibility = View.GONE
            getMBinding().tvPhoneArea2.setText("")
            getMBinding().tvPhoneArea2.visibility = View.GONE
            getMBinding().vPhoneSeparate2.visibility = View.GONE

            getMBinding().tilPhoneNumber.editText?.apply {
                setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
            getMBinding().tilMobileNumber.editText?.apply {
                setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        } else {
            mCurPreCode = "+$phoneCode"
            getMBinding().tvPhoneArea1.text = mCurPreCode
            getMBinding().tvPhoneArea1.visibility = View.VISIBLE
            getMBinding().vPhoneSeparate1.visibility = View.VISIBLE

            getMBinding().tvPhoneArea2.text = mCurPreCode
            // The second prefix and its separator are shown only for the SA country check.
            getMBinding().tvPhoneArea2.visibility = if (getMDataModuleAdapter().isSACountry()
                    .get()
            )
                View.VISIBLE
            else
                View.GONE

            getMBinding().vPhoneSeparate2.visibility = if (getMDataModuleAdapter().isSACountry()
                    .get()
            )
                View.VISIBLE
            else
                View.GONE

            getMBinding().tilPhoneNumber.editText?.apply {
                // The verified check is skipped while the field has focus, so the flag is not
                // updated mid-typing.
                if (!this.isFocused) verifyPhoneNumber()
            }

            // Start padding leaves room for the overlaid prefix: its measured text width plus
            // 20dp. For example, a 40px prefix on a 3x screen gives 40 + 60 = 100px.
            val paddingStart = (getMBinding().tvPhoneArea1.paint.measureText(mCurPreCode)
                    + CommonUtil.dip2px(this, 20.0f)).toInt()
            getMBinding().tilPhoneNumber.editText?.apply {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
            getMBinding().tilMobileNumber.editText?.apply {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        }
    }

    private fun verifyPhoneNumber() {
        // Verified numbers are matched as prefix plus number, for example "+44" + "7123" gives
        // "+447123". The flag is only ever turned on here; it is never hidden by this method.
        val fixedPreCode = mCurPreCode ?: ""
        val phoneNumber = getMBinding().tilPhoneNumber.editText?.text?.toString() ?: ""
        val tel = fixedPreCode + phoneNumber
        if (tel.isNotEmpty()) {
            if (mUserVerifiedTelList?.userTelList?.contains(tel) == true && getMBinding().ivVerifiedFlag.visibility != View.VISIBLE) {
                getMBinding().ivVerifiedFlag.visibility = View.VISIBLE
                getMBinding().tvVerifiedTips.visibility = View.VISIBLE
            }
        }
    }

    private fun disableProvinceId() {
        // -1 is the invalid marker that isValidProvinceId and isValidCityId test for; 0 means no
        // region was chosen.
        mCurProvinceId = -1
        mCurCityId = -1
    }

    private fun isValidProvinceId(): Boolean {
        return mCurProvinceId != -1
    }

    private fun disableCityId() {
        mCurCityId = -1
    }

    private fun isValidCityId(): Boolean {
        return mCurCityId != -1
    }

    private var mRecIds: ArrayList<Int>? = null

    private fun isSpecialCountry(countryName: String?, countryRegionId: String?): Boolean {
        return CommonUtil.isSACountry(countryName, countryRegionId)
                || CommonUtil.isBRCountry(countryName, countryRegionId)
                || CommonUtil.isTWCountry(countryName, countryRegionId)
                || CommonUtil.isARCountry(countryName, countryRegionId)
                || CommonUtil.isQACountry(countryName, countryRegionId)
    }

    override fun onBackPressed() {
        // Back always asks for confirmation. Leaving happens only through the dialog's exit
        // button, which finishes without setting a result.
        showBackDlg()
    }

    private fun showBackDlg() {
        KeyboardUtils.hideSoftInput(this)
        DialogFactory.createCommonGreenDlg(
            this, showBackDlgContent(),
            null, getString(R.string.app_cancel), getString(R.string.app_common_exit)
        ) { positiveButton: Boolean ->
            if (positiveButton) {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_exit)
                finish()
            } else {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_cancel)
            }
        }.run {
            if (!isFinishing) {
                this.show(supportFragmentManager, "")
                mTrackerManager?.commonTrackImpression(R.id.address_alert_cancel)
                mTrackerManager?.commonTrackImpression(R.id.address_alert_exit)
            }
        }
    }

    private fun showBackDlgContent(): String {
        // The checkout-specific text appears when the screen was opened from checkout and either
        // the user is logged in with points above 0, or the user is logged out. A missing or
        // unparseable points value counts as 0.
        return if (isLauncherFromCheckoutPage && UserInfoManager.get().isLoginIn()
            && extraPoints.parse2Int(0) > 0 ||
            isLauncherFromCheckoutPage && !UserInfoManager.get().isLoginIn()
        ) {
            CommonUtil.getText(R.string.app_address_back_tip)
        } else {
            CommonUtil.getText(R.string.app_edit_address_exit_editing)
        }
    }
}
