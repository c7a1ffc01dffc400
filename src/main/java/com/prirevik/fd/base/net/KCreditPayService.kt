/*
 * Declares the suspend Retrofit call that submits card details for an order as a form-encoded PUT
 * and returns the payment result wrapped in BaseResponse.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.manager.LanguageManager

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import retrofit2.http.Path

interface KCreditPayService {
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") orderSN: String,
        @Field("payment_code") payCode: String,
        @Field("bill_cc") number: String,
        @Field("bill_expmonth") expireMonth: String,
        @Field("bill_expyear") expireYear: Int,
        @Field("bill_cvv") cvv: String,
        @Field("bill_cardholder") paymentCardHolder: String = "",
        @Field("braintreeDeviceData") braintreeDeviceData: String = ""
    ): BaseResponse<PaymentinfoData>
}
