package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse

internal object CpfPaymentResponseHandler :
    (BaseResponse<Void>) -> Unit {
    /**
     * Accepts the response and ignores it, so the call is made only for its side effect.
     */
    override fun invoke(it: BaseResponse<Void>) {
        // The response is not used.
    }

}
