/*
 * Holds one goods image record; every field defaults to 0 or empty, and only img_full_url can
 * change.
 */
package com.prirevik.fd.bean

data class GoodsGallery(
    val img_id: Int? = 0,

    val goods_id: Int? = 0,

    val img_url: String? = "",

    val img_color: String? = "",

    val img_original: String? = "",

    var img_full_url: String? = ""
)
