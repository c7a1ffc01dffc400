/*
 * Non-null fields for a collected product: ids, thumbnail, name, url, shoe and sale flags, and
 * category.
 */
package com.prirevik.fd.bean

data class CollectionProduct(
        val goods_id: Int,
        val virtual_goods_id: Int,
        val goods_thumb: String,
        val name: String,
        val url: String,
        val isShoe: Boolean,
        val isOnSale: String,
        val cat_id: Int
)
