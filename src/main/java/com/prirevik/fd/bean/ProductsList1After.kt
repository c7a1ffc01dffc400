/*
 * Holds a non-null goods list, its total and an after value.
 */
package com.prirevik.fd.bean

data class ProductsList1After(
    val data: List<Goods>,
    val total: Int,
    val after: Int
)
