/*
 * Maps a checkout page error to a payload-free BaseResponse carrying the same code and message for
 * onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

private suspend fun checkoutPageDataErrorCoroutine(
    e: ResponseError,
    onFailed: (BaseResponse<Void>) -> Unit) {
    onFailed(BaseResponse<Void>(e.code, e.message))
}
