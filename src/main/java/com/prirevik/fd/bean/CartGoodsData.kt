/*
 * Immutable cart summary: amounts kept as strings, goods and gift lists, three countdowns and
 * free-shipping thresholds. The two selected amounts default to "0" when they are left out.
 */
package com.prirevik.fd.bean

data class CartGoodsData(
    val goodsAmount: String?,
    val goodsAmountUsd: String?,
    val goodsCount: Int,
    val goodsList: List<KCartGoodsInfo>?,
    val giftList: List<KCartGoodsInfo>?,
    val hasGiftSection: Boolean?,
    val flashSaleTime: Countdown?,
    val couponTime: Countdown?,
    val commonTime: Countdown?,
    val lowSkuAmount: Int?,
    val goodsAmountSelected: String? = "0",
    val goodsMarketAmountSelected: String? = "0",
    val freeShippingBasePrice: Double,
    val freeShippingExtraPrice: Double,
    val hotClearanceOutOfStockTips: String,
    val couponInfo: CouponInfoModel?
)
