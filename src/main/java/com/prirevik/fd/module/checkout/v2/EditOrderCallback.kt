/*
 * Works the same way as CreateOrderCallback. It adapts two lambdas to RequestCallback<ResultBean>,
 * giving a success's ResultBean to successCallback and an error's code and message, wrapped in a
 * BaseResponse, to failedCallback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback

class EditOrderCallback(
    private val successCallback: (data: ResultBean) -> Unit,
    private val failedCallback: (BaseResponse<Void>) -> Unit
) : RequestCallback<ResultBean> {

    override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
        successCallback(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        // Nothing besides the code and message is copied from the error.
        failedCallback(BaseResponse(error.code, error.message))
    }

    // Handle codes are ignored here
    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }

}
