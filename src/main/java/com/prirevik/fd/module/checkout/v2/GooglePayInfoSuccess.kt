/*
 * Unwraps the payment data from a success response and passes it to the callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData

suspend fun googlePayInfoSuccess(
    data: ResponseSuccess<PaymentinfoData>,
    success: (PaymentinfoData) -> Unit
) {
    success(data.data)
}
