/*
 * Fetches Afterpay payment info for an order through the shared KApi page service, passing the
 * nullable order number and payment code by name and returning the raw response.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.AfterpayInfoData
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.afterpayPayInfoRequestCoroutine(
    orderSn: String?,
    paymentCode: String?): BaseResponse<AfterpayInfoData> {
    // The service's first parameter keeps its default value
    return KApi.getInstance().netPageService.getAfterpayPayInfo(orderSn = orderSn, paymentCode = paymentCode)
}
