/*
 * Immutable holder for banner titles, a color string and an integer side flag.
 */
package com.prirevik.fd.bean

data class LeftBanner(
    val docTitle: String?,
    val isLeft: Int,
    val rgb: String?,
    val subTitle: String?
)
