package com.prirevik.fd.utils

import android.app.Activity
import com.prirevik.fd.bean.CheckoutDotComGooglePayParametersData
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds Google Pay API request JSON and the PaymentsClient; each builder returns a new
 * JSONObject, so callers may change the result freely.
 */
object GoogleWalletUtils {
    /**
     * Request code for the payment sheet result; onActivityResult must compare against this same
     * value.
     */
    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 911

    /**
     * Gateway Integration: Identify your gateway and your app's gateway merchant identifier.
     *
     * The Google Pay API response will return an encrypted payment method capable of being charged
     * by a supported gateway after payer authorization.
     *
     * @see [PaymentMethodTokenizationParameters](https://developers.google.com/pay/api/android/reference/object.PaymentMethodTokenizationParameters)
     */
    private const val PAY_GATE_WAY = "checkoutltd"

    /**
     * Provide Google Pay API version.
     *
     * @see [IsReadyToPayRequest](https://developers.google.com/pay/api/android/reference/object.IsReadyToPayRequest)
     */
    private fun getBaseRequest(): JSONObject {
        return JSONObject().apply {
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }
    }

    /**
     * Card networks supported by your app and your gateway.
     *
     *
     *
     * @see [CardParameters](https://developers.google.com/pay/api/android/reference/object.CardParameters)
     */
    private const val CARD_NETWORK_VISA = "VISA"
    private const val CARD_NETWORK_MASTERCARD = "MASTERCARD"
    private const val CARD_NETWORK_AMEX = "AMEX"
    private const val CARD_NETWORK_DISCOVER = "DISCOVER"
    private const val CARD_NETWORK_INTERAC = "INTERAC"
    private const val CARD_NETWORK_JCB = "JCB"

    private val allowedCardNetworks = JSONArray(
        listOf(
            CARD_NETWORK_VISA,
            CARD_NETWORK_MASTERCARD,
            CARD_NETWORK_AMEX,
            CARD_NETWORK_DISCOVER,
            CARD_NETWORK_INTERAC,
            CARD_NETWORK_JCB
        )
    )

    /**
     * Google Pay API supports PAN_ONLY and CRYPTOGRAM_3DS.
     *
     * @see [CardParameters](https://developers.google.com/pay/api/android/reference/object.CardParameters)
     */
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    /**
     * Builds the payment data request with the card payment method, transaction info and
     * merchant info.
     *
     * @see [PaymentDataRequest](https://developers.google.com/pay/api/android/reference/object.PaymentDataRequest)
     */
    fun createPaymentDataRequest(
        price: String,
        currency: String,
        parameters: CheckoutDotComGooglePayParametersData
    ): JSONObject? {
        try {
            // Copies the base request by round-tripping it through a string, so the added keys
            // never touch another request's object.
            val paymentDataRequest = JSONObject(getBaseRequest().toString())
            // A null gatewayMerchantId is sent as an empty string rather than failing here; the
            // gateway rejects it later, not this method.
            paymentDataRequest.put(
                "allowedPaymentMethods", JSONArray().put(
                    getCardPaymentMethod(parameters.gatewayMerchantId ?: "")
                )
            )
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price, currency))
            paymentDataRequest.put(
                "merchantInfo",
                getMerchantInfo(parameters.googleMerchantId ?: "", parameters.googleMerchantName ?: "")
            )
            return paymentDataRequest
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached only when JSON building throws; callers must handle a null request.
        return null
    }

    /**
     * Card authentication parameters supported by your app and your gateway.
     *
     *
     *
     * @see [CardParameters](https://developers.google.com/pay/api/android/reference/object.CardParameters)
     */
    private fun getBaseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val cardPaymentMethod = JSONObject()
            cardPaymentMethod.put("allowedAuthMethods", allowedCardAuthMethods)
            cardPaymentMethod.put("allowedCardNetworks", allowedCardNetworks)

            // This object without a tokenizationSpecification is the form the readiness check
            // uses; the payment request adds the spec on top.
            put("type", "CARD")
            put("parameters", cardPaymentMethod)
        }
    }

    /**
     * Tokenization type for a payment gateway integration.
     *
     * @see [PaymentMethodTokenizationParameters](https://developers.google.com/pay/api/android/reference/object.PaymentMethodTokenizationParameters)
     */
    private const val PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = "PAYMENT_GATEWAY"

    private fun getCardPaymentMethod(publicKey: String): JSONObject {
        return getBaseCardPaymentMethod().apply {
            // The gatewayMerchantId value from the parameters arrives here as publicKey and is
            // placed in the tokenization parameters unchanged.
            val tokenizationSpec = GoogleWalletUtils.getGatewayTokenizationSpecification(publicKey)
            put("tokenizationSpecification", tokenizationSpec)
        }
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay.
     *
     *
     * @see [IsReadyToPayRequest](https://developers.google.com/pay/api/android/reference/object.IsReadyToPayRequest)
     */
    fun getIsReady2PayRequest(): JSONObject? {
        var baseRequest: JSONObject? = null
        try {
            // Any exception, not only JSONException, yields null, so a failed build reads the same
            // as no request.
            baseRequest = JSONObject(getBaseRequest().toString())
            baseRequest.put(
                "allowedPaymentMethods", JSONArray()
                    .put(getBaseCardPaymentMethod())
            )
        } catch (e: Exception) {
            e.printStackTrace()
            baseRequest = null
        }
        return baseRequest
    }

    /**
     * Information about the merchant requesting payment information
     *
     *
     * @see [MerchantInfo](https://developers.google.com/pay/api/android/reference/object.MerchantInfo)
     */
    private fun getMerchantInfo(merchantId: String, merchantName: String): JSONObject {
        return JSONObject().apply {
            put("merchantId", merchantId)
            put("merchantName", merchantName)
        }
    }

    /**
     * Information about the transaction requesting payment information
     *
     *
     * @see [TransactionInfo](https://developers.google.com/pay/api/android/reference/object.TransactionInfo)
     */
    private fun getTransactionInfo(price: String, currency: String): JSONObject {
        return JSONObject().apply {
            // Price is passed through as text with no formatting, so the caller decides the
            // decimal format, e.g. "12.50".
            put("totalPrice", price)
            // FINAL means the sheet shows price as the exact amount charged, so it must be the
            // settled total.
            put("totalPriceStatus", "FINAL")
            put("currencyCode", currency)
        }
    }

    fun createPaymentsClient(activity: Activity, environmentServerStr: String): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(
                if (environmentServerStr.lowercase() == "test") WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION
            ).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Gateway Integration: Identify your gateway and your app's gateway merchant identifier.
     *
     * @see [PaymentMethodTokenizationParameters](https://developers.google.com/pay/api/android/reference/object.PaymentMethodTokenizationParameters)
     */
    private fun getGatewayTokenizationSpecification(publicKey: String): JSONObject {
        return JSONObject().apply {
            // Same value as PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY, written out
            // directly.
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject().apply {
                    put("gateway", PAY_GATE_WAY)
                    put("gatewayMerchantId", publicKey)
                }
            )
        }
    }

    /**
     * Extracts the payment token from the payment data.
     *
     * @return the token from paymentMethodData.tokenizationData, or an empty string if it
     * can't be read
     */
    fun handlePaymentSuccessData4GetToken(paymentData: PaymentData): String {
        // toJson() can give null, which returns "" through the elvis below.
        val token = paymentData.toJson()
        try {
            // Missing paymentMethodData, tokenizationData or token throws and ends in the catch,
            // which returns "".
            val paymentMethodData = JSONObject(token ?: return "").getJSONObject("paymentMethodData")
            return paymentMethodData
                .getJSONObject("tokenizationData")
                .getString("token") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
