/*
 * Calls the afterpay endpoint through the shared KApi service and returns its response unchanged.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.PaymentinfoData

suspend fun afterpayRequest(
    orderSn: String,
    paymentCode: String,
    token: String,
): BaseResponse<PaymentinfoData> {
    // paymentCode goes out as uen, and token goes out as uriToken.
    return KApi.instance.netPageService.afterpay(orderSn = orderSn, uen = paymentCode, uriToken = token)
}
