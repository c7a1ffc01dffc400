/*
 * Groups one parsed page: nullable order and notice lists, an after integer and a return-active
 * flag.
 */
package com.prirevik.fd.bean

data class OrderListPageData(
    val orders: List<Order>?,
    val after: Int,
    val notice: List<MiddleData>?,
    val isReturnActive: Boolean
)
