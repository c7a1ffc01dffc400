/*
 * Unwraps a successful checkout refresh response and hands its CheckoutMethodBeanV2 payload to
 * onSuccess.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.ResponseSuccess

/**
 * 刷新checkout信息成功时处理数据
 */
suspend fun handleCheckoutInfoSuccess(
    success: ResponseSuccess<CheckoutMethodBeanV2>,
    onSuccess: (CheckoutMethodBeanV2) -> Unit
) {
    onSuccess(success.data)
}
