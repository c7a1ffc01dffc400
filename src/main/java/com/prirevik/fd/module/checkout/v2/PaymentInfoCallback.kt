/*
 * Turns a request's three outcomes into two lambdas. Success hands the payment data on. An error
 * is repackaged as a response carrying its code and message. A handled code runs neither lambda;
 * it only shows a message.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.utils.CommonUtil

class PaymentInfoCallback(
    private val successCallback: (PaymentinfoData) -> Unit,
    private val failedCallback: (BaseResponse<Void>) -> Unit
) : RequestCallback<PaymentinfoData> {
    override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData>) {
        successCallback(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        // The response is typed Void, so it carries only the error's code and message and no
        // payload.
        failedCallback(BaseResponse(error.code, error.message))
    }

    override suspend fun onHandleCode(result: ResponseHandleCode) {
        // Code 10097 is dropped silently, and no toast is shown for it.
        if (result.code == 10097) return
        CommonUtil.ToastL(result.message)
    }
}
