/*
 * Adapts a plain callback into a suspend success handler that passes on only the Pix payload.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.ResponseSuccess

class PixPayInfoSuccess(
    private val onSuccess: (PixPaymentResultData) -> Unit
) : suspend (ResponseSuccess<PixPaymentResultData>) -> Unit {

    /**
     * Unwraps result.data, so the callback never sees the ResponseSuccess wrapper.
     */
    override suspend fun invoke(result: ResponseSuccess<PixPaymentResultData>) = onSuccess(result.data)

}
