/*
 * Carries a nullable list of clearance goods as one kind of home module config.
 */
package com.prirevik.fd.bean

data class HomeClearanceGoodsModel(
    val clearanceGoods: List<Goods>?
) : BaseHomeConfig()
