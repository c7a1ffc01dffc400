/*
 * Launches a request as a coroutine, runs the supplied block on the IO dispatcher, then reports
 * the result on the main thread through a RequestCallback and, for BaseMvvmVm receivers, through
 * handlerResponseStatus. The lambda overloads wrap their three lambdas in a RequestCallbackAdapter
 * and forward to the callback overloads. The CoroutineScope receiver forms forward with this as
 * the scope. Both callback overloads end in coroutineScopeBlock, which counts a response as a
 * success only when its code is in the accepted array and its data is non-null; other responses
 * and thrown exceptions become a ResponseError.
 */
package com.prirevik.fd.coroutine

import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.extensions.handleResponseCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lambdas are noinline because the anonymous adapter object stores them, and an inline lambda
 * cannot be stored.
 */
inline fun <T> request(
    scope: CoroutineScope,
    noinline onSuccess: suspend (ResponseSuccess<T>) -> Unit = {},
    noinline onError: suspend (ResponseError) -> Unit = {},
    noinline onHandleCode: suspend (ResponseHandleCode) -> Unit = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    return request(scope, object : RequestCallbackAdapter<T>() {

        override suspend fun onSuccess(result: ResponseSuccess<T>) {
            // The super call runs first, so whatever RequestCallbackAdapter does by default
            // happens before the caller's lambda.
            super.onSuccess(result)
            onSuccess.invoke(result)
        }

        override suspend fun onError(error: ResponseError) {
            super.onError(error)
            onError.invoke(error)
        }

        override suspend fun onHandleCode(code: ResponseHandleCode) {
            super.onHandleCode(code)
            onHandleCode.invoke(code)
        }

    }, dispatcher, code, block)
}

/**
 * Receiver form of the inline wrapper, as repositories call it: scope.request(onSuccess, onError) { ... }.
 */
@JvmName("requestOn")
inline fun <T> CoroutineScope.request(
    noinline onSuccess: suspend (ResponseSuccess<T>) -> Unit = {},
    noinline onError: suspend (ResponseError) -> Unit = {},
    noinline onHandleCode: suspend (ResponseHandleCode) -> Unit = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    // The named scope argument exists only on the top-level overloads, so this resolves to the
    // lambda overload above and does not call itself.
    return request(scope = this, onSuccess = onSuccess, onError = onError, onHandleCode = onHandleCode,
        dispatcher = dispatcher, code = code, block = block)
}

/**
 * Receiver form of the callback variant: scope.request(callback) { ... }.
 */
@JvmName("requestOn")
fun <T> CoroutineScope.request(
    callback: RequestCallback<T>?,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    return request(scope = this, callback = callback, dispatcher = dispatcher, code = code, block = block)
}

fun <T> request(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    // Passes no view model, so coroutineScopeBlock reports only to the callback and never calls
    // handlerResponseStatus.
    return scope.launch(dispatcher) {
        coroutineScopeBlock(callback, null, dispatcher, code, block)
    }
}

inline fun <T> BaseMvvmVm.request(
    scope: CoroutineScope,
    noinline onSuccess: suspend (ResponseSuccess<T>) -> Unit = {},
    noinline onError: suspend (ResponseError) -> Unit = {},
    noinline onHandleCode: suspend (ResponseHandleCode) -> Unit = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    // Resolves to the BaseMvvmVm callback overload below, so the view model is passed along to
    // coroutineScopeBlock.
    return this.request(scope, object : RequestCallbackAdapter<T>() {

        override suspend fun onSuccess(result: ResponseSuccess<T>) {
            super.onSuccess(result)
            onSuccess.invoke(result)
        }

        override suspend fun onError(error: ResponseError) {
            super.onError(error)
            onError.invoke(error)
        }

        override suspend fun onHandleCode(code: ResponseHandleCode) {
            super.onHandleCode(code)
            onHandleCode.invoke(code)
        }

    }, dispatcher, code, block)
}

fun <T> BaseMvvmVm.request(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T>
): Job {
    return scope.launch(dispatcher) {
        // this@request is the view model receiver, not the launched scope.
        coroutineScopeBlock(callback, this@request, dispatcher, code, block)
    }
}


private suspend fun <T> coroutineScopeBlock(
    callback: RequestCallback<T>? = null,
    vm: BaseMvvmVm? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T>
) {
    try {
        // Runs on IO whatever dispatcher was launched with; the code then resumes on the launch
        // dispatcher.
        val response = withContext(Dispatchers.IO) {
            block()
        }
        dispatcher.safeResumeToMain {
            // With the default code array [0], a response with code 0 and non-null data is a
            // success. Code 0 with null data, or code 200 with any data, takes the error branch.
            if (code.contains(response.code) && response.data != null) {
                vm?.handlerResponseStatus(SuccessResponseStatus())
                callback?.apply {
                    onSuccess(ResponseSuccess(response.data!!, response.code))
                }
            } else {
                vm?.handlerResponseStatus(NetworkErrorResponseStatus(response.msg))
                // onHandleCode is called only when handleResponseCode returns false. onError
                // follows in both cases.
                if (!handleResponseCode(response.code)) {
                    callback?.onHandleCode(ResponseHandleCode(response.code, response.msg))
                }
                callback?.onError(ResponseError(code = response.code, message = response.msg))
            }

        }
    } catch (e: Exception) {
        // The try also covers the success callbacks, so an exception thrown in onSuccess lands
        // here and leads to onError.
        dispatcher.safeResumeToMain {
            // On cancellation, no status is set and no callback runs; the trace is still printed.
            if (e !is CancellationException) {
                vm?.handlerResponseStatus(NetworkErrorResponseStatus())
                callback?.onError(ResponseError(e))
            }
            e.printStackTrace()
        }
    }
}

/**
 * Skips the switch when the launch dispatcher is already Dispatchers.Main; equality is by object,
 * so other main dispatchers still switch.
 */
private suspend fun CoroutineDispatcher.safeResumeToMain(
    block: suspend () -> Unit
) {
    if (this != Dispatchers.Main) {
        withContext(Dispatchers.Main) { block() }
    } else {
        block()
    }
}
