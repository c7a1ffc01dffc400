/*
 * Holds one theme entry's link, text, image and flags; every field is a nullable string defaulting
 * to empty.
 */
package com.prirevik.fd.bean

data class ThemeItemBean(
        val url: String? = "",
        val subject: String? = "",
        val title: String? = "",
        val img: String? = "",
        val view: String? = "",
        val event: String? = "",
        val theme: String? = "",
        val isVideo: String? = "")
