/*
 * BaseHomeConfig subtype that wraps a nullable list of Goods.
 */
package com.prirevik.fd.bean

data class NewZoneFreeGiftListModel(
    val goodsList: List<Goods>?
) : BaseHomeConfig()
