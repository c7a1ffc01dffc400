package com.prirevik.fd.module.checkout.v2

import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.GoogleWalletUtils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import java.math.BigDecimal

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener {

    companion object {

        private const val GOOGLE_PAY_REQUEST_CODE = 911
    }

    private var mOrderGoodsInfoList: List<OrderGoodsInfo>? = null

    internal var mEditCheckoutPageOrderSn: String? = null

    private var mPaymentsClient: PaymentsClient? = null

    private var mSummaryInfo: KSummaryInfo? = null

    private var mEditCheckoutCurrency: String? = null

    private var isGooglePayRequesting = false
    /**Google Pay Requesting*/
    private fun goGooglePayRequest() {
        // Guards against starting a second payment sheet while one is in flight; the flag is set
        // only once resolveTask is actually called.
        if (isGooglePayRequesting)
            return

        // A null summary or null total falls back to 0, so the request is skipped; only a positive
        // total reaches Google Pay.
        val totalPrice = mSummaryInfo?.total?:0f
        if (totalPrice <= 0) {
            return
        }
        // When editing an existing order, the order's own currency is used, which may be null;
        // otherwise the selected currency, defaulting to USD.
        val targetCurrencyValue = if (mEditCheckoutPageOrderSn != null) {
            mEditCheckoutCurrency
        } else {
            CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
        }
        val json = GoogleWalletUtils.createPaymentDataRequest(
            totalPrice.toString(),
            targetCurrencyValue,
            mCheckoutVM.mCheckoutDotComGooglePayParametersData
        )

        // A null request body means the payment data could not be built, so nothing is shown and
        // the flag stays false.
        if (json == null) {
            return
        }
        val request = PaymentDataRequest.fromJson(json.toString())
        if (request != null) {
            // Without a payments client the request is dropped silently and the flag is left
            // unset, so a later tap can retry.
            mPaymentsClient?.let {
                isGooglePayRequesting = true
                AutoResolveHelper.resolveTask(
                    it.loadPaymentData(request),
                    this,
                    GOOGLE_PAY_REQUEST_CODE
                )
            }
        }
    }

    //买点追踪(结算事件)
    private fun trackCheckoutEvent(orderSn: String, payType: PayType,curPaymentId: String?) {

        val targetCurrencyValue = if (mEditCheckoutPageOrderSn != null) {
            mEditCheckoutCurrency
        } else {
            CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
        }

        val productsList: MutableList<ProductFieldObject> = mutableListOf()
        mOrderGoodsInfoList?.forEach { goods ->
            productsList.add(
                ProductFieldObject(
                    sku = goods.virtual_goods_id.toString(),
                    name = goods.goods_name,
                    brand = "acmestore",
                    category = goods.cat_id,
                    variant = null,
                    price = goods.shop_price_usd.parse2Float(),
                    quantity = goods.goods_number.parse2Int(1),
                    list = null,
                    position = null,
                    currency = targetCurrencyValue
                )
            )
        }
        CheckoutTrackManager.trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(
            screenReferrer = screenReferrer,
            orderSn=orderSn,
            totalPrice= mSummaryInfo?.totalUsd?.toFloat() ?: 0f,
            shippingPrice=mSummaryInfo?.shippingPriceUsd?.toFloat() ?: 0f,
            prePayAsh=BigDecimal(mSummaryInfo?.bonusUsd?.toString() ?: "0").setScale(2, BigDecimal.ROUND_HALF_UP).toFloat().toString(),
            payTherd= PayTypeConfig.getInstance().getPayTypeBeanByPayId(curPaymentId.parse2Int())?.paymentNameEn ?: "",
            productsList = productsList
        )
    }

    override fun applyScreenAdapter(): Boolean = true

    override fun uri(): String = "checkout"
}
