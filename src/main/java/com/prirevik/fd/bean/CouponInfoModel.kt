/*
 * Coupon summary whose two helpers decide which bars are shown.
 */
package com.prirevik.fd.bean

import android.text.TextUtils

/**
 * isOtherCoupon needs both strings to be non-empty, and the progress bar needs at least two
 * coupons, with a null group counting as none.
 */
data class CouponInfoModel(val couponType: Int,
                      val savedOff: String,
                      val savedPrice: String,
                      val groupCoupon: GroupCoupon?
) {
    //是否显示其他优惠条
    fun isOtherCoupon(): Boolean = !TextUtils.isEmpty(savedPrice) && !TextUtils.isEmpty(savedOff)

    //是否显示进度条
    fun showCouponProgress(): Boolean = (groupCoupon?.couponList?.size ?: 0) > 1
}
