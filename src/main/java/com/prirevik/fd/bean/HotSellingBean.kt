/*
 * Holds a list of hot-selling goods along with its len and offset values.
 */
package com.prirevik.fd.bean

data class HotSellingBean(
    val len: Int,
    val offset: Int,
    val productList: List<Goods>
)
