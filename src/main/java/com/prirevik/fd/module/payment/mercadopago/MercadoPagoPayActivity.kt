/*
 * Runs a MercadoPago checkout for an order passed in as a serialized ResultBean, then verifies the
 * payment with the server and routes to a success or failure screen. doTransaction reads the bean
 * and its order number, and starts checkout when the bean carries a preference id. Checkout
 * returns through onActivityResult, which either hands the returned Payment to doPayVerify or goes
 * straight to the failure screen. resultBean and mOrderSn are set before checkout starts and are
 * read again later by verification and by retry events. Bus events can restart checkout or close
 * the screen.
 */
package com.prirevik.fd.module.payment.mercadopago

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.ActivityUtil
import com.mercadopago.controllers.CustomReviewablesHandler
import com.mercadopago.core.MercadoPagoCheckout
import com.mercadopago.model.Payment
import com.mercadopago.preferences.CheckoutPreference
import com.mercadopago.preferences.DecorationPreference
import com.mercadopago.util.JsonUtil
import com.trello.rxlifecycle2.android.ActivityEvent

class MercadoPagoPayActivity : BaseUI<ViewDataBinding>() {

    companion object {
        /**
         * Key under which launchActivity stores the bean and doTransaction reads it back.
         */
        val RESULT_BEAN_EXTRA = "result_bean_extra"
        /**
         * A null context does nothing; a null bean still opens the screen, but doTransaction then
         * reads null and starts no checkout.
         */
        fun launchActivity(context: Context?, resultBean: ResultBean?) {
            context?.apply {
                val intent = Intent(this, MercadoPagoPayActivity::class.java)
                intent.putExtra(RESULT_BEAN_EXTRA, resultBean)
                startActivity(intent)
            }
        }
    }

    private val MERCADOPAGO_PUBLIC_KEY = "YOUR_MERCADOPAGO_PUBLIC_KEY"
    /**
     * Null when there is no bean or the bean has no order_sn; doPayVerify stops early in that
     * case.
     */
    private var mOrderSn: String? = null

    override fun getLayoutId(): Int = R.layout.activity_base
    private var resultBean: ResultBean? = null

    override fun doTransaction() {
        intent?.let {
            // A missing extra, or one that is not a ResultBean, leaves the bean null; a null intent
            // skips payment entirely.
            resultBean = it.getSerializableExtra(RESULT_BEAN_EXTRA) as? ResultBean
            mOrderSn = resultBean?.order_sn
            doMercadoPagoPay(resultBean)
        }
    }

    /**
     * Checkout starts only when the bean and its pref_id are both non-null; otherwise the call
     * returns without doing anything.
     */
    private fun doMercadoPagoPay(resultBean: ResultBean?) {
        resultBean?.pref_id?.let {
            // The SDK reports back through onActivityResult under CHECKOUT_REQUEST_CODE.
            MercadoPagoCheckout.Builder()
                .setActivity(this)
                .setPublicKey(MERCADOPAGO_PUBLIC_KEY)
                .setCheckoutPreference(CheckoutPreference(it))
                .setDecorationPreference(DecorationPreference.Builder().build()).startForPayment()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MercadoPagoCheckout.CHECKOUT_REQUEST_CODE?.let { code ->
            if (requestCode == code) {
                // Success needs the result code to equal PAYMENT_RESULT_CODE and the data to be
                // non-null; any other outcome, such as a cancelled checkout, clears the shared
                // reviewables handler and opens the failure screen.
                if (MercadoPagoCheckout.PAYMENT_RESULT_CODE?.let { it == resultCode } == true && data != null) {
                    // The "payment" extra is JSON parsed into a Payment; if that yields null,
                    // doPayVerify does nothing and no screen follows.
                    doPayVerify(
                        JsonUtil.getInstance().fromJson(
                            data.getStringExtra("payment"),
                            Payment::class.java
                        )
                    )
                } else {
                    CustomReviewablesHandler.getInstance().clear()
                    ActivityUtil.toPayFailAty(this, mOrderSn, PayType.MERCADOPAGE.ordinal, "")
                }
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.mercadoPagoPayRetry -> {
                // With no stored bean the screen finishes; the next call still runs, but
                // doMercadoPagoPay returns at once on null.
                if (resultBean == null) {
                    finish()
                }
                resultBean.let {
                    doMercadoPagoPay(it)
                }
            }
            EventType.creditPayFinish -> {
                finish()
            }
            else -> {}
        }
    }



    /**
     * The Payment only gates the call: the request sends just the order number and the pay type
     * "mercadopago". The method returns silently when either the order number or the payment is
     * null.
     */
    private fun doPayVerify(payment: Payment?) {
        if (mOrderSn == null) {
            return
        }
        payment?.let {
            showProgress()
            // The request is tied to the DESTROY lifecycle event. The first lambda handles errors
            // by opening the failure screen and leaves this activity open; the second handles the
            // response.
            KApi.instance.netPageService.merrcadoPagoVerify(orderSn = mOrderSn!!, payType = "mercadopago")
                .runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress()
                    ActivityUtil.toPayFailAty(this, mOrderSn, PayType.MERCADOPAGE.ordinal, "")
                }) {
                    hideProgress()
                    // The response counts as a success only when it carries payment_info, which
                    // gets the response's pointsMultiple copied onto it before the success screen
                    // opens.
                    it.payment_info?.let { payInfo ->
                        payInfo.apply {
                            pointsMultiple = it.pointsMultiple
                            ActivityUtil.toPaySucessAty(
                                this@MercadoPagoPayActivity,
                                payInfo,
                                it.bannerImage,
                                PayType.MERCADOPAGE.ordinal,
                                "",
                                "",
                                it.couponTipsInfo,
                                null
                            )
                        }
                    } ?: run {
                        ActivityUtil.toPayFailAty(
                            this, mOrderSn, PayType.MERCADOPAGE.ordinal, ""
                        )
                    }
                    // Reached after either the success or the failure screen is opened from the
                    // response handler.
                    finish()
                }
        }
    }

}
