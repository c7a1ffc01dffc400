/*
 * Ignores the error details and only runs the given failure callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

suspend fun checkoutUnusedCouponFailed(error: ResponseError, failed: () -> Unit) {
    failed.invoke()
}
