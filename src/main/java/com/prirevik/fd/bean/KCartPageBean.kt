/*
 * Groups a cart page response: the goods lists bean, a MiddleData list and a BestSelling value.
 */
package com.prirevik.fd.bean

/**
 * 根据返回的结构存入
 * cart_goods_lists:购物车的商品列表
 * banner_advert:购物车中间推荐商品列表
 * best_selling :推荐内容
 */
class KCartPageBean {
    var cart_goods_lists: KCartGoodsListsBean? = null
    var banner_advert: List<MiddleData>? = null
    var best_selling: BestSelling? = null
}
