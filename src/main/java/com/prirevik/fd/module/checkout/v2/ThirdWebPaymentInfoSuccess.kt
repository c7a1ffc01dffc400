/*
 * Adapts a plain callback into a suspend success handler for ThirdWebPayInfoBean results, with the
 * same type as SofortPaymentInfoSuccess.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean

class ThirdWebPaymentInfoSuccess(
    private val onSuccess: (ThirdWebPayInfoBean) -> Unit
): suspend (ResponseSuccess<ThirdWebPayInfoBean>) -> Unit {

    /**
     * Unwraps result.data, so the callback never sees the ResponseSuccess wrapper.
     */
    override suspend fun invoke(result: ResponseSuccess<ThirdWebPayInfoBean>) = onSuccess(result.data)

}
