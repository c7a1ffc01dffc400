package com.prirevik.fd.hawk

/**
 * Told when an asynchronous write of the store ends; override only what you need.
 */
abstract class SimpleCallBackAsyn<T> {
    open fun onSuccess(value: T?) {}
    open fun onFail(e: Throwable) {}
}
