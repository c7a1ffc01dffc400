/*
 * Passes the order number and a possibly null payment code unchanged to the page service.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

suspend fun paymentInfoByPaymentCodeRequest(
    orderSn: String,
    paymentCode: String?
) = KApi.instance.netPageService.getPaymentInfoByPaymentCode(
    orderSn = orderSn,
    paymentCode = paymentCode
)
