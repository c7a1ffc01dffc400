package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.PaymentinfoData
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the raw BLIK response; the order and BLIK codes may be null and are sent exactly as
 * given.
 */
suspend fun CoroutineScope.blikPayInfoRequestCoroutine(
    orderSn: String?,
    blikCode: String?): BaseResponse<PaymentinfoData> {
    // The service's first and fourth parameters keep their default values
    return KApi.getInstance().netPageService.getBlikPaymentInfo(orderSn = orderSn, blikCode = blikCode)
}
