/*
 * Records one listed product: id and picture are required, positions default to null, paging to 0,
 * picture group and batch to empty.
 */
package com.prirevik.fd.bean

data class GoodsImpressionItemProduct(
    var id: String,
    var picture: String,
    var page_position: String? = null,
    var absolute_position: String? = null,
    var page_no: Int? = 0,
    var page_size: Int? = 0,
    var picture_group: String = "",
    var picture_batch: String = ""
)
