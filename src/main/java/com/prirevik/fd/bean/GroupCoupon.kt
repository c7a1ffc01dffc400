/*
 * Holds a coupon list with its saved price, progress value, coupon type and multi-select totals.
 */
package com.prirevik.fd.bean

data class GroupCoupon(
    val couponList: List<CouponItem>?,
    val savedPrice: String,//"已优惠价"
    val progress: Float,
    val couponType: Int,//"优惠券类型目前1是有进度条，0是无进度条"
    val moreItem: Int,//"多选优惠券组数"
    val morePrice: String,//"多选优惠券优惠金额"
    val offValue: String//"多选优惠券优惠文案"
)
