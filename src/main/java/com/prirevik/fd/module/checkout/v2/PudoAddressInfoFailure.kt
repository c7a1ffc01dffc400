/*
 * Suspend error handler that ignores the ResponseError and runs the no-argument onFailed callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

class PudoAddressInfoFailure(
    private val onFailed: () -> Unit
) : suspend (ResponseError) -> (Unit) {

    /**
     * The error details are dropped, so the callback cannot tell failure causes apart.
     */
    override suspend fun invoke(error: ResponseError) {
        onFailed()
    }

}
