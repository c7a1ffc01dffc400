/*
 * Copies a ResponseError's code and message into a BaseResponse and passes it to onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

suspend fun cpfPaymentOnFailed(
    e: ResponseError,
    onFailed: (BaseResponse<Void>) -> Unit
) {
    onFailed(BaseResponse(e.code, e.message))
}
