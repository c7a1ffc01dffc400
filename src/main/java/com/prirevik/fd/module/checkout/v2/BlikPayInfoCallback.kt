/*
 * Adapts two plain lambdas to the RequestCallback interface for BLIK payment info, so callers need
 * not implement the interface themselves: success results are unwrapped to their data, while
 * errors are forwarded unchanged.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.coroutine.RequestCallback

class BlikPayInfoCallback(
    private val successHandler:(PaymentinfoData) -> Unit,
    private val failureHandler:(ResponseError) -> Unit): RequestCallback<PaymentinfoData> {
    override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData>) {
       successHandler(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        failureHandler(error)
    }

    /**
     * Handle-code responses are ignored, so neither handler runs for them.
     */
    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }

}
