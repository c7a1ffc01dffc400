package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean

import kotlinx.coroutines.CoroutineScope

/**
 * 获取第三方支付信息
 */
suspend fun CoroutineScope.getThirdWebPaymentInfo(
    orderSn: String,
    paymentCode: String
): BaseResponse<ThirdWebPayInfoBean> {
    // 第一个参数使用默认值
    return KApi.getInstance().netPageService.getThirdWebPayInfo(orderSn = orderSn, paymentCode = paymentCode)
}
