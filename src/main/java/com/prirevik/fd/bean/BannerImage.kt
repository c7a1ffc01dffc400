/*
 * One banner image: title, URL, link, event, type, id, active flag.
 */
package com.prirevik.fd.bean

data class BannerImage(
    val title: String,
    val url: String,
    val active: Boolean,
    val type: String,
    val href: String,
    val event: String,
    val id: Int
)
