/*
 * Open, mutable record of a goods id and action, with optional picture group and batch strings.
 */
package com.prirevik.fd.bean

open class GoodsAction (
    var id: String,
    var action: String,
    var picture_group: String? = null,
    var picture_batch: String? = null
)
