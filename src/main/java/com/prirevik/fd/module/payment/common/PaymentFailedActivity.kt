/*
 * Shows the payment-failed screen for one order and routes the user back to checkout, to the order
 * page or to live chat. doTransaction reads the intent extras "order_sn", "pay_code" and
 * "pay_error_msg", styles the title bar, posts a nativeAccRefresh event and shows any error text.
 * The retry button reopens checkout for the stored order. The check-order button, and the confirm
 * button of the back dialog, both go through doCheckOrder. A paypal_finish_try_true event whose
 * data is not "error" closes the screen.
 */
package com.prirevik.fd.module.payment.common

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPaymentFailedBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

/**
 * Description: 支付失败界面
 */
class PaymentFailedActivity : BaseUI<ActivityPaymentFailedBinding>() {

    /**
     * Read when a button is clicked, so it holds whatever handlerIntent stored; it stays null if
     * the intent had no "order_sn".
     */
    private var mOrderSn: String? = null
    private var mPayType: PayType? = null

    /**
     * When this is null or empty, tvFailedMsg keeps the text set by the layout.
     */
    private var mErrorMsg: String? = null

    override fun getLayoutId() = R.layout.activity_payment_failed

    override fun initView() {
        // If mOrderSn is null, a click only records the event and the screen stays open.
        mBinding.btnTryagain.setOnClickListener {
            PayEventUtil.recordEvent_pay_fail_try_again_click()
            // 直接去确认跳转页面
             mOrderSn?.run {
                 go2Pay(this)
             }

        }

        mBinding.btnCheckOrder.setOnClickListener {
            doCheckOrder()
        }
    }

    override fun doTransaction() {
        val barBinding = mBinding.titlebar

        barBinding.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_confirmation))
        barBinding.uiSearchBar.setMenuClickListener {
            onBackPressed()
        }
        barBinding.title.setTypeface("font/gothicb.ttf")
        barBinding.alignLine.visibility = View.GONE
        barBinding.rightImg.visibility = View.VISIBLE
        barBinding.rightImg.setImageResource(R.drawable.icon_online_service)
        // The icon is resized to a 21dp square and its padding is cleared, so it fits the bar at
        // the same size on every screen.
        val layoutParams = barBinding.rightImg.layoutParams
        val size = CommonUtil.dip2px(this, 21f)
        layoutParams.height = size
        layoutParams.width = size
        barBinding.rightImg.setPadding(0, 0, 0, 0)
        barBinding.rightImg.setOnClickListener {
            KActivityUtils.toThirdSdkLiveChatActivity(this)
        }

        // This must run before the mErrorMsg check below, because handlerIntent is what fills
        // mErrorMsg.
        handlerIntent()
        notifyEvent(EventType.nativeAccRefresh, "", "")
        TrackerUtils.logFacebookAddPaymentInfoEvent(false)

        if(!mErrorMsg.isNullOrEmpty()){
            mBinding.tvFailedMsg.text = mErrorMsg
        }
    }

    private fun handlerIntent() {
        intent?.run {
            mOrderSn = getStringExtra("order_sn")
            // "pay_code" is used as an index into PayType.values(). For example, 0 gives the first
            // constant, while the default -1 or any index past the end gives null through
            // getOrNull.
            mPayType = PayType.values().getOrNull(getIntent().getIntExtra("pay_code", -1))
            mErrorMsg = getStringExtra("pay_error_msg")
        }
    }

    /**
     * 查看订单
     */
    private fun doCheckOrder() {
        PayEventUtil.recordEvent_pay_fail_check_click()
        // Posts creditPayFinish before opening the order page, then this screen finishes.
        notifyEvent(EventType.creditPayFinish, "", "")
        ActivityUtil.toOrderAty(this, mOrderSn)
        finish()
    }

    private fun go2Pay(orderSn: String) {
        // Only the order number is passed; every other argument is null, -1 or false.
        ActivityUtil.toCheckoutAty(this,
            null,
            -1,
            null,
            null,
            false,
            null,
            null,
            orderSn)
        finish()
    }


    override fun onMessageEventReceived(event: MessageEvent) {
        //处理支付逻辑
        val eventType = event.eventType
        //webview支付成功
        if (eventType == EventType.paypal_finish_try_true) {
            // A successful PayPal finish closes this screen, but data equal to "error" leaves it
            // open.
            if ("error" != event.data) {
                finish()
            }
        }
    }


    /**
     * Back does not close the screen directly; it first asks for confirmation in a dialog.
     */
    override fun onBackPressed() {
        showBackDlg()
    }


    private fun showBackDlg() {
        PayEventUtil.recordEvent_pay_fail_back_click()
        // The dialog is not shown once the activity is already finishing.
        if (!isFinishing) {
            val builder = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_leave_payment_tip))
                .setPositiveButton(CommonUtil.getText(R.string.app_sure),
                    object : IAlertStyleDialogClickListener {
                        // Confirming leaves through the same path as the check-order button.
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            doCheckOrder()
                            return false
                        }
                    })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel
                ), null)
            builder.show(supportFragmentManager, "failed back")
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }



}
