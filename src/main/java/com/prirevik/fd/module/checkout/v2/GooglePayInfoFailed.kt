/*
 * Ignores the error details and only runs the given failure callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

suspend fun googlePayInfoFailed(error: ResponseError, failed: () -> Unit) {
    failed.invoke()
}
