/*
 * Holds a product's color and size styles, sale flag, default-SKU choice and free-shipping info.
 */
package com.prirevik.fd.bean

data class GoodsDetailMiniInfo(
    val color_style: Style?,
    val isOnSale: String?,
    val product: Goods?,
    val size_style: Style?,
    val selectSkuByDefault: Boolean,
    val freeShippingBaseInfo: FreeShippingBaseInfo
)
