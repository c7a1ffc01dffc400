/*
 * Home config block holding paged goods; Gson fills data from the key data, goodsList or
 * goods_list.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class BestSelling(
    @SerializedName(value = "data", alternate = arrayOf("goodsList","goods_list"))
    val data: List<Goods>?,
    val paging: Paging,
    val is_square:Boolean?
) : BaseHomeConfig() {
    fun get() {

    }
}
