package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.fd.timerpick.TimePickerView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import java.util.Calendar
import java.util.Locale

/**
 * Screen for adding a new address or editing an existing one. The fields shown depend on the
 * country, on whether it is a billing address and on whether a guest came from checkout.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /** 地址信息统计 */
    var mTrackerManager: AddressTrackerManager? = null

    private var mRecIds: ArrayList<Int>? = null
    /**
     * Stays 0 unless an address bean is passed for editing.
     */
    private var mAddressId = 0
    private var isEdit = false
    private var isBillingAddress = false

    /** 是否下单页跳转过来的地址 */
    private var isLauncherFromCheckoutPage = false

    /** 是否自动触发返回 */
    private var isAutoIn = false

    /** 是否为下单页跳转过来的地址选择 */
    private var isJumpFromBuyNow = false

    /** 自动触发返回携带参数 */
    private var extraMoney: String? = null

    /** 自动触发返回携带参数 */
    private var extraPoints: String? = null

    /** 是否需要在初始化后，直接弹出对应的code _ 0:null  1:sa  2:uae */
    private var excessSpecialAmountType: Int = 0

    /** 是否需要在初始化后聚焦 */
    private var needRequestRequiredFocus = false

    private var order_sn: String? = null
    private var mCalendar: Calendar? = null
    private var mBirthday: String? = ""
    private var timePickerView: TimePickerView? = null

    /**
     * Stays 0 unless the country is Jordan, UAE or Chile, which set it when the address is loaded.
     */
    private var mCurTaxCodeType = 0

    private fun showBirthdayHelp() {
        val dialog = DialogFactory.createCommonTipsDlg(
            this,
            CommonUtil.getText(R.string.app_login_birthday_tips),
            CommonUtil.getText(R.string.app_ok)
        )
        // Showing a dialog while the activity is finishing can throw, so it is skipped then.
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "birthday helper")
        }
    }

    private fun showPwdHelp() {
        val dialog = DialogFactory.createCommonTipsDlg(
            this,
            CommonUtil.getText(R.string.app_address_password_tip),
            CommonUtil.getText(R.string.app_ok)
        )
        // Same guard as the birthday help dialog.
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "password helper")
        }
    }

    private fun onBirthdayClick() {
        mTrackerManager?.addressInformationTrackerClick(R.id.et_birthday)
        // The keyboard is hidden after a short delay so the click's own focus change does not
        // bring it back.
        mBinding.tilBirthday.postDelayed({
            KeyboardUtils.hideSoftInput(this)
        }, 150)
        // The calendar is created once and seeded to a fixed starting date; later clicks keep
        // whatever it then holds.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance(Locale.getDefault())
            mCalendar?.set(Calendar.YEAR, 1970)
            mCalendar?.set(Calendar.MONTH, 1)
            mCalendar?.set(Calendar.DAY_OF_MONTH, 1)
        }
        // Does nothing until the picker has been created.
        timePickerView?.show()
    }

    private fun handleStartIntentData() {
        // With no intent every flag keeps its default, and the picker is never set up here.
        val bundle = intent ?: return
        mRecIds = bundle.getIntegerArrayListExtra("rec_ids")
        isBillingAddress =
            bundle.getBooleanExtra("isBillingAddress", false)
        order_sn = bundle.getStringExtra("order_sn")
        // Billing addresses cannot be set as default, so that option is hidden.
        mBinding.groupSetDefault.visibility = if (isBillingAddress) View.GONE else View.VISIBLE
        val addressInfo =
            bundle.getParcelableExtra<AddAddrBean>("address_bean")
        isLauncherFromCheckoutPage =
            bundle.getBooleanExtra("is_launche_from_checkout_flag", false) //是否下单页跳转过来的地址
        // Guest email, password and birthday fields show only for a guest who came from checkout.
        // Their impressions are registered only in that case.
        if (!isLauncherFromCheckoutPage || UserInfoManager.get().isLoginIn()) {
            mBinding.groupGuestInfo.visibility = View.GONE
            mBinding.ivPwdHelper.visibility = View.GONE
            mBinding.vSeparateLine3.visibility = View.GONE
        } else {
            mBinding.groupGuestInfo.visibility = View.VISIBLE
            mBinding.ivPwdHelper.visibility = View.VISIBLE
            mBinding.vSeparateLine3.visibility = View.VISIBLE

            // 修改或添加地址信息参数注册
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_guest_email)
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_guest_pwd)
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_birthday)
            mTrackerManager?.commonTrackImpression(R.id.iv_pwd_helper)
            mTrackerManager?.commonTrackImpression(R.id.iv_birthday_helper)
        }
        // A passed address bean switches the screen to edit mode and keeps its id; without one the
        // form starts empty.
        if (addressInfo != null) {
            mAddressId = addressInfo.address_id
            isEdit = true
            mBinding.tilFirstName.getEditText()?.setText(addressInfo.first_name ?: "")
            mBinding.tilLastName.getEditText()?.setText(addressInfo.last_name ?: "")
            mBinding.tilPhoneNumber.getEditText()?.setText(addressInfo.tel ?: "")
            mBinding.tilMobileNumber.getEditText()?.setText(addressInfo.mobile ?: "")

            //地址信息
            mBinding.tilProvinceLayout.getEditText()?.setText(addressInfo.province_text ?: "")
            mBinding.tilCityLayout.getEditText()?.setText(addressInfo.city_text ?: "")
            mBinding.tilAreaLayout.getEditText()?.setText(addressInfo.area ?: "")
            // Each zip code field is separate, so the stored zipcode goes only into the one for
            // the address's country. The NL and GB checks come before the generic field.
            if (CommonUtil.isNLCountry(null, addressInfo.country) ) {
                mBinding.tilZipNlLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            } else if (CommonUtil.isGBCountry(null, addressInfo.country)) {
                mBinding.tilZipGbLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            } else {
                mBinding.tilZipNormalLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            }
            mBinding.tilAddressLine1Layout.getEditText()?.setText(addressInfo.address ?: "")
            mBinding.tilAddressLine2Layout.getEditText()?.setText(addressInfo.sign_building ?: "")
            mBinding.tilNearestLandmarkLayout.getEditText()?.setText(addressInfo.nearest_landmark ?: "")
            mBinding.tilShippingNotesLayout.getEditText()?.setText(addressInfo.shipping_note ?: "")
            mBinding.tilNlHouseNumberLayout.getEditText()?.setText(addressInfo.house_no ?: "")
            // Both house number fields get the same value, so whichever one the country layout
            // shows is already filled.
            mBinding.tilHouseNumberLayout.getEditText()?.setText(addressInfo.house_no ?: "")

            // If the stored tax_code_type matches none of the three special types, no radio button
            // is checked, but the value is still filled in.
            if (isSpecialCountry(null, addressInfo.country)) {
                if (isSpecialLeftType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
                    changeSpecialLeftTaxCodeDefaultText(null, addressInfo.country)
                } else if (isSpecialRightType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbRightBtn.id)
                    changeSpecialRightTaxCodeDefaultText(null, addressInfo.country)
                } else if (isSpecialMiddleType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbMiddleBtn.id)
                    changeSpecialMiddleTaxCodeDefaultText(null, addressInfo.country)
                }
                mBinding.etSpecialInput.setText(addressInfo.tax_code_value ?: "")
            } else if (CommonUtil.isCOCountry(null, addressInfo.country)) {
                // For Colombia a non-empty tax code value takes priority; id_code is shown only
                // when the tax code value is null or empty.
                if (!addressInfo.tax_code_value.isNullOrEmpty()) {
                    mBinding.tilColombiaIdLayout.getEditText()
                        ?.setText(addressInfo.tax_code_value ?: "")
                } else {
                    mBinding.tilColombiaIdLayout.getEditText()?.setText(addressInfo.id_code ?: "")
                }
            } else if (CommonUtil.isJOCountry(null, addressInfo.country)) {
                mBinding.tilColombiaIdLayout.getEditText()
                    ?.setText(addressInfo.tax_code_value ?: "")
                // Jordan, UAE and Chile set a fixed tax code type here, while special countries
                // take theirs from the radio button chosen below.
                mCurTaxCodeType = 13
            } else if (CommonUtil.isUAECountry(null, addressInfo.country)) {
                mCurTaxCodeType = 9
                mBinding.tilUaeIdLayout.getEditText()?.setText(addressInfo.tax_code_value ?: "")
            } else if (CommonUtil.isCLCountry(null, addressInfo.country)) {
                mCurTaxCodeType = 10
                mBinding.tilChileCiRutLayout.getEditText()
                    ?.setText(addressInfo.tax_code_value ?: "")
            }

            mBinding.ivDefaultSelectFlag.isSelected = addressInfo.set_default == 1
            mBinding.tilSuburbLayout.getEditText()?.setText(addressInfo.suburb ?: "")
            refreshAddressInfo(addressInfo)

            // This extra is read only when an existing address is passed, so a new address never
            // auto-focuses a field.
            needRequestRequiredFocus = bundle.getBooleanExtra("extra_bundle_3", false)
            if (needRequestRequiredFocus) {
                if (CommonUtil.isSACountry(addressInfo.country_text, addressInfo.country)) {
                    // The 500 ms delay lets the layout settle before focus is taken and the
                    // keyboard opens; focusing earlier may not stick.
                    mBinding.etSpecialInput.postDelayed({
                        mBinding.etSpecialInput.requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }, 500)
                    // Records which required field was focused: 1 for SA, 2 for UAE, 0 when
                    // neither. Other countries leave it at 0 even when focus was requested.
                    excessSpecialAmountType = 1
                } else if (CommonUtil.isUAECountry(addressInfo.country_text, addressInfo.country)) {
                    mBinding.tilUaeIdLayout.postDelayed({
                        mBinding.ivUaeIdClear.visibility = View.VISIBLE
                        mBinding.tilUaeIdLayout.setEndIconVisible(true)
                        mBinding.etUaeId.requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }, 500)
                    excessSpecialAmountType = 2
                }
            }

        } else {
            refreshAddressInfo()
        }
        // The first argument is 13 only when the caller asked for focus on the required field;
        // otherwise it is -1.
        bindingInputLayout(
            if (needRequestRequiredFocus) 13 else -1,
            mBinding.tilUaeIdLayout, mBinding.ivUaeIdClear
        )

        isAutoIn = bundle.getBooleanExtra("auto_in_add_address", false)
        isJumpFromBuyNow = bundle.getBooleanExtra("is_jump_from_buy_now", false)
        extraMoney = bundle.getStringExtra("auto_in_extra_monty")
        extraPoints = bundle.getStringExtra("extra_bundle_0")
        val email = bundle.getStringExtra("extra_bundle_1")
        if (!TextUtils.isEmpty(email)) {
            mBinding.tilGuestEmail.getEditText()?.setText(email)
        }
        mBirthday = bundle.getStringExtra("extra_bundle_2") ?: ""
        // The birthday extra is expected as three dash-separated parts, year first: "1990-07-15"
        // becomes "15 / <month name for 7> / 1990". Anything else leaves the field empty.
        if (!TextUtils.isEmpty(mBirthday) && mBirthday?.contains("-") == true) {
            val birthdaySplits = mBirthday?.split("-")
            if (birthdaySplits?.size == 3) {
                val birthday =
                    "${birthdaySplits[2]} / ${
                        TimerPickViewUtil().getMonthLanguage(
                            birthdaySplits[1].parse2Int(1)
                        )
                    } / ${birthdaySplits[0]}"
                mBinding.tilBirthday.getEditText()?.setText(birthday)
            }
        }

        // The picker is created once; a repeated call reuses the existing one.
        if (timePickerView == null) {
            initTimerPicker()
        }
        updateNoticeLayout()
    }
}
