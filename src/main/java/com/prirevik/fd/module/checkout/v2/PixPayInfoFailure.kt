/*
 * Adapts a plain callback into a suspend error handler that passes the ResponseError on unchanged.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

class PixPayInfoFailure(
    private val onFailed: (ResponseError) -> Unit
) : suspend (ResponseError) -> (Unit) {

    override suspend fun invoke(error: ResponseError) {
        onFailed(error)
    }

}
