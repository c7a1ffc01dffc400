/*
 * Lets subclasses override only the callbacks they need, because success and error default to
 * doing nothing.
 */
package com.prirevik.fd.coroutine

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.utils.CommonUtil

abstract class RequestCallbackAdapter<T> : RequestCallback<T> {
    override suspend fun onSuccess(result: ResponseSuccess<T>) {}
    override suspend fun onError(error: ResponseError) {}
    override suspend fun onHandleCode(code: ResponseHandleCode){
       // By default, a handle code's message is passed to CommonUtil.ToastS.
       CommonUtil.ToastS(code.message)
    }
}
