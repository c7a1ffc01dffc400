/*
 * Carries one banner's url, width, height and href, all nullable.
 */
package com.prirevik.fd.bean

data class CommonBannerData(
    val url: String?,
    val width: Int?,
    val height: Int?,
    val href: String?
) {
}
