/*
 * Summarizes an order's comment results: successful record id, points sum and coupon count.
 */
package com.prirevik.fd.bean

data class CommentResultData(val orderSn: String?,
                             val successRecId: String?,
                             val pointsSum: Int,
                             val couponNum: Int,
)
