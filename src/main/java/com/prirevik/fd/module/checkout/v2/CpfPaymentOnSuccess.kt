/*
 * Hands the CpfCheckBean carried by a successful response to onSuccess, with no other processing.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.CpfCheckBean

suspend fun cpfPaymentOnSuccess(
    success: ResponseSuccess<CpfCheckBean>,
    onSuccess: (CpfCheckBean) -> Unit
) {
    onSuccess(success.data)
}
