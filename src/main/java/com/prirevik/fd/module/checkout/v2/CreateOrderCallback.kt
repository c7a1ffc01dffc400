/*
 * Adapts two lambdas to RequestCallback<ResultBean>. A success passes its ResultBean to
 * successCallback, an error is rewrapped as a BaseResponse for failedCallback, and handle codes
 * reach neither lambda.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback

class CreateOrderCallback(
    private val successCallback: (data: ResultBean) -> Unit,
    private val failedCallback: (BaseResponse<Void>) -> Unit
) : RequestCallback<ResultBean> {

    override suspend fun onSuccess(result: ResponseSuccess<ResultBean>) {
        successCallback(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        // Only the code and message carry over from the error into the BaseResponse given to
        // failedCallback.
        failedCallback(BaseResponse(error.code, error.message))
    }

    // Handle codes are ignored here
    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }

}
