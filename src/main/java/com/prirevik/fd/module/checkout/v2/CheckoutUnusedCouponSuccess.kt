/*
 * Unwraps the payload from a success response and hands it to the callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.UserCoupons

suspend fun checkoutUnusedCouponSuccess(
    data: ResponseSuccess<UserCoupons>,
    success: (UserCoupons) -> Unit
) {
    success(data.data)
}
