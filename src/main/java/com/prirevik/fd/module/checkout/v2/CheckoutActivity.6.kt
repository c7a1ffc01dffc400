package com.prirevik.fd.module.checkout.v2

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.ItemCheckoutCouponLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.VMDialogFragment
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(),
    View.OnClickListener {

    var mCheckoutGetPoints: String? = null
    var mUserGuestEmail: String? = null //checkout email
    var mUserGuestBirthday: String? = null //生日
    var isFromDetail: Boolean = false
    var mEditCheckoutPageOrderSn: String? = null

    private var mCurAddressId: Int = 0
    private var mSummaryInfo: KSummaryInfo? = null

    private var mUserCouponAdapter: QuickAdp<UserCouponWrapper, ItemCheckoutCouponLayoutBinding>? = null
    private var mCurCouponPos = 0
    private var mLastCouponPos = 0

    private var mCurCountryId: String? = null
    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null

    private var mCurrentAddressTaxType: String = ""
    private var mCurrentAddressTaxCode: String = ""

    fun doQuestionMark(tipsType: Int) {
        CheckoutTrackManager.trackPaymentQuestionMarkClickEvent(screenReferrer)
        try {
            var strongContent = ""
            var title = ""
            var content = ""
            var btnTitle = ""
            // Each tips type fills the fields it uses; an unknown type leaves them all empty and
            // still shows an empty dialog.
            when (tipsType) {
                0 -> {
                    strongContent = CommonUtil.getText(R.string.app_cod_tips_title_strong)
                    // The COD text is filled with fixed placeholder values, formatted in Locale.US
                    // so the output does not depend on the device locale.
                    content = String.format(
                        Locale.US, CommonUtil.getText(R.string.app_checkout_payment_explanation_COD),
                        "{US$ 0}", "{US$ 500}", "{3-5}"
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                    CheckoutTrackManager.trackCodTipsClickEvent(screenReferrer)
                }
                1 -> {
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(R.string.app_checkout_payment_store_tip)
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
                2 -> {
                    content = String.format(
                        Locale.US,
                        CommonUtil.getText(R.string.app_checkout_payment_explanation_paypal),
                        "Paypal"
                    )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
                3 -> {
                    strongContent =
                        CommonUtil.getText(R.string.app_klarna_pay_later_tips_title_strong)
                    title = CommonUtil.getText(R.string.app_klarna_pay_later_tips_subtitle)
                    content = CommonUtil.getText(R.string.app_klarna_pay_later_tips_content)
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                    CheckoutTrackManager.trackKlarnaTipsClickEvent(screenReferrer)
                }

                4 -> {
                    content =
                        CommonUtil.getText(R.string.app_checkout_blik_alert_title) + "\n" +
                                CommonUtil.getText(R.string.app_checkout_blik_alert_content)
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }

                5 -> {
                    content =
                        CommonUtil.getText(R.string.app_checkout_payment_pix_step_1) + "\n\n" + CommonUtil.getText(
                            R.string.app_checkout_payment_pix_step_2
                        )
                    btnTitle = CommonUtil.getText(R.string.app_ok)
                }
            }
            val dialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                mContext,
                strongContent,
                title,
                content,
                btnTitle
            ) { }

            // Showing a fragment on a finishing activity can throw, so it is skipped; other
            // failures are caught below and only logged.
            if (!mContext.isFinishing) {
                dialogFragment.show(mContext.supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doAddAddress() {
        CheckoutTrackManager.trackAddAddressClickEvent(this.screenReferrer)
        ActivityUtil.toAddressModifyAty(
            this,
            null,
            true,
            mCheckoutGetPoints,
            mUserGuestEmail,
            mUserGuestBirthday,
            null,
            false,
            false,
            mCheckoutVM.mOrderSn
        )
    }

    private fun changeAddressByChoose() {
        // Addresses cannot be changed from the edit-order view.
        if (mCheckoutVM.isEditCheckoutPageObs.get()) {
            return
        }

        // Without an order number the address editor opens by id; with one, the current address is
        // copied and passed to the add screen together with the order number.
        if (mCheckoutVM.mOrderSn == null || mCheckoutVM.mOrderSn!!.isEmpty()) {
            ActivityUtil.toAddressEditAty(this, mCurAddressId)
        } else {
            val addrInfo: AddAddrBean? =
                mCheckoutVM.currentAddressBeanLD.value
            // No screen opens when there is no current address.
            if (addrInfo != null) {
                val addrInfoT = AddAddrBean()
                addrInfoT.consignee = addrInfo.consignee
                addrInfoT.email = addrInfo.email
                addrInfoT.address = addrInfo.address
                addrInfoT.city_text = addrInfo.city_text
                addrInfoT.province_text = addrInfo.province_text
                addrInfoT.country_text = addrInfo.country_text
                addrInfoT.sign_building = addrInfo.sign_building
                addrInfoT.zip_code = addrInfo.zip_code
                addrInfoT.zipcode = addrInfo.zipcode
                addrInfoT.tel = addrInfo.tel
                addrInfoT.city = addrInfo.city
                addrInfoT.province = addrInfo.province
                addrInfoT.country = addrInfo.country
                addrInfoT.tax_code_type = addrInfo.tax_code_type
                addrInfoT.tax_code_value = addrInfo.tax_code_value
                addrInfoT.mobile = addrInfo.mobile
                // username takes the consignee value, not addrInfo.username.
                addrInfoT.username = addrInfo.consignee
                addrInfoT.suburb = addrInfo.suburb
                addrInfoT.address_id = addrInfo.address_id
                addrInfoT.first_name = addrInfo.first_name
                addrInfoT.last_name = addrInfo.last_name
                addrInfoT.id_code = addrInfo.id_code
                addrInfoT.isEmptyProvinceRegionList = addrInfo.isEmptyProvinceRegionList
                addrInfoT.password = addrInfo.password
                addrInfoT.birthday = addrInfo.birthday
                addrInfoT.house_no = addrInfo.house_no
                addrInfoT.nearest_landmark = addrInfo.nearest_landmark
                addrInfoT.area = addrInfo.area
                addrInfoT.shipping_note = addrInfo.shipping_note
                addrInfoT.location_type = addrInfo.location_type
                addrInfoT.phoneNumberErrorTips = addrInfo.phoneNumberErrorTips
                addrInfoT.thirdPartyBindEmailErrorTips = addrInfo.thirdPartyBindEmailErrorTips
                addrInfoT.forceSave = addrInfo.forceSave
                ActivityUtil.toAddressAddAty(
                    this, addrInfoT, false, "", null,
                    null, null, false, false, mCheckoutVM.mOrderSn
                )
            }
        }
    }

    /**
     * 动态优惠券
     */
    private fun doUseCouponChange(
        pos: Int,
        wrapper: UserCouponWrapper
    ) {
        // Kept before mCurCouponPos changes so the earlier selection can still be referred to
        // later.
        mLastCouponPos = mCurCouponPos

        // Redraw the previously selected row so its checked state clears; -1 means nothing was
        // selected.
        if (mCurCouponPos != -1 && mCurCouponPos != pos) { // 如果先前有选择过优惠券，现在选择的是新的一张优惠券
            mUserCouponAdapter?.notifyItemChanged(mCurCouponPos)
        }
        // Tapping the selected coupon again deselects it: position becomes -1 and zero fees and an
        // empty apply type are sent.
        if (mCurCouponPos == pos) { // 取消选择优惠券
            mCheckoutVM.setSelectedCoupon(null)
            mCurCouponPos = -1
            val appliedType = ""
            mCheckoutVM.updateCouponCode(null, -1, 0.0f, 0.0f, appliedType)
        } else { // 选择优惠券
            mCheckoutVM.setSelectedCoupon(wrapper)
            mCurCouponPos = pos
            // Both the USD fee and the local fee come from the coupon's check result; a missing
            // result reaches parse2Float as null.
            mCheckoutVM.updateCouponCode(
                wrapper.couponCode, pos,
                wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                wrapper.bean.checkResult?.data?.couponFee.parse2Float(),
                wrapper.bean.coupon_config_apply_type
            )
        }
        // The tapped row is always redrawn, whether it was just selected or deselected.
        mUserCouponAdapter?.notifyItemChanged(pos)
    }

    private fun doUsePoints(checked: Boolean) {
        mCheckoutVM.doUsePoints(checked)
    }

    private fun doUseBalance(checked: Boolean) {
        mCheckoutVM.doUseBalance(checked)
    }

    private fun doUseInsurance(checked: Boolean) {
        mCheckoutVM.doUseShippingInsurance(checked)
    }


    private fun showPullBackMailDialog() {
        val dialogFragment: VMDialogFragment
        var tip = CommonUtil.getText(R.string.app_checkout_contact_us)
        val paymentCheckoutBlackListTip =
            CommonUtil.getText(R.string.app_payment_checkot_blacklist_tip)
        // The contact text is inserted into the blacklist message so its position can be found and
        // made clickable.
        val string = String.format(paymentCheckoutBlackListTip, tip)
        val spannableError = SpannableString(string)
        val indexOfTip = string.indexOf(tip)
        val indexEnd = indexOfTip + tip.length
        dialogFragment = DialogFactory.createCheckoutFailDialog(
            object : BaseDialogVM.DialogCallback {}, spannableError
        ) { }
        // The link span is attached and the dialog shown only when the contact text is found after
        // the start of the message; if it sits at index 0 or is missing, no dialog appears at all.
        if (indexOfTip > 0 && indexEnd > 0 && indexEnd > indexOfTip) {
            val color1 = CommonUtil.getColor(R.color.color_red)
            spannableError.setSpan(
                object :
                    RegisterFragment.URLSpanUnderline("", color1) {
                    override fun onClick(widget: View) {
                        ActivityUtil.toNewWebActivity(
                            this@CheckoutActivity,
                            CommonUtil.getUrlForHttps("/about/email.php"),
                            CommonUtil.getText(
                                R.string.app_acc_online_form
                            ),
                            ""
                        )
                        // Close the dialog after opening the contact form so it is not left behind
                        // the web page.
                        dialogFragment.dismiss()
                    }
                }, indexOfTip, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialogFragment.show(supportFragmentManager, "")
        }
    }

    private fun doContinue() {
        CheckoutTrackManager.trackContinueClickEvent(screenReferrer)
        // All address, phone and tax checks are skipped when editing an existing order, which goes
        // straight to the payment-method check.
        if (mEditCheckoutPageOrderSn == null) {
            val phoneNumber: String? =
                mCheckoutVM.currentAddressBeanLD.value?.tel

            // For Saudi addresses, a stored phone number must be exactly 9 digits starting with
            // "5"; a null phone skips this check, and any other value shows the notice and stops
            // before the tax checks and payment.
            if (CommonUtil.isSACountry(null, mCurCountryId)
                && (((phoneNumber != null)
                        && (!phoneNumber.startsWith("5") || phoneNumber.length != 9)))
            ) {
                val dialogFragment = DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                    this,
                    CommonUtil.getText(R.string.app_alert_special_notes_title),
                    null,
                    CommonUtil.getText(R.string.payment_module_phonenum_alert_content),
                    CommonUtil.getText(R.string.app_ok)
                ) { }
                dialogFragment.show(supportFragmentManager, "ar phone number")
                return
            }
            //订单金额达到国家限额时，校验地址的税号类型和长度
            val total: Float = mSummaryInfo?.total ?: 0f
            // The tax-ID check runs only when a positive country limit is set and the summary
            // total reaches it; a missing summary counts as 0, so it never triggers without one.
            if (total >= mCheckoutVM.mCurrentCountryLimitAmount
                && mCheckoutVM.mCurrentCountryLimitAmount > 0.0f
            ) {
                // Saudi needs a special SA tax type and a code of at least 10 characters; UAE
                // needs a special UAE type and a code of exactly 15. Either failure opens the
                // required-tips dialog instead of paying.
                if ((CommonUtil.isSACountry(null, mCurCountryId)
                            && (!isSpecialSAIDTaxType(
                        mCurrentAddressTaxType
                    ) || mCurrentAddressTaxCode.length < 10))
                    || (CommonUtil.isUAECountry(null, mCurCountryId)
                            && (!isSpecialUAEIDTaxType(
                        mCurrentAddressTaxType
                    ) || mCurrentAddressTaxCode.length != 15))
                ) {
                    showRequiredTipsDialog()
                    return
                }
            }
            notifyEvent(EventType.orderListRefresh, "", "")
        }
        // checkPaymentMethod returns true when there is a problem, so payment starts only on
        // false; the loading group is shown before doPay so the screen is covered while the order
        // is created.
        if (!checkPaymentMethod()) { // 支付方式没问题
            // 生成订单，以及下一步的操作
            mBinding.groupLoading.visibility = View.VISIBLE
            mCheckoutVM.doPay(isFromDetail, mEditCheckoutPageOrderSn)
        }
    }

    //点击帮助图标的时候，显示帮助弹窗
    private fun insuranceHelpQuestionMark() {
        val dialogFragment = DialogFactory.createCommonTipsAdapterDlg(
            this, getString(
                R.string.insurance_help_describe
            ),
            getString(R.string.app_ok)
        )
        if (!isFinishing) {
            dialogFragment.show(supportFragmentManager, "")
        }
    }

    private fun showRequiredTipsDialog() {
        // The limit is formatted as dollars and put into the tip text.
        val specialTips = String.format(
            CommonUtil.getText(R.string.app_checkout_limit_tip),
            CommonUtil
                .formatDollarRule(mCheckoutVM.mCurrentCountryLimitAmount.toString())
        )
        val dialogFragment = DialogFactory.createCommonTipsAdapterDlg(
            this,
            specialTips,
            CommonUtil.getText(R.string.app_ok)
        ) { confirmCode: Boolean ->
            if (confirmCode) {
                CheckoutTrackManager.trackSpecialRequiredTipsOkClickEvent(screenReferrer)
                // Calling the function to handle the "Ok" button click action
                ActivityUtil.toAddressAddAty(
                    this@CheckoutActivity,
                    mCheckoutVM.currentAddressBeanLD.value,
                    true,
                    mCheckoutGetPoints,
                    mUserGuestEmail,
                    mUserGuestBirthday,
                    null,
                    false,
                    true
                )
            }
        }
        // The isAdded check stops a second copy of the dialog while one is showing; the impression
        // is tracked only when it is actually shown.
        if (!isFinishing && !dialogFragment.isAdded) {
            dialogFragment.show(supportFragmentManager, "required tips")
            CheckoutTrackManager.trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer)
        }
    }

    private fun onPaymentFailed(errorMsg: String) {
        // With no payment method selected, no fail screen opens and the activity stays open.
        val payCode = paymentMethodHelper?.curPaymentId ?: 0
        if (payCode == 0) return
        ActivityUtil.toPayFailAty(
            this,
            mCheckoutVM.mOrderSn, CommonUtil.getPayType(
                payCode
            ).ordinal, errorMsg
        )
        // The checkout closes once the fail screen is opened.
        finish()
    }

}
