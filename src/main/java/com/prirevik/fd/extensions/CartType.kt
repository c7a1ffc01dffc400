/*
 * Lists the cart locations: home page, goods detail, and TOP.
 */
package com.prirevik.fd.extensions

enum class CartType {
    /**
     * 首页购物车
     */
    HOME,

    /**
     * 商品详情的购物车
     */
    GOODSDETAIL,
    TOP
}
