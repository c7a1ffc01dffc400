/*
 * Pairs a required, mutable title with a required, mutable URL.
 */
package com.prirevik.fd.bean

data class Page(
    var title: String,
    var url: String
)
