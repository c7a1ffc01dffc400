/*
 * Nullable subtitle plus a nullable list of Goods, compared by value as a data class.
 */
package com.prirevik.fd.bean

data  class RecommendModel (
    val subTitle : String?,
    val recommendGoodList: List<Goods>?
)
