/*
 * Wraps a ResponseError's code and message in a BaseResponse and hands it to onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

suspend fun afterpayOnFailed(
    e: ResponseError,
    onFailed: (BaseResponse<Void>) -> Unit
) {
    onFailed(BaseResponse(e.code, e.message))
}
