/*
 * Banner with mutable size and image URL strings and a fixed link.
 */
package com.prirevik.fd.bean

data class Banner(
    var height: String,
    val href: String,
    var url: String,
    var width: String
)
