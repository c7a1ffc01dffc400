/*
 * Holds a nullable list of goods along with a non-null Int named after.
 */
package com.prirevik.fd.bean

data class TopPickGoodsList(
    val goods_list: List<Goods>?,
    val after: Int
)
