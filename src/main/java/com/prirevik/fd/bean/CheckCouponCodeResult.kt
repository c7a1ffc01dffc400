/*
 * Wraps one nullable user coupon, so callers must handle a null coupon.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class CheckCouponCodeResult(
    val coupon: UserCouponBean?
)
