/*
 * Requests refreshed checkout data from netPageService's updateCheckoutInfoV2 and returns its
 * BaseResponse unchanged; null address, payment or recIdsStr values are passed through as given.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CheckoutMethodBeanV2

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新checkout信息
 */
suspend fun CoroutineScope.updateCheckoutInfo(
    addressId: String?,
    paymentId: String?,
    recIdsStr: String?,
    isFromDetail: Boolean,
    editCheckoutOrderSn: String,
    isClearanceSale: String
): BaseResponse<CheckoutMethodBeanV2> {
    // The service takes the detail flag as a string, so true becomes "1" and false becomes "0".
    val isFromDetailStr = if (isFromDetail) "1" else "0"
    // 第一个参数使用默认值
    return KApi.getInstance().netPageService
        .updateCheckoutInfoV2(addressId = addressId,
            paymentId = paymentId,
            recIdsStr = recIdsStr,
            isFromDetail = isFromDetailStr,
            editCheckoutOrderSn = editCheckoutOrderSn,
            isClearanceSale = isClearanceSale)
}
