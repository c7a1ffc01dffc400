package com.prirevik.fd.module.checkout.v2

import android.content.Intent
import android.view.View
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.ideal.IdealComponent
import com.adyen.checkout.ideal.IdealConfiguration
import com.adyen.checkout.ideal.IdealRecyclerView
import com.adyen.checkout.redirect.RedirectComponent
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityIdealBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

class IdealActivity : BaseUI<ActivityIdealBinding>() {

    /**
     * Empty or null means the screen was opened from a payment callback link rather than for an
     * order; requestPayDetail fills it in from the response in that case.
     */
    var orderSn: String? = ""
    private var idealConfiguration: IdealConfiguration? = null
    var redirectComponent: RedirectComponent? = null
    /**
     * Stops a second pay request while one is running. Only the pay error path resets it, so after
     * any successful pay response later valid states send nothing.
     */
    private var isPaying = false

    override fun getLayoutId(): Int = R.layout.activity_ideal

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()

        // getStringExtra gives null when the extra is absent, and null and "" both take the
        // callback-link branch below.
        orderSn = intent.getStringExtra("order_sn")
        // Must be built before initUI runs, because initUI dereferences it with !!.
        idealConfiguration = IdealConfiguration.Builder(
            Locale.getDefault(),
            Environment.EUROPE,
            resources.displayMetrics
        ).build()

        mBinding.run {
            titlebar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_payment_method_ideal))
            titlebar.title.setTypeface("font/gothicb.ttf")
            titlebar.alignLine.visibility = View.GONE
            titlebar.uiSearchBar.setMenuClickListener {
                this@IdealActivity.onBackPressed()
            }
        }

        if (!orderSn.isNullOrEmpty()) {
            requestPaymentMethods()
        } else {
            intent?.data?.let {
                if (it.toString().startsWith("adyencheckout://")) {
                    val dataString = it.toString()
                    // 取回调地址第一个参数的值作为 payload
                    val payload = dataString.split("&")[0].substring(
                        dataString.split("&")[0].indexOf("=") + 1
                    )
                    requestPayDetail(payload)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The super call finishes this screen first; the checkout screen is then opened again for
        // the same order.
        super.onBackPressed()
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, orderSn)
    }

    private fun requestPaymentMethods() {
        KApi.getInstance().netPageService.getAdyenSdkPayInfo(orderSn = orderSn)
            .runWithContext(this, ActivityEvent.DESTROY,
                error = { code, message ->
                    // A server refusal was already shown by runWithContext; a network failure was not.
                    if (code == -1) CommonUtil.ToastL(message)
                },
                sucess = {
                    initUI(it)
                })
    }

    private fun initUI(paymentMethods: PaymentMethodsApiResponse) {
        // Clears earlier items so a repeated load does not stack duplicate bank pickers.
        mBinding.mPaymentMethodList.removeAllViews()

        // 通过 Adyen 的 SERIALIZER 重新解析接口返回的支付方式
        val response: PaymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(
            JSONObject(Gson().toJson(paymentMethods))
        )

        response.paymentMethods?.forEach { paymentMethod ->
            if ("ideal" == paymentMethod.type) {
                val item = IdealComponent.PROVIDER.get(
                    this,
                    paymentMethod,
                    idealConfiguration!!
                )
                // Inflated without a parent and added to the list on the next lines.
                val view = layoutInflater.inflate(
                    R.layout.pay_ideal_item_layout, null
                )
                val spinnerView = view.findViewById<IdealRecyclerView>(R.id.mIdealSpinnerView)
                mBinding.mPaymentMethodList.addView(view)
                // Safe-call so a layout without the picker view still adds the row without binding
                // a component.
                spinnerView?.attach(item, this)
                view.tag = -1
                // A valid state of the iDEAL component calls pay() unless a pay request is already
                // under way.
                item.observe(this) {
                    state ->
                    if (state.isValid && !isPaying)
                        pay(state.data.paymentMethod)
                }
            }
        }
    }

    private fun pay(paymentMethod: PaymentMethodDetails) {
        // The chosen payment details are sent as a JSON string in the request.
        val str = Gson().toJson(paymentMethod)
        isPaying = true

        KApi.getInstance().netPageService.idealSdkPayRequest(orderSn = orderSn, paymentMethodDetail = str)
            .runWithContext(this, ActivityEvent.DESTROY,
                error = { code, message ->
                    isPaying = false
                    if (code == -1) CommonUtil.ToastL(message)
                },
                sucess = {
                    if(it.action==null)
                    {
                        // With no action the payment is already decided: this message is shown,
                        // then a second one mapped from the result code.
                        CommonUtil.ToastL("购物者显示付款结果")
                        jumpToResultByResultCode(it.resultCode)
                    }
                    else {
                        // The response's paymentData becomes the payload that each component's
                        // observer later sends to the detail request.
                        doNextStepAction(it.action, it.paymentData)
                    }
                })
    }

    private fun doNextStepAction(action: RedirectAction?, payload: String) {
        if (action == null) return
        action.type?.let {
            // Both 3DS2 action types are handled in the same way. When the component reports, its
            // output is not read; the detail request gets the paymentData captured from the pay
            // response.
            when(it)
            {
                "threeDS2Fingerprint" -> {
                    Adyen3DS2Component.PROVIDER.get(this)
                        .let { component ->
                            component.handleAction(this,action)
                            component.observe(this) {
                                requestPayDetail(payload)
                            } }
                }

                "threeDS2Challenge" -> {
                    Adyen3DS2Component.PROVIDER.get(this)
                        .let { component ->
                            component.handleAction(this,action)
                            component.observe(this) {
                                requestPayDetail(payload)
                            } }
                }

                "redirect" -> {
                    redirectComponent = RedirectComponent.PROVIDER.get(this)
                    redirectComponent?.handleAction(this,action)
                    redirectComponent?.observe(this) {
                            requestPayDetail(payload)
                        }
                }
                // Any other action type needs no component here.
                else -> {}
            }
        }
    }

    /**
     * Handles a callback link that reaches the already running screen. The payload is parsed as in
     * doTransaction.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.data?.let {
            if (it.toString().startsWith("adyencheckout://")) {
                val dataString = it.toString()
                val payload = dataString.split("&")[0].substring(
                    dataString.split("&")[0].indexOf("=") + 1
                )
                requestPayDetail(payload)
            }
        }
    }

    /**
     * No call in this file passes isShowPop, so the progress indicator is shown and hidden only
     * for callers that set it to true.
     */
    private fun requestPayDetail(payload: String, isShowPop: Boolean? = false) {
        if(isShowPop == true)
            showProgress()

        KApi.getInstance().netPageService.idealPayDetailRequest(payload = payload)
            .runWithContext(this, ActivityEvent.DESTROY,
                error = { code, message ->
                    if(isShowPop == true)
                        hideProgress()
                },
                sucess = {
                    if(isShowPop == true)
                        hideProgress()

                    if(orderSn.isNullOrEmpty())
                        orderSn = it.order_sn
                    when(it.status)
                    {
                        0 ->
                        {
                            onCreditPaySucess(it as PaymentinfoData)
                            this@IdealActivity.finish()
                            // Statuses 0, 1 and 3 post this event after leaving, but status 2 does
                            // not.
                            EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                        }
                        1 ->
                        {
                            ActivityUtil.toPayFailAty(this, orderSn, PayType.IDEAL.ordinal, "")
                            EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                            this@IdealActivity.finish()
                        }
                        2 ->
                        {
                            this@IdealActivity.finish()
                            ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, orderSn)
                        }
                        3 ->
                        {
                            finish()
                            EventBus.getDefault().post(MessageEvent(EventType.paypal_finish_checkout, "", ""))
                            ActivityUtil.toOrderAty(this, orderSn)
                        }
                    }
                })
    }

    /**
     * Copies pointsMultiple onto payment_info before it goes to the success screen. If
     * payment_info is null, nothing is copied and null is passed on.
     */
    fun onCreditPaySucess(info: PaymentinfoData)
    {
        info.payment_info?.let {
            pay -> pay.pointsMultiple = info.pointsMultiple
        }

        ActivityUtil.toPaySucessAty(this, info.payment_info, info.bannerImage, PayType.IDEAL.ordinal,
            "", info.payment_id, info.couponTipsInfo, null)
        PayEventUtil.recordEvent_payment_success_card()
        finish()
    }

    /**
     * Maps an Adyen result code to a message. A null code, or a code not listed here, shows
     * nothing.
     */
    private fun jumpToResultByResultCode(resultCode: String?) {
        when(resultCode)
        {
            "Authorised"->{
                CommonUtil.ToastL("付款已成功授权。")
            }

            "Refused"->{
                CommonUtil.ToastL("付款遭到拒绝。")
            }

            "Cancelled"->{
                CommonUtil.ToastL("在处理完成之前，付款已被取消（由购物者或您自己的系统）。")
            }

            "Error"->{
                CommonUtil.ToastL("付款处理时出错。")
            }

            "Received"->{
                CommonUtil.ToastL("这是SEPA直接借记等方法的标准支付流程的一部分，可能需要一段时间才能知道支付的最终状态。")
            }

            "Pending"->{
                CommonUtil.ToastL("目前无法获得付款的最终状态。这对于使用异步流程的付款很常见，例如Boleto，iDEAL或Klarna。")
            }

            "ChallengeShopper"->{
                CommonUtil.ToastL("发行人需要进一步购物者互动才能验证付款。返回3D Secure 2交易。")
            }

            "RedirectShopper"->{
                CommonUtil.ToastL("购物者需要被重定向到外部网页或应用程序以完成付款。")
            }

            "IdentifyShopper"->{
                CommonUtil.ToastL("发行人需要购物者的设备指纹才能验证付款。返回3D Secure 2交易。")
            }

            "AuthenticationFinished"->{
                CommonUtil.ToastL("已使用3D Secure 2成功验证付款。仅针对3D Secure 2身份验证事务返回。")
            }
        }
    }
}
