/*
 * Holds one response's points cost and balance, free-chance flag and text, prize, coupon and goods
 * lists and top banner.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 * Only haveFreeChance and topImgUrl are var, so they can be changed after construction.
 */
data class LuckyInfoBean(
    val title: String?,
    val pointsCost: Int,
    var haveFreeChance: Boolean,
    val leftChanceDesc: String?,
    var topImgUrl: String?,
    val points: Long,
    val prizeList: List<Prize>?,
    val couponList: List<UserCouponBean>?,
    val goodsList: List<ClearanceGoodsModel>?,
    val topBanner: CommonExtraData?
)
