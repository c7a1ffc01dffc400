/*
 * Extends CommonImpressionItem with a non-null element tag and batch, passing the six shared
 * fields straight to the parent constructor.
 */
package com.prirevik.fd.bean

open class CommonImpressionItemWithTag (
    id: String?,
    picture: String?,
    position: String?,
    name: String,
    type: String,
    content: String?,
    val element_tag: String,
    val element_batch: String
    ):CommonImpressionItem (
        id,
        picture,
        position,
        name,
        type,
        content
)
