/*
 * Unwraps a successful Afterpay info response and passes only its data to the success callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.AfterpayInfoData

private suspend fun afterpayPayInfoSuccessCoroutine(
    success: ResponseSuccess<AfterpayInfoData>,
    onSuccess: (AfterpayInfoData) -> Unit) {
    onSuccess(success.data)
}
