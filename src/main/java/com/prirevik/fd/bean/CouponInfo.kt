/*
 * Three nullable strings for a coupon's fee, USD fee and apply type.
 */
package com.prirevik.fd.bean

data class CouponInfo(
    val couponFee: String?,
    val couponUSDFee: String?,
    val applyType: String?,
)
