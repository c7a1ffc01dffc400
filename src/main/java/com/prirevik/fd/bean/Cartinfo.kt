/*
 * Extension that copies a cart item's raw fields into its holder fields through set calls. It
 * fills the clearance flags, the formatted shop price, a discount percentage, localized colour and
 * size labels, and the quantity. When no discount is supplied, one is derived from the market and
 * shop prices.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal

fun KCartGoodsInfo.refreshStatus() {

    this.kIsClearanceSale.set(this.isClearanceSale)
    this.kIsDullOfSale.set(this.isDullOfSale)
    this.kShopPrice.set(CommonUtil.formatDollarRule(shop_price.toString()))


    // Keeps the given discount unless a derived value in 1..99 replaces it; any parsing or
    // division failure is swallowed, so the original stays.
    var off = this.off
    // No discount given: derive the percentage from market and shop prices
    if (this.off == 0) {
        try {
            if (this.shop_price != null && this.market_price != null) {
                val bignumberShop = BigDecimal(this.market_price)
                val bignumberPrice = BigDecimal(this.shop_price)
                val marketPrice = bignumberShop.toFloat()
                val shopPrice = bignumberPrice.toFloat()
                if (marketPrice > 0) {
                    // Rounding the ratio down to two decimals can only raise the discount.
                    // Example: market 100 and shop 75 give a ratio of 0.75, then 1 - 0.75 = 0.25,
                    // so sale is 25.
                    val divide = 1 - (bignumberPrice.divide(bignumberShop, 2, BigDecimal.ROUND_DOWN)
                        .toFloat())
                    val sale = (divide * 100).toInt()
                    if (sale in 1..99) {
                        off = sale
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    this.kOff.set(off)

    val colorTitle = CommonUtil.getText(R.string.app_color)
    // Each label reads "title:value"; the combined field joins the colour and size labels with
    // ";".
    val colorTemp = String.format("%s:%s", colorTitle, color_value)

    val sizeTitle = CommonUtil.getText(R.string.app_size)
    val sizeTemp = String.format("%s:%s", sizeTitle, size_value)

    val goodsNumCombTemp = String.format("%s;%s", colorTemp, sizeTemp)


    this.kColorSize.set(goodsNumCombTemp)

    this.kColor.set(colorTemp)
    this.kSize.set(sizeTemp)

    this.kGoodsAmount.set(this.goods_number)

}
