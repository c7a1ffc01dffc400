/*
 * One coupon entry with type code, condition and off texts, and usability.
 */
package com.prirevik.fd.bean

data class CouponItem(
    val couponType: Int,
    val condition: String,
    val offValue: String,
    val canUse: Boolean,
)
