package com.prirevik.fd.module.checkout.v2

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.afterpay.android.Afterpay
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.checkout.v2.shipping.CheckoutShippingModuleHelper
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.GoogleWalletUtils
import com.google.android.gms.wallet.PaymentsClient

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    private val WAY_AFTER_APY = 0

    //12小时 43200000 12*60*60*1000L
    private val mTimeLong = 43200000L
    private var isCountDownFinish = false
    private var llTimeDownY = 0f
    private var mCountDownTimer: CountDownTimer?= null


    @JvmField
    var mFreeGiftId: String? = null

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null
    private var shippingModuleHelper: CheckoutShippingModuleHelper? = null

    private var couponDialogFragment: CheckoutMyCouponsFragment? = null


    private var mPaymentsClient: PaymentsClient? = null
    @JvmField
    var mEditCheckoutPageOrderSn: String? = ""
    private var mCurNeedNotShowFreeGiftTips = false
    @JvmField
    var isFromDetail = false

    private fun initView14() {
        mCheckoutVM.checkoutPageData.observe(this){
            hideProgress()
            it?.let { it1 -> refreshSummaryInfo(it1) }
        }
    }

    private fun initView15() {
        mCheckoutVM.paymentMethodData.observe(this){
            if (it != null) {

                // The payments client is built once, on the first non-null payment method list,
                // and the Google Pay button check runs only then; later updates only refill the
                // adapter.
                if (null == mPaymentsClient) {
                    mPaymentsClient = GoogleWalletUtils.createPaymentsClient(
                        this,
                        mCheckoutVM.mCheckoutDotComGooglePayParametersData.checkoutEnv?:""

                    )
                    possiblyShowGooglePayButton()
                }

                paymentMethodHelper?.initPaymentMethodAdapter(it)

            }
        }
    }

    private fun initView16() {
        mCheckoutVM.couponListData.observe(this){
            if (it != null) {
                initUserCouponAdapter()
            }
        }
    }


    private fun initView17() {
        mCheckoutVM.shippingMethodData.observe(this){
            if (it != null) {
                shippingModuleHelper?.initShippingMethodData(it!!)
            }
        }
    }


    private fun initView18() {
        mCheckoutVM.payFailedMessageV2.observe(this){
            hideProgress()
            if (it != null) {
                when (it.code) {
                    10118 -> {
                        notifyEvent(EventType.allGoodsSoldOutEvent,"","")
                    }
                    // After these codes the cart is refreshed and the user sees the message before
                    // the screen closes.
                    10030, 10051 -> {
                        notifyEvent(EventType.cartRefresh,"","")
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    10052 -> {
                        finish()
                    }
                }
            }
        }
    }


    private fun initView20() {
        mCheckoutVM.goWebviewPayLiveData.observe(this){
            hideProgress()
            mBinding.groupLoading.visibility = View.GONE
            it?.let { it1 -> go2Pay(it1) }
        }
    }

    private fun initView21() {
        mCheckoutVM.dotPayWebSofort.observe(this){
            hideProgress()
            it?.let { it1 ->
                goWebSofortPay(it1)
            }
        }
    }

    private fun initView22() {
        mCheckoutVM.dotPayDotCom.observe(this){
            hideProgress()
            it?.let { it1 ->
                goThirdWebPay(it1)
            }
        }
    }

    private fun initView23() {
        mCheckoutVM.offLinePayLiveData.observe(this){
            hideProgress()
            it?.let { it1 ->
                goOfflinePay(it1!!)
            }
        }
    }


    private fun initView24() {
        mCheckoutVM.googlePayResponseLiveData.observe(this){
            hideProgress()
            it?.let { it1 ->
                onGooglePayResponse(it1!!)
            }
        }
    }

    private fun initView25() {
        mCheckoutVM.blikPayResponseLiveData.observe(this){
            hideProgress()
            it?.let { it1 ->
                onBilkPayResponse(it1!!)
            }
        }
    }

    private fun initView26() {
        mCheckoutVM.pixPayResponseLiveData.observe(this){
            hideProgress()
            it?.let { it1 ->
                onPixPayResponse(it1!!)
            }
        }

    }

    private fun initView27() {
        mCheckoutVM.payFailedLiveData.observe(this){
            // The value is force-unwrapped, so a null posted here throws instead of being ignored.
            when ((it!!.code)) {
                //blik
                10011 -> {
                    mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                    mCheckoutVM.refreshEditAddressEntry()
                    // This flag is set before the reload so that the next page data is handled as
                    // the result of a rejected BLIK code.
                    mCheckoutVM.handleErrorBlikCode = true
                    mCheckoutVM.requestCheckoutPageData(
                        mCheckoutVM.mRecIds,
                        mFreeGiftId,
                        "",
                        isFromDetail,
                        mEditCheckoutPageOrderSn
                    )
                }
                10066 -> {
                    mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                    mCheckoutVM.refreshEditAddressEntry()
                    mCheckoutVM.requestCheckoutPageData(
                        mCheckoutVM.mRecIds,
                        mFreeGiftId,
                        "",
                        isFromDetail,
                        mEditCheckoutPageOrderSn
                    )
                }
                else -> {
                    onPaymentFailed(it!!.message)
                }
            }
        }

    }

    private fun initView28() {
        mCheckoutVM.payFailedMessage.observe(this){
            hideProgress()
            if (it != null) {
                when ((it.code)) {
                    10097 -> {
                        mEditCheckoutPageOrderSn = mCheckoutVM.mOrderSn
                        mCheckoutVM.refreshEditAddressEntry()
                        mCheckoutVM.requestCheckoutPageData(
                            mCheckoutVM.mRecIds,
                            mFreeGiftId,
                            "",
                            isFromDetail,
                            mEditCheckoutPageOrderSn
                        )
                        // The page reload is requested first and the CPF error dialog is shown on
                        // top of it.
                        showCpfErrorDialog()
                    }
                    10012 -> {
                        val dialogFs =
                            DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(
                                mContext, "",
                                "",
                                it.msg,
                                CommonUtil.getText(R.string.app_ok)
                            ) { }
                        dialogFs.show(supportFragmentManager, "after failed")

                    }
                    else -> {
                        onPaymentFailed(it.msg)
                    }
                }
            }


        }

    }

    private fun initView29() {
        mCheckoutVM.payFailedMessageV3.observe(this){
            hideProgress()
            mBinding.groupLoading.visibility = View.GONE
            if (it != null) {
                when ((it.code)) {
                    10020 -> {
                        showPullBackMailDialog()
                    }
                    10051 -> {
                        notifyEvent(EventType.cartRefresh,"","")
                        CommonUtil.ToastS(it.msg)
                        finish()
                    }
                    10060 -> {
                        if (!isFinishing) {
                            val dialogFs = DialogFactory.createKlarnaPhoneNumberCheckDialog(
                                it.msg,
                                object : BaseDialogVM.DialogCallback {
                                    override fun onConfirm() {
                                        mCheckoutVM.refreshEditAddressEntry()
                                    }
                                }
                            )
                            dialogFs.show(supportFragmentManager, "klarna phone number check dialog")
                        }
                    }
                    10082 -> {
                        showGoodsExpired()
                    }
                    10200 -> {
                        if (!isFinishing) {
                            val dialogFs = DialogFactory.createCommonGreenDlgAdapter(
                                this,
                                null,
                                it.msg,
                                CommonUtil.getText(R.string.app_product_detail_confirm),
                                CommonUtil.getText(R.string.app_cancel),
                                false
                            ) {
                                mCheckoutVM.requestCheckoutPageData(
                                    mCheckoutVM.mRecIds,
                                    mFreeGiftId,
                                    "",
                                    isFromDetail,
                                    mEditCheckoutPageOrderSn
                                )
                            }
                            dialogFs.show(supportFragmentManager, "error sku")
                        }
                    }
                    // The page reload is triggered here, and the free gift tips are suppressed for
                    // that reload, since the toast already gave the reason.
                    10113, 10114 -> {
                        CommonUtil.ToastS(it.msg)
                        mCurNeedNotShowFreeGiftTips = true
                        mCheckoutVM.requestCheckoutPageData(
                            mCheckoutVM.mRecIds,
                            mFreeGiftId,
                            "",
                            isFromDetail,
                            mEditCheckoutPageOrderSn
                        )
                    }
                    10117 -> {
                        notifyEvent(EventType.someGoodsSoldOutEvent,"showDialog","")
                    }
                    10118 -> {
                        notifyEvent(EventType.allGoodsSoldOutEvent,"","")
                    }
                    else -> {
                        // When the server sends no message, a generic retry text is shown so the
                        // toast is never empty.
                        CommonUtil.ToastS(if (TextUtils.isEmpty(it.msg)) CommonUtil.getText(R.string.home_refresh_retry) else it.msg)
                    }
                }
            }

        }
    }


    private fun initView31() {
        mCheckoutVM.usingCouponInfo.observe(this){ wrapper ->
            mCheckoutVM.setSelectedCoupon(wrapper)
            // An open coupon picker is dismissed with state loss allowed, because this may run
            // after the activity's state was saved.
            if (this.couponDialogFragment != null && this.couponDialogFragment!!.isVisible) {
                this.couponDialogFragment!!.dismissAllowingStateLoss()
            }
            // A null selection clears the coupon: the checkbox is unchecked, position -1 and zero
            // fees are sent, and the rest of the block is skipped.
            if (wrapper == null) {
                mCheckoutVM.setCheckboxChecked(false)
                mCheckoutVM.updateCouponCode(
                    null,
                    -1,
                    0f,
                    0f,""
                )
                return@observe
            }
            mCheckoutVM.setCheckboxChecked(true)
            // The discount is passed both in USD and in the order currency; a missing check result
            // becomes whatever parse2Float returns for null.
            mCheckoutVM.updateCouponCode(
                wrapper.couponCode,
                mCheckoutVM.curSelectedCouponPos,
                wrapper.bean.checkResult?.data?.couponUSDFee.parse2Float(),
                wrapper.bean.checkResult?.data?.couponFee.parse2Float(),
                wrapper.bean.coupon_config_apply_type
            )
        }
    }

    private fun initView32() {
        mCheckoutVM.back2PreRefreshLD.observe(this){
            it?.let { it1 ->
                refreshAddress(it1!!)
            }
        }


    }

    private fun initView33() {
        mCheckoutVM.pudoShopInfoData.observe(this){
            // The loading spinner stops for both outcomes; a null result shows the select button
            // again so the user can pick a shop.
            mPudoLoadingDrawable.stop()
            mBinding.ivPudoLoading.visibility = View.GONE
            if (it == null) {
                mBinding.tvPudoSelectButton.visibility = View.VISIBLE
            } else {
                mBinding.tvPudoSelectButton.visibility = View.GONE
                // The selected state is replayed from the observable field so the view matches the
                // newly loaded shop info.
                mCheckoutVM.changePudoSelectedStatus(mCheckoutVM.isPudoShopSelected.get())
            }
        }
    }


    private fun initView34() {
        mCheckoutVM.orderInfoLive.observe(this){
            refreshProcess24HoursInfo(it)
        }

    }

    private fun initView10() {
        mCheckoutVM.exchangeCouponLivaData.observe(this){
            // The tip appears only when both the change id and the message are non-empty; a null
            // value hides it.
            if (it?.change_id.isNullOrEmpty() || it?.exchangeMsg.isNullOrEmpty()) {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            } else {
                mBinding.llExchangeCouponTips.visibility = View.VISIBLE
                mBinding.tvExchangeCouponTips.text = it?.exchangeMsg ?: ""
            }

        }


    }

    private fun initView11() {
        mCheckoutVM.afterpayLiveData.observe(this){
            hideProgress()
            // The result comes back to onActivityResult with request code 0, the value of
            // WAY_AFTER_APY.
            startActivityForResult(Afterpay.createCheckoutIntent(this, it.url), WAY_AFTER_APY)
        }


    }

    private fun initView12() {
        mCheckoutVM.goCreditPay.observe(this){
            hideProgress()
            // it.let is used without a null check here, so the field reads on it1 assume a
            // non-null value.
            it.let { it1 ->
                ActivityUtil.toPaySucessAty(
                    this,
                    it1.payment_info,
                    it1.bannerImage,
                    PayType.CREDIT.ordinal,
                    "",
                    mCheckoutVM.mCurPaymentId,
                    it?.couponTipsInfo, null

                )
                // The checkout screen closes once the success screen has been launched, so back
                // does not return to a paid checkout.
                finish()
            }
        }
    }



    private fun initNestedScrollView() {
        // The countdown shows only for the revised layout, never while an existing order is being
        // edited, and never after the timer has finished.
        mCheckoutVM.isShowCountDown.set(mCheckoutVM.isNewRevisedDVersion.get()
                && !mCheckoutVM.isEditCheckoutPageObs.get()
                && !isCountDownFinish)

        llTimeDownY = resources.getDimension(R.dimen.px_43)

        // This runs on every global layout pass, so the top padding tracks the countdown bar's
        // current bottom edge minus llTimeDownY while it shows, and drops to zero while it is
        // hidden; the bottom padding stays fixed.
        mBinding.clTimeDown.viewTreeObserver.addOnGlobalLayoutListener {
            mBinding.nestedSv.setPadding(
                0,
                if (mCheckoutVM.isShowCountDown.get()) mBinding.clTimeDown.bottom - llTimeDownY.toInt() else 0,
                0,
                CommonUtil.getCorrectDimen(R.dimen.px_240)
            )
        }

        mBinding.nestedSv.isNestedScrollingEnabled = true
        // The offset that brings the countdown back and the one that hides it differ by the
        // visible height, so small scrolls near the top never toggle it back and forth: it shows
        // once scrollY passes llTimeDownY, and hides only when scrollY plus the previous scrollX
        // stays under it.
        mBinding.nestedSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, i, i2, i3, i4 ->
            if (i > llTimeDownY.toInt()) {
                mCheckoutVM.isShowCountDown.set(true)
                return@OnScrollChangeListener
            }

            if (i+i2 < llTimeDownY.toInt()) {
                mCheckoutVM.isShowCountDown.set(false)
            }
        })
        // The timer is created only while the binding holds no TimerModule, so a repeated call
        // never starts a second countdown over the first.
        if (mBinding.timer == null) {
            mBinding.timer = TimerModule()

            // This counts down twelve hours from the moment of creation and ticks once a second;
            // it does not resume from any earlier point.
            mCountDownTimer = object : CountDownTimer(mTimeLong, 1000) {
                override fun onTick(l: Long) {
                    // The formatted time is split on ':' into hour, minute and second parts; if
                    // the string has fewer than three parts, the exception is swallowed and the
                    // last shown values stay.
                    try {
                        val countTimeByLong = DateUtil.getCountTimeByLong(l)
                        val strings = countTimeByLong.split(":")
                        mBinding.timer?.timeH1?.set(strings[0])
                        mBinding.timer?.timeM1?.set(strings[1])
                        mBinding.timer?.timeS1?.set(strings[2])
                    } catch (e: Exception) {
                    }

                }

                // Setting isCountDownFinish keeps initNestedScrollView from showing the countdown
                // again after it ran out.
                override fun onFinish() {
                    mCheckoutVM.isShowCountDown.set(false)
                    isCountDownFinish = true
                }
            }
            mCountDownTimer?.start()
        }
    }

}
