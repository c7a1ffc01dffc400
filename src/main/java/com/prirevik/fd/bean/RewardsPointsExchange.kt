/*
 * Holds the points-exchange section: coupon lists, banners, available points and clearance goods.
 */
package com.prirevik.fd.bean

/**
 * Only banner and clearanceGoodsList can be reassigned.
 */
data class RewardsPointsExchange(
    val available_coupons: List<PointsExchangeCoupon>?,
    val unavailable_coupons: List<PointsExchangeCoupon>?,
    val couponList: List<PointsExchangeCoupon>?,

    var banner: ArrayList<CommonExtraData>?,

    val points_available:Int,
    var clearanceGoodsList: ArrayList<Goods>?
)
