/*
 * Holds one page of goods, with a nullable goods list, a nullable total and a required paging.
 */
package com.prirevik.fd.bean

data class ProductsList(
    val data: ArrayList<Goods>?,
    val total: Int?,
    val paging: Paging
)
