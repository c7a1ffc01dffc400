/*
 * Unwraps the PaymentinfoData from a successful response and passes it straight to onSuccess.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData

suspend fun afterpayOnSuccess(
    success: ResponseSuccess<PaymentinfoData>,
    onSuccess: (PaymentinfoData) -> Unit
) {
    onSuccess(success.data)
}
