package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.manager.LanguageManager

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Form fields are sent in a PUT body; language defaults to the currently selected web language,
 * evaluated at each call.
 */
interface KCreditPayService {
    @FormUrlEncoded
    @PUT("/{language}/v1/Payment")
    suspend fun creditCardVerifyCoroutine(
        @Path("language") language: String = LanguageManager.get().getSelectedLanguageValueForWeb(),
        @Field("order_sn") order_sn: String,
        @Field("payment_code") payment_code: String,
        @Field("bill_cc") bill_cc: String,
        @Field("bill_expmonth") bill_expmonth: String,
        @Field("bill_expyear") bill_expyear: Int,
        @Field("bill_cvv") bill_cvv: String,
        @Field("bill_cardholder") bill_cardholder: String = "",
        @Field("braintreeDeviceData") braintreeDeviceData: String = ""
    ): BaseResponse<PaymentinfoData>
}
