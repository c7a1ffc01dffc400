/*
 * Repackages a third-party payment error as a BaseResponse<Void> for the onFailed callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

/**
 * 第三方支付失败时处理错误信息
 */
suspend fun handleThirdWebPaymentFailure(
    e: ResponseError,
    onFailed: (BaseResponse<Void>) -> Unit
) {
    // Only the code and message carry over, and there is no data payload.
    val baseResponse = BaseResponse<Void>(e.code, e.message)
    onFailed(baseResponse)
}
