/*
 * Forwards a failed checkout refresh to the caller through onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

/**
 * 刷新checkout信息失败时回调
 */
suspend fun handleCheckoutInfoFailure(
    e: ResponseError,
    onFailed: () -> Unit
) {
    onFailed()
}
