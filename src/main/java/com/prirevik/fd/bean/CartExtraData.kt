/*
 * Immutable extra cart data: free-shipping threshold and tips, exchange rate, login tips,
 * countdown tips and banner.
 */
package com.prirevik.fd.bean

data class CartExtraData(
    val freeShippingBasePrice: Double,
    val freeShippingTip: String?,
    val noFreeShippingTip: String?,
    val tips: List<String>?,
    val tipsV2: CartCountDownTips?,
    val exchangeRate: Double,
    val loginTip: String?,
    val loginTipEmpty: String?,
    val bannerModel: BannerModuleData?
)
