/*
 * Holds one cart's item count, shipping threshold, exchange rate and two KCartGoodsInfo lists.
 */
package com.prirevik.fd.bean

/**
 * 购物车商品列表 : cart_goods_lists
 */
class KCartGoodsListsBean {

    var cart_goods_count = 0

    var free_shipping_base_price = 0;

    var exchange_rate = 0.0

    var goods_on_sale: List<KCartGoodsInfo>? = null
    var goods_not_on_sale: List<KCartGoodsInfo>? = null
}
