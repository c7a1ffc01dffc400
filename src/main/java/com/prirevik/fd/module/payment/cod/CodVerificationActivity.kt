/*
 * Runs a cash-on-delivery phone verification: it places an order from the intent extras, loads the
 * payment details, sends an SMS code and checks the code the user enters. Data moves in a chain of
 * observers: handleStartIntentExtra calls requestOrder, createOrderSuccLD stores mOrderSn and
 * loads payment info, paymentPageInfoStatus fills in the phone and sends the first SMS, and
 * codeVerifyStatus opens the success or failure screen. mOrderSn, mPhone and mCountryCode are
 * shared by every later request, and no SMS or verify call is made while mOrderSn is null. Every
 * order-placement error goes through payErrorResponse, which maps error codes to dialogs, events
 * and finish().
 */
package com.prirevik.fd.module.payment.cod

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCodVerificationBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar

class CodVerificationActivity : BaseUI<ActivityCodVerificationBinding>(),
    PermissionManager.PermissionListener {
    /**
     * Counts failed verifications in a row; it goes back to 0 once it reaches maxErrorCount and
     * the pay-fail screen opens.
     */
    private var verifyErrorCount = 0
    /**
     * Copied from the created order's isCancelIn2Hours; it picks the title, message and positive
     * button text of the back confirmation dialog.
     */
    private var isCancel2HoursTipsShow = false
    /**
     * Read from extra "extra_bundle_0" and kept so the 10200 error branch can place the order
     * again with is_delivery_24 set to 0.
     */
    internal var orderParams: OrderParams? = null
    /**
     * Read from extra "extra_bundle_1"; when it is non-null it is used as mOrderSn instead of the
     * order_sn of the newly created order.
     */
    internal var mEditOrderSn: String? = null
    /**
     * Stays null until createOrderSuccLD delivers. While null, send and verify do nothing, back
     * leaves the page directly, and uri() returns "pay".
     */
    private var mOrderSn: String? = null
    /**
     * Sent as mCountryCode + mPhone; Kotlin's String?.plus writes a null part as the text "null".
     */
    private var mPhone: String? = null
    private var mCountryCode: String? = null
    /**
     * Countdown in seconds before resend is allowed; set to 60 on each successful send and lowered
     * by one on each timer tick in refreshTime.
     */
    private var mSendRemainTime = 60
    private val maxErrorCount = 10

    /**
     * Passed to the pay-success screen; it is an empty string when the extra is missing.
     */
    private val mPaymentId: String by lazy {
        intent?.getStringExtra("extra_bundle_2") ?: ""
    }
    internal val mIsJumpFromBuyNow: Boolean by lazy {
        intent.getBooleanExtra("is_jump_from_buy_now", false)
    }
    internal val mViewModel: CodPayVM by lazy {
        ViewModelProviders.of(this).get(CodPayVM::class.java)
    }

    /**
     * One lazy instance is used for both observe and removeObserver, so the countdown can be
     * detached. The emitted Long is ignored, and each emission counts as one tick.
     */
    private val mTimeRemainObserver: Observer<Long> by lazy {
        Observer<Long> {
            refreshTime()
        }
    }

    override fun getLayoutId() = R.layout.activity_cod_verification

    /**
     * Sets up the title bar, click listeners and all view-model observers. It requests the order
     * last, so every observer is already registered when results arrive.
     */
    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("payment_cod_qty")
        CodPayTrackManager.trackCodPayPageScreenEvent(screenReferrer, uri())
        mBinding.titleBar.uiSearchBar.title = CommonUtil.getText(R.string.app_checkout_number_verification)
        mBinding.titleBar.uiSearchBar.setMenuClickListener {
            CodPayTrackManager.trackBackClickEvent(screenReferrer, uri())
            onBackPressed()
        }
        val rightImg = mBinding.titleBar.rightImg
        rightImg.visibility = View.VISIBLE
        rightImg.setImageResource(R.drawable.icon_online_service)
        val layoutParams = rightImg.layoutParams
        layoutParams.height = CommonUtil.getDimension(R.dimen.px_63).toInt()
        layoutParams.width = CommonUtil.getDimension(R.dimen.px_63).toInt()
        rightImg.setPadding(0, 0, 0, 0)
        rightImg.setOnClickListener {
            onOnlineClick()
        }
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f)
                .titleBar(mBinding.titleBar.uiSearchBar).init()
        // The button stays disabled until the SMS result comes back; it is enabled again on
        // failure or when the countdown ends. The request is sent only once an order number is
        // known.
        mBinding.tvSend.setOnClickListener {
            CodPayTrackManager.trackSendClickEvent(screenReferrer, uri())
            PayEventUtil.recordEvent_payment_cod_send_sms_click()
            showProgress()
            it.isEnabled = false
            if (mOrderSn != null) {
                mViewModel.sendCodSms(mOrderSn!!, mCountryCode + mPhone)
            }

        }
        // True means the code is fully entered: the input is disabled until codeVerifyStatus
        // enables it again. False means the code is being edited, so any verify status is hidden
        // and the description is shown again.
        mBinding.inputVerifycode.setCompleteListener {
            if (it) {
                KeyboardUtils.hideSoftInput(this)
                mBinding.inputVerifycode.setEnabled(false)
                val verifyCode = mBinding.inputVerifycode.getVerifyCode()
                verifyCode(verifyCode)
            } else {
                if (mBinding.tvVerifyStatus.visibility != View.GONE) {
                    mBinding.tvVerifyStatus.visibility = View.GONE
                    mBinding.verifyProgress.visibility = View.GONE
                }
                if (mBinding.tvCodedesc.visibility != View.VISIBLE) mBinding.tvCodedesc.visibility = View.VISIBLE
            }
        }


        // Result code 0 starts the resend countdown. Any other code enables the send button again
        // and shows the send-failed dialog. A null status is ignored.
        mViewModel.codSMSStatus.observe(this, { status ->
            if (status != null) {
                hideProgress()
                if (status.code == 0) {
                    PayEventUtil.recordEvent_payment_sms_success_cod()
                    smsSendSuccess()
                } else {
                     mBinding.tvSend.isEnabled = true
                    smsSendFailed()
                    PayEventUtil.recordEvent_payment_sms_failure_cod()
                }

            }

        })
        // Fills in the phone, prefix, order number and amount, then sends the first SMS on its
        // own, with the send button disabled first. tvPhone is enabled only when a phone number
        // was received.
        mViewModel.paymentPageInfoStatus.observe(this, { status ->
            if (status != null) {
                hideBreathing()
                if (status.data is PaymentPageInfo) {
                    val info = status.data as PaymentPageInfo
                    mBinding.tvPhone.text = info.tel?.phone_num
                    mBinding.tvArea.text = info.tel?.prefix
                    mPhone = info.tel?.phone_num
                    mCountryCode = info.tel?.prefix
                    mBinding.tvOrderNumberDetail.text = info.payment_info?.order_sn ?: ""
                    // A missing amount is formatted as "0" with whatever currency code is present.
                    mBinding.tvTotalPrice.text = CommonUtil.formatDollarRule(
                            info.payment_info?.order_currency_amount ?: "0",
                            info.payment_info?.order_currency_code
                    )
                    mBinding.tvSend.isEnabled = false
                    if (mOrderSn != null) {
                        mViewModel.sendCodSms(mOrderSn!!, mCountryCode + mPhone)
                    }
                }
                mBinding.tvPhone.setEnabled(!TextUtils.isEmpty(mPhone))
            }

        })
        // Enables the code input again for every result. Success needs both code 0 and
        // PaymentinfoData. pointsMultiple is copied onto payment_info before it is handed to the
        // success screen, and the page finishes only when payment_info is non-null.
        mViewModel.codeVerifyStatus.observe(this, { status ->
            mBinding.inputVerifycode.setEnabled(true)
            if (status != null) {
                if (status.code == 0 && status.data is PaymentinfoData) {
                    mBinding.tvCodedesc.visibility = View.VISIBLE
                    mBinding.tvVerifyStatus.visibility = View.GONE
                    mBinding.verifyProgress.visibility = View.GONE
                    val data1 = status.data as PaymentinfoData
                    data1.payment_info?.pointsMultiple = data1.pointsMultiple
                    if (data1.payment_info != null) {
                        ActivityUtil.toPaySucessAty(this, data1.payment_info,
                                data1.bannerImage, PayType.COD.ordinal, CommonUtil.getText(R.string.app_COD_cash_tip),
                                mPaymentId, data1.couponTipsInfo, null)
                        PayEventUtil.recordEvent_payment_success_cod()
                        if (mIsJumpFromBuyNow) {
                            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all")
                        }
                        finish()
                    }

                } else {
                    mBinding.tvCodedesc.visibility = View.GONE
                    mBinding.tvVerifyStatus.text = CommonUtil.getText(R.string.app_payment_verify_failure)
                    mBinding.verifyProgress.visibility = View.GONE
                    mBinding.inputVerifycode.showVerifyError()
                    // Pre-increment: with maxErrorCount 10, failures 1 to 9 show the server
                    // message in a dialog. The 10th failure (count 9 becomes 10) opens the
                    // pay-fail screen and resets the count.
                    if (++verifyErrorCount >= maxErrorCount) {
                        ActivityUtil.toPayFailAty(this,
                                mOrderSn, PayType.COD.ordinal, status.msg)
                        PayEventUtil.recordEvent_payment_failure_cod()
                        verifyErrorCount = 0
                    } else {
                        val commonTipsDlg = DialogFactory.createCommonTipsDlg(this, status.msg,
                                CommonUtil.getText(R.string.app_ok))
                        if (!isFinishing) {
                            commonTipsDlg.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        })
        // The edit order number wins. For example, mEditOrderSn "A1" and tempOrder.order_sn "B2"
        // give mOrderSn "A1"; with no edit order number it is "B2". Payment info is then loaded
        // for that number.
        mViewModel.createOrderSuccLD.observe(this, Observer{ tempOrder ->
            if (tempOrder != null) {
                mOrderSn = mEditOrderSn ?: tempOrder.order_sn
                //发出通知，创建订单成功
                notifyEvent(EventType.createOrderSucNotify, mOrderSn ?: "", "")
                isCancel2HoursTipsShow = tempOrder.isCancelIn2Hours //是否在两个小时内取消订单
                mOrderSn?.let {
                    mViewModel?.loadPaymentInfo(
                        orderSn = it,
                        isCreateOrder = tempOrder.isResult,
                    )
                }
            }
        })
        // Each known error code gets its own handling; any other code shows a retry toast and
        // closes the page.
        mViewModel.payErrorResponse.observe(this, Observer{ errorResponse ->
            errorResponse?.apply {
                when(code) {
                    // Shows the goods-expired dialog; the page closes only if that dialog reports
                    // true.
                    10082 -> {
                        showGoodsExpired()
                    }
                    10051 -> {
                        notifyEvent(EventType.cartRefresh, "", "")
                        notifyEvent(EventType.createOrderFailedNotify, "", "")
                        CommonUtil.ToastS(msg)
                        finish()
                    }
                    // Only 10117 sends "showDialog" with the sold-out event.
                    10117, 10118 -> {
                        //10117部份SKU库存不足，进行提单减库存失败，刷新相关模块
                        //10118全部SKU库存不足，进行提单减库存失败
                        notifyEvent(if(code == 10117) EventType.someGoodsSoldOutEvent else EventType.allGoodsSoldOutEvent,
                                if (code == 10117) "showDialog" else "", "")
                        finish()
                    }
                    // The finish is posted 300 ms later on the main thread, after the toast is
                    // shown.
                    10113, 10114 -> {
                        notifyEvent(EventType.cartRefresh, "", "")
                        notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "free_gift_refresh")
                        CommonUtil.ToastS(msg)
                        DispatcherManager.get().postToMainThread({
                            finish()
                        }, 300)
                    }
                    // The dialog reports a boolean. False places the order again with
                    // is_delivery_24 = 0, the same buy-now flag and the same edit order number.
                    // True refreshes the cart and closes the page after 300 ms.
                    10200 -> {
                        if(!isFinishing){
                            val commonGreenDlg = DialogFactory.createCommonGreenDlg(this@CodVerificationActivity, null, msg, CommonUtil.getText(R.string.app_product_detail_confirm), CommonUtil.getText(R.string.app_cancel), false) {
                                if (!it) {
                                    orderParams?.is_delivery_24 = 0
                                    orderParams?.run {
                                        mViewModel.requestOrder(this, mIsJumpFromBuyNow, mEditOrderSn)
                                    }
                                } else {
                                    notifyEvent(EventType.cartRefresh, "", "")
                                    notifyEvent(EventType.createOrderFailedDueToFreeGift, "", "")
                                    DispatcherManager.get().postToMainThread({
                                        finish()
                                    }, 300)
                                }
                            }
                            commonGreenDlg.show(supportFragmentManager, "error sku")
                        }
                    }
                    else -> {
                        //通用错误
                        CommonUtil.ToastS(R.string.home_refresh_retry)
                        finish()
                    }
                }
            }
        })

        // Tapping the content area takes focus from the code input and hides the keyboard.
        mBinding.cvContent.setOnClickListener {
            mBinding.cvContent.requestFocus()
            mBinding.inputVerifycode.clearInputFocus()
            KeyboardUtils.hideSoftInput(this)
        }
        // Measuring with unspecified specs and fixing the width to the result keeps the button at
        // its first measured width while its text changes to "60 s" and later to resend.
        mBinding.tvSend.measure(0, 0)
        mBinding.tvSend.layoutParams.width = mBinding.tvSend.measuredWidth
        CodPayTrackManager.trackPageElementImpressionEvent(screenReferrer, uri())

        // Must stay last in doTransaction, because the results it triggers are handled by the
        // observers registered above.
        handleStartIntentExtra()
    }

    /**
     * 处理页面插值
     */
    private fun handleStartIntentExtra() {
        // If extra "extra_bundle_0" is missing, no order is requested, so the rest of the chain
        // never starts.
        intent?.run {
            orderParams = getParcelableExtra("extra_bundle_0")
            mEditOrderSn = getStringExtra("extra_bundle_1")//编辑订单的order_sn
            orderParams?.run {
                mViewModel.requestOrder(this, mIsJumpFromBuyNow, mEditOrderSn)
            }
        }
    }

    /**
     * Cart refresh, failure notice and finish happen only when the dialog callback reports true.
     */
    private fun showGoodsExpired(){
        val commonTipsDlg = DialogFactory.createCommonTipsDlg(this,
                getString(R.string.app_surprisegift_checkout_tip),
                getString(R.string.app_ok)) {
            if (it) {
                notifyEvent(EventType.cartRefresh, "", "")
                notifyEvent(EventType.createOrderFailedNotify, "", "")
                finish()
            }
        }
        if (!isFinishing){
            commonTipsDlg.show(supportFragmentManager,"")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any partly entered code each time the page comes back to the foreground.
        mBinding.inputVerifycode.setInputText("")
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()

    }

    private fun onOnlineClick() {
        CodPayTrackManager.trackOnlineClickEvent(screenReferrer, uri())
        KActivityUtils.toThirdSdkLiveChatActivity(mContext)
        AnalyticsAssistUtil.logEvent("payment_cod_online_click")
    }

    /**
     * Restarts the countdown at 60 and observes the shared timer with this activity's lifecycle.
     * LiveData ignores a second observe of the same observer with the same owner, so repeated
     * sends do not speed up the ticks.
     */
    private fun smsSendSuccess() {
        mBinding.inputVerifycode.requestInputFocus()
        mSendRemainTime = 60
        TimerManager.get().timeLD.observe(this, mTimeRemainObserver)

    }

    private fun smsSendFailed() {
        val commonTipsDlg = DialogFactory.createCommonTipsDlg(this, CommonUtil.getText(R.string.app_COD_send_failed),
                CommonUtil.getText(R.string.app_ok))
        if (!isFinishing) {
            commonTipsDlg.show(supportFragmentManager, "send failed")
        }


    }

    /**
     * Trace from 60: tick 1 shows "60 s" and leaves 59, tick 59 shows "2 s" and leaves 1, and tick
     * 60 finds 1. It then enables the button, detaches the observer and shows resend.
     */
    private fun refreshTime() {
        if (mSendRemainTime <= 1) {
            mBinding.tvSend.isEnabled = true
            TimerManager.get().timeLD.removeObserver(mTimeRemainObserver)
            mBinding.tvSend.text = CommonUtil.getText(R.string.app_resend)
            CodPayTrackManager.trackResendButtonImpressionEvent(screenReferrer, uri())

        } else {
            mBinding.tvSend.text = (((mSendRemainTime--).toString() + " s"))
        }
    }


    /**
     * 手机物理返回键
     */
    override fun onBackPressed() {
        // Once an order number exists, back opens a confirmation dialog instead of leaving.
        KeyboardManager.hideSoftInput(this, window.decorView)
        PayEventUtil.recordEvent_payment_cod_back_click()
        if (mOrderSn != null) {
            showBackDlg()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 弹出返回确认弹框
     */
    private fun showBackDlg() {
        // The positive button only records a cancel event; the negative (exit) button runs
        // doCancel.
        if (!isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                    .setTitle(if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_checkout_cardPay_backTitle) else null)
                    .setContentMessage(if (isCancel2HoursTipsShow) CommonUtil.getCommonColorHtmlStr(CommonUtil.getText(
                                    R.string.app_payment_expires_time), CommonUtil.getText(R.string.app_payment_expires_tip),
                            CommonUtil.getColor(R.color.color_ce2021)) else CommonUtil.getText(R.string.app_leave_payment_tip),
                            isCancel2HoursTipsShow)
                    .setPositiveButton(if (isCancel2HoursTipsShow) CommonUtil.getText(R.string.app_continue_payment)
                    else CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener { override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        PayEventUtil.recordEvent_payment_cod_window_cancel_click()
                        return false
                    } })
                    .setNegativeButton(CommonUtil.getText(R.string.app_common_exit), object : IAlertStyleDialogClickListener { override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        doCancel()
                        PayEventUtil.recordEvent_payment_cod_window_sure_click()
                        return false
                    } })
            builder.show(supportFragmentManager, "")
        }
    }

    /**
     * Opens the checkout screen with the current order number, sends a refresh event and closes
     * this page.
     */
    private fun doCancel() {
        ActivityUtil.toCheckoutAty(this, null, -1, null,
                null, false, null, null, mOrderSn)
        notifyEvent(EventType.nativeAccRefresh, "", "")
        finish()
    }

    /**
     * Switches the view to the verifying state. The verify request is sent only when an order
     * number exists.
     */
    private fun verifyCode(code: String) {
        mBinding.tvCodedesc.visibility = View.GONE
        mBinding.tvVerifyStatus.visibility = View.VISIBLE
        mBinding.tvVerifyStatus.text = CommonUtil.getText(R.string.app_payment_verifying)
        mBinding.verifyProgress.visibility = View.VISIBLE
        mOrderSn?.let { mViewModel.payVerify(it, mCountryCode + mPhone, code) }
    }

    /**
     * Closes the page on creditPayFinish; all other event types are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            EventType.creditPayFinish -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Used by every tracking call here, for example "pay/order_sn=A1" once the order exists.
     */
    override fun uri(): String {
        return if (TextUtils.isEmpty(mOrderSn)) {
            "pay"
        } else {
            "pay/order_sn=$mOrderSn"
        }
    }

    /**
     * Cod Payment Page 骨架屏
     */
    override fun getSkeletonScreenLayoutResId(): Int {
        // Skeleton layout shown while loading; hideBreathing runs when payment info arrives.
        return R.layout.layout_cod_payment_preloader_view
    }

    override fun getSkeletonScreenRootId(): Int {
        return R.id.cl_root_scroll
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    private fun requestPermission() {
    }

    override fun onSucceed(code: Int) {
    }

    override fun onFailed(code: Int) {

    }

    override fun applyScreenAdapter() = true

    companion object {
        private const val REQUEST_RECEIVE_SMS = 100
    }
}
