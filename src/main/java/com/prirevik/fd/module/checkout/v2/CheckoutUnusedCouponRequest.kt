/*
 * Requests the unused coupons for checkout from the shared page service, using the given cart IDs,
 * address and shipping fee, and returns the raw response.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.UserCoupons

suspend fun checkoutUnusedCouponRequest(
    recIdsStr: String,
    isFromDetail: Boolean,
    addressId: String,
    shippingFee: String
): BaseResponse<UserCoupons> {
    // The first two service parameters keep their defaults
    return KApi.instance.netPageService.getCheckoutUnusedCoupon(
        recIdsStr = recIdsStr,
        isFromDetail = if (isFromDetail) "1" else "0",
        addressId = addressId,
        shipping_fee = shippingFee
    )
}
