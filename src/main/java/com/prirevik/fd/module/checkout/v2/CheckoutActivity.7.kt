package com.prirevik.fd.module.checkout.v2

import android.content.Intent
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PerformanceCheckoutData
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private var mCurAddressId = 0

    private var mSummaryInfo: KSummaryInfo? = null

    var mEditCheckoutPageOrderSn: String? = null

    private var mFreeGiftId: String? = null

    private var isFromDetail = false

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null

    /**
     * A payment id of 0 means no method is chosen; the success screen is then not opened and this
     * screen stays open.
     */
    private fun onGooglePayResponse(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        // The points multiple is copied onto payment_info before it is sent on, because the
        // success screen is given only payment_info.
        info.payment_info.pointsMultiple = info.pointsMultiple
        ActivityUtil.toPaySucessAty(
            this, info.payment_info, info.bannerImage,
            PayType.GOOGLE_PAY.ordinal, "", curPaymentId.toString(), info.couponTipsInfo,
            info.ticketUrl
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * After Google Pay is cancelled, the checkout page is loaded again for the same order number,
     * so the order made before payment is now edited rather than created again.
     */
    private fun handleGooglePayCancel() {
        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
        mCheckoutVM.refreshEditAddressEntry()
        initNestedScrollView()
        showProgress()
        mCheckoutVM.requestCheckoutPageData(
            mCheckoutVM.mRecIds,
            mFreeGiftId,
            "",
            isFromDetail,
            mEditCheckoutPageOrderSn
        )
    }

    /**
     * Same flow as the Google Pay result, but no ticket URL is sent on.
     */
    private fun onBilkPayResponse(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        info.payment_info.pointsMultiple = info.pointsMultiple
        ActivityUtil.toPaySucessAty(
            this,
            info.payment_info,
            info.bannerImage,
            PayType.BLIK_PAY.ordinal,
            "",
            curPaymentId.toString(),
            info.couponTipsInfo,
            null
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    private fun onPixPayResponse(data: PixPaymentResultData) {
        KActivityUtils.toPixPaymentDetailActivity(this, data)
        finish()
    }

    /**
     * Extra "extra_bundle_2" holds the order number of an order being edited; its presence picks
     * which coupon popup impression is tracked.
     */
    private fun handleIntent(intent: Intent?) {
        mEditCheckoutPageOrderSn = intent?.getStringExtra("extra_bundle_2")
        mCheckoutVM.mOrderSn = mEditCheckoutPageOrderSn
        mCheckoutVM.refreshEditAddressEntry()
        if (!mEditCheckoutPageOrderSn.isNullOrEmpty()) {
            CheckoutTrackManager.trackCouponPopupsImpressionEvent(screenReferrer)
        } else {
            CheckoutTrackManager.trackCouponPopupsCanCheckImpressionEvent(screenReferrer)
        }
        initNestedScrollView()
    }

    private fun go2Pay(resultBean: ResultBean) {
        mCheckoutVM.orderCanCancelIn2HoursTipsShow = resultBean.isCancelIn2Hours
        // The cancel-in-2-hours flag is stored before the payment id check, so it is kept even
        // when the method returns early.
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            val orderSn = resultBean.order_sn
            // When editing an existing order, its order number wins over the one in the result, so
            // tracking and payment use the edited order.
            mCheckoutVM.mOrderSn = if (mEditCheckoutPageOrderSn != null) {
                mEditCheckoutPageOrderSn
            } else {
                orderSn
            }
            // Tracking only runs when a pay method and summary exist and an order number was
            // found; otherwise the event is skipped but payment still goes on.
            if (mCheckoutVM.mOrderSn != null) {
                trackCheckoutEvent(
                    mCheckoutVM.mOrderSn!!,
                    paymethod.payType,
                    curPaymentId.toString()
                )
            }
        }
        // The cart is refreshed before any payment branch, so it is updated even when the pay type
        // falls into the empty else branch.
        notifyEvent(EventType.cartRefresh, "", "")
        // Each pay type either opens its own screen right away or asks the view model for pay
        // info, whose answer later reaches goThirdWebPay, goOfflinePay or the matching response
        // handler.
        when (paymethod?.payType) {
            PayType.CREDIT -> {
                run {
                    ActivityUtil.toCreditPayAty(
                        this,
                        mCheckoutVM.mOrderSn,
                        isFromDetail,
                        curPaymentId.toString()
                    )
                    overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                    finish()
                }
            }
            // Braintree opens its screen without finish(), so this screen stays in the back stack.
            PayType.BRAINTREE -> {
                ActivityUtil.toBrainTreePayAty(
                    this,
                    mCheckoutVM.mOrderSn,
                    isFromDetail,
                    curPaymentId.toString()
                )
            }
            PayType.COD -> {
                run {
                    ActivityUtil.toCodPayAty(
                        this,
                        mCheckoutVM.mOrderSn,
                        isFromDetail,
                        curPaymentId.toString()
                    )
                    overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                    finish()
                }
            }
            PayType.SOFORT -> {
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)   //sofort
            }
            PayType.ADYEN_SOFORT_PAY -> {
                showProgress()
                mCheckoutVM.requestSofortPayInfo(mCheckoutVM.mOrderSn)   //adyen_sofort_pay
            }
            PayType.OCEAN_PAY_P24 -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("oceanPay#p24")   //oceanPay_p24
            }
            PayType.ADYEN_YM -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#yandex_money")   //adyen_yandex_money
            }
            PayType.ADYEN_IDEAL -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_ideal")   //adyen_ideal
            }
            PayType.ADYEN_KONBINI -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#konbini")   //adyen_konbini
            }
            PayType.IDEAL -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#IDEAL")   //支付方式：checkout_iDEAL
            }
            PayType.ADYEN_KLARNA -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna")   //adyen_Klarna
            }
            PayType.ADYEN_KLARNA_SLICE -> {
                showProgress()
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#klarna_slice")   //adyen_klarna_slice
            }
            // Offline methods start their request without showProgress(), unlike most web methods.
            PayType.EBANX_OXXO -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#OXXO")
            }
            PayType.EBANX_BOLETO -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("Ebanx#Boleto")
            }
            PayType.EBANX_WIRE_TRANSFER -> {
                mCheckoutVM.requestThirdOfflinePaymentInfoByPaymentCode("wire_transfer_vbridal")
            }
            PayType.GOOGLE_PAY -> {
                goGooglePayRequest()
            }
            PayType.ADYEN_DOTPAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen#dotpay")   //adyen_dotpay
            }
            PayType.BLIK_PAY -> {

                mCheckoutVM.requestBlikPayInfo(
                    mCheckoutVM.mOrderSn,
                    mCheckoutVM.blikInputVerifyCodeStr
                )
            }
            PayType.PIX_PAY -> {
                mCheckoutVM.requestPixPayInfo(mCheckoutVM.mOrderSn)
            }
            PayType.GIROPAY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#GIROPAY")
            }
            PayType.ADYEN_PSE -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("DLOCAL#PSE")
            }
            PayType.ADYEN_TRUSTLY -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("adyen_trustly")
            }
            PayType.ADYEN_BANCONTACT -> {
                mCheckoutVM.requestThirdWebPayInfoByPaymentCode("CHECKOUT#BANCONTACT")
            }
            PayType.AFTERPAY_PAY -> {
                showProgress()
                mCheckoutVM.requestAfterpayPayInfo(mCheckoutVM.mOrderSn, "AFTERPAY")
            }
            else -> {
            }
        }
    }


    private fun goThirdWebPay(info: ThirdWebPayInfoBean) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return

        val payTypeBean = PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId)
        // The title also selects the flow: any pay type given a title opens the web payment page.
        val webTitle = when (payTypeBean?.payType) {
            PayType.SOFORT -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.OCEAN_PAY_P24 -> {
                CommonUtil.getText(R.string.app_payment_p24)
            }
            PayType.ADYEN_YM -> {
                CommonUtil.getText(R.string.page_payment_method_adyen_yandex_money)
            }
            PayType.ADYEN_IDEAL -> {

                ActivityUtil.toIdeaActivity(this, mCheckoutVM.mOrderSn)
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
                ""
            }
            PayType.IDEAL -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.ADYEN_KLARNA -> {
                CommonUtil.getText(R.string.app_payment_name_klarna_pay_later)
            }
            PayType.ADYEN_KLARNA_SLICE -> {
                CommonUtil.getText(R.string.app_payment_name_klarna_slice)
            }
            PayType.ADYEN_KONBINI -> {
                CommonUtil.getText(R.string.app_convenience_store_title)
            }
            PayType.ADYEN_DOTPAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_dotpay)
            }
            PayType.ADYEN_PSE -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_pse)
            }
            PayType.GIROPAY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_giro)
            }
            PayType.ADYEN_BANCONTACT -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_bancontact)
            }
            PayType.ADYEN_TRUSTLY -> {
                CommonUtil.getText(R.string.app_checkout_payment_methods_trustly)
            }
            else -> {
                ""
            }
        }

        // An empty title means no web page is opened; ADYEN_IDEAL returns "" after starting its
        // own screen, so it is not opened twice, and unlisted pay types do nothing here.
        if (webTitle.isNotEmpty()) {
            ActivityUtil.toNewWebActivity(
                this,
                info.url,
                webTitle,
                mCheckoutVM.mOrderSn,
                true,
                curPaymentId.toString(),
                null,
                mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
            )
            overridePendingTransition(R.anim.anim_push_bottom_in, 0)
            finish()
        }
    }

    private fun goOfflinePay(info: PaymentinfoData) {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return
        // Nothing is opened when the pay type bean or its pay type cannot be found for the current
        // id.
        PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId)?.let {
            it.payType?.let { payType ->
                info.payment_info.pointsMultiple = info.pointsMultiple
                ActivityUtil.toPaySucessAty(this, info.payment_info, info.bannerImage,
                        payType.ordinal, "", curPaymentId.toString(), info.couponTipsInfo, info.ticketUrl
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                finish()
            }
        }
    }

    /**
     * A missing payment id is sent as "0" instead of returning early, unlike the other handlers.
     */
    private fun goWebSofortPay(info: ThirdWebPayInfoBean) {
        ActivityUtil.toNewWebActivity(
            this,
            info.url,
            getString(R.string.app_checkout_payment_methods_sofort),
            mCheckoutVM.mOrderSn,
            true,
            (paymentMethodHelper?.curPaymentId ?: 0).toString(),
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    private fun goWeb3DPay(redirectUrl: String, curPaymentId: String) {
        ActivityUtil.toNewWebActivity(
            this,
            redirectUrl,
            CommonUtil.getText(R.string.app_payment_method_3ds),
            mCheckoutVM.mOrderSn,
            true,
            curPaymentId,
            null,
            mCheckoutVM.isOrderCanCancelIn2HoursTipsShow
        )
        overridePendingTransition(R.anim.anim_push_bottom_in, 0)
        finish()
    }

    /**
     * Tax type codes are compared as strings, so "9" matches but "09" or " 9" does not.
     */
    private fun isSpecialUAEIDTaxType(value: String): Boolean {
        return value == "9"
    }

    private fun isSpecialSAIDTaxType(value: String): Boolean {
        return value == "3"
    }

    /**
     * Returns true when checkout was taken over here (credit or COD screen opened, or the BLIK
     * code rejected) and false when the normal order flow should go on. A missing payment id
     * returns false at once.
     */
    private fun checkPaymentMethod(): Boolean {
        val curPaymentId = paymentMethodHelper?.curPaymentId ?: 0
        if (curPaymentId == 0) return false
        val paymethod = CommonUtil.getPaymethod(curPaymentId)
        if (paymethod != null && mSummaryInfo != null) {
            if (paymethod.payType == PayType.CREDIT) {
                mCheckoutVM.mOrderParams.apply {
                    shipping_address_id = mCurAddressId
                    payment_method_id = curPaymentId
                    // The elvis binds tighter than the comparison, so this reads (points ?: 0) >
                    // 0; a missing summary value counts as zero and sends "0".
                    useRewardPoint = if (mSummaryInfo?.chooseRecommendRewardPoints?.toInt()
                            ?: 0 > 0 && mCheckoutVM.isPaymentReduceVersion.get()
                    ) "1" else "0"
                    useReduce =
                            if (mSummaryInfo?.chooseRecommendPaymentReduceMoney?.toFloat()
                                    ?: 0.0f > 0f && mCheckoutVM.isPaymentReduceVersion.get()
                            ) "1" else "0"
                    // Only the credit path sends a parcel shop; a PUDO shop that is not set gives
                    // a null id.
                    parcel_shop_id =
                            (mCheckoutVM.pudoRecommendAddressShopInfoObs.get() as PudoShopInfo?)?.parcelShopId?.toString()
                }
                val performanceCheckoutData = PerformanceCheckoutData().apply {
                    client_order_sn = mCheckoutVM.mOrderSn
                    client_subtotal = mCheckoutVM.mSubTotal.get()
                    client_bonus = mCheckoutVM.mBonus_exchange.get()
                    client_points = mCheckoutVM.mPointsExchange.get()
                    client_balance = mCheckoutVM.mUseBalanceAmount.get()
                    client_shipping = mCheckoutVM.mShippingExchange.get()
                    client_shipping_insurance = mCheckoutVM.mInsurancePrice.get()
                    client_payment_discount = mCheckoutVM.mPaymentDiscountExchange.get()
                    client_total = mCheckoutVM.mTotal.get()
                }

                ActivityUtil.toCreditPayAtyDirectly(
                    this,
                    mCheckoutVM.mOrderParams,
                    isFromDetail,
                    mEditCheckoutPageOrderSn,
                    curPaymentId.toString(),
                    performanceCheckoutData
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                // Unlike go2Pay, this path does not call finish(), so this screen stays under the
                // credit screen.
                return true
            }
            if (paymethod.payType == PayType.COD) {
                mCheckoutVM.mOrderParams.apply {
                    shipping_address_id = mCurAddressId
                    payment_method_id = curPaymentId
                    useRewardPoint = if (mSummaryInfo?.chooseRecommendRewardPoints
                            ?: 0 > 0 && mCheckoutVM.isPaymentReduceVersion.get()
                    ) "1" else "0"
                    useReduce =
                            if (mSummaryInfo?.chooseRecommendPaymentReduceMoney
                                    ?: 0.0f > 0f && mCheckoutVM.isPaymentReduceVersion.get()
                            ) "1" else "0"
                }
                ActivityUtil.toCodPayAtyDirectly(
                    this,
                    mCheckoutVM.mOrderParams,
                    isFromDetail,
                    mEditCheckoutPageOrderSn,
                    curPaymentId.toString()
                )
                overridePendingTransition(R.anim.anim_push_bottom_in, 0)
                return true
            }
            if (paymethod.payType == PayType.BLIK_PAY) {
                // A BLIK code shorter than six characters stops checkout here; returning true
                // tells the caller the step was handled, so no order request goes out.
                if (mCheckoutVM.blikInputVerifyCodeStr.length < 6) {
                    paymentMethodHelper?.showBlikInputCodeError()
                    return true
                }
            }
        }
        return false
    }

}
