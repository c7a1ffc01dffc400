/*
 * Declares the three suspend callbacks that receive a request's result: a success payload, an
 * error, or a handle code reported after success.
 */
package com.prirevik.fd.coroutine

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess

interface RequestCallback<T> {
    /**
     * 请求成功时的回调处理
     */
    suspend fun onSuccess(result: ResponseSuccess<T>)
    /**
     * 请求失败时的回调处理
     */
    suspend fun onError(error: ResponseError)
    /**
     * 请求成功后的处理code处理
     */
    suspend fun onHandleCode(code:ResponseHandleCode)
}
