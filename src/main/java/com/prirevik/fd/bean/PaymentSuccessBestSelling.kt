/*
 * Pairs an optional Paging value with an optional list of Goods.
 */
package com.prirevik.fd.bean

data class PaymentSuccessBestSelling(
    val paging: Paging?,
    val data: List<Goods>?
)
