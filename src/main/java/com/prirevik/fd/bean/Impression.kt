/*
 * Mutable holder for a listing's uri, type, paging values and product list, with both page values
 * defaulting to 1.
 */
package com.prirevik.fd.bean

class Impression(
    var list_uri: String? = "",
    var list_type: String? = "",
    var page_size: Int = 1,
    var page_no: Int = 1,
    var product_list: List<Any>? = null
)
