/*
 * Holds an order's orderSn together with its OrderGoods; both may be null.
 */
package com.prirevik.fd.bean

data class CommentOrderGoodsData(val orderSn: String?, val orderGoods: OrderGoods?)
