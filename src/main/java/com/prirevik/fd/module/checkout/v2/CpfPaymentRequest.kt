/*
 * Calls the cpfPayment endpoint through the shared KApi service and returns its response as is.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.CpfCheckBean

//CPF接口请求
suspend fun cpfPaymentRequest(orderSn: String,code:String): BaseResponse<CpfCheckBean> {
    // The code argument is sent as uen.
    return KApi.instance.netPageService.cpfPayment(orderSn = orderSn,uen = code)
}
