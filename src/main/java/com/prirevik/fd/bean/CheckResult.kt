/*
 * Holds a result code, an optional message and an optional coupon info payload.
 */
package com.prirevik.fd.bean

data class CheckResult(
    val code: Int,
    val msg: String?,
    val data: CouponInfo?
)
