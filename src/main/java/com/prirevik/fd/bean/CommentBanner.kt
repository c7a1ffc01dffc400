/*
 * A comment banner's image url and link target, both of which may be null.
 */
package com.prirevik.fd.bean

data class CommentBanner(
    val url : String?,
    val href: String?
)
