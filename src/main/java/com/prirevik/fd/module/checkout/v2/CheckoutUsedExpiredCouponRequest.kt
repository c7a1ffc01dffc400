/*
 * Requests used and expired coupons from the shared page service, passing no arguments.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.UserCoupons

suspend fun checkoutUsedExpiredCouponRequest(): BaseResponse<UserCoupons> {
    return KApi.instance.netPageService.getCheckoutUsedExpiredCoupon()
}
