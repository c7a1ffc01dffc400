package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.PaymentinfoData

/**
 * The token is sent as the Google payment method token for this order.
 */
suspend fun googlePayInfoRequest(
    orderSn: String,
    token: String
): BaseResponse<PaymentinfoData> {
    // The first and last service parameters keep their defaults
    return KApi.instance.netPageService.getGooglePayPaymentInfo(
        orderSn = orderSn,
        googlePaymentMethodToken = token
    )
}
