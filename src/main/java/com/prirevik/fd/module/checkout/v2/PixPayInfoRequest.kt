/*
 * Wraps one Pix payment-info fetch as a suspend lambda on CoroutineScope, so the call can be
 * passed around and run later.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.PixPaymentResultData

import kotlinx.coroutines.CoroutineScope

class PixPayInfoRequest(private val orderSn: String) : suspend CoroutineScope.() -> BaseResponse<PixPaymentResultData> {

    /**
     * The order number is sent as the paymentCode argument, and the BaseResponse is returned as
     * is, without any checks here.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PixPaymentResultData> =
        KApi.instance.netPageService.getPixPaymentInfoByPaymentCode(paymentCode = orderSn)

}
