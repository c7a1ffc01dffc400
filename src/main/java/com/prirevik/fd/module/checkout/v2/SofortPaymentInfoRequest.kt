/*
 * Wraps one Sofort pay-info fetch as a suspend lambda on CoroutineScope, so the call can be passed
 * around and run later.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean

import kotlinx.coroutines.CoroutineScope

class SofortPaymentInfoRequest(private val orderSn: String) : suspend CoroutineScope.() -> BaseResponse<ThirdWebPayInfoBean> {

    /**
     * The order number is sent unchanged as orderSn, and the raw BaseResponse is returned without
     * any checks here.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ThirdWebPayInfoBean> =
        KApi.instance.netPageService.getSofortPayInfoCoroutine(orderSn = orderSn)

}
