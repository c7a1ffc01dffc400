/*
 * Result of a cart update: record id, added number, USD price and category.
 */
package com.prirevik.fd.bean

data class UpdateCartResponse(
    val recId: Int,
    val addNumber: Int,
    val shopPriceUsd: String?,
    val catId: Int
)
