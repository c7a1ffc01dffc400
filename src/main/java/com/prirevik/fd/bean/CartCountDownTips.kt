/*
 * Immutable cart countdown tip texts, with an active flag and timings.
 */
package com.prirevik.fd.bean

data class CartCountDownTips(
    val isActive: Boolean,
    val couponTips: String?,
    val flashSaleTips: String?,
    val commonTips: String?,
    val duration: Int,
    val showTime: Int
)
