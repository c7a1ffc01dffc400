/*
 * Describes one impression list: its URI, type, paging values and a mutable product list that
 * starts empty.
 */
package com.prirevik.fd.bean

data class GoodsImpressionItem(
    var list_uri: String,
    var list_type: String? = null,
    var page_no: Int? = null,
    var page_size: Int? = null,
    var product_list: MutableList<GoodsImpressionItemProduct>? = mutableListOf()
)
