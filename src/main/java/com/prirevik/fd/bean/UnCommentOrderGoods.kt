/*
 * Holds an order's goods awaiting comment, with its points sum, rating flags and body size.
 */
package com.prirevik.fd.bean

data class UnCommentOrderGoods(
    val orderSn: String?,
    val pointsSum: Int,
    val hasCustomerRate: Boolean,
    val hasLogisticsRate: Boolean,
    val orderGoodsList: List<OrderGoodsComment>?,
    val bodySize: CommentBodySize
)
