/*
 * Holds one goods item for the buy-with-points list, adding price, pre-order and points-rate
 * fields to Goods.
 */
package com.prirevik.fd.module.rewards.buy

import com.prirevik.fd.bean.Goods

data class BuyWithPointsGoodsModel(
        val isClearance: Boolean,
        val isSuit: Boolean,
        val is_banner: Int,
        val is_pre_order: Boolean,
        val left_shop_price: Int,
        val market_price_usd: String,
        val onSaleSkuInfo: Any?,
        val pointsExchangeRate: Int,
        val preOrder: String,
        val right_shop_price: Int,
        val webp_goods_thumb: String
) : Goods() {

    /**
     * Always 1, so every item uses one view type.
     */
    override fun getItemViewType(): Int {
        return 1
    }

}
