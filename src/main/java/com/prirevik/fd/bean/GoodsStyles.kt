/*
 * Gson-parsed pairing of a product with its size and color style options.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class GoodsStyles(
    @SerializedName("size") val sizeStyle: Style?,
    @SerializedName("color") val colorStyle: Style?,
    val product: Goods?
)
