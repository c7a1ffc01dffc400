/*
 * Holds one share template: titles, text, links, images with meta size as strings, a share code
 * and channel names.
 */
package com.prirevik.fd.bean.distb

/**
 * Each field defaults to null.
 */
data class DistbShareTemplates(
    val id: String? = null,
    val shareTitle: String? = null,
    val shareHintTitle: String? = null,
    val shareMetaTitle: String? = null,
    val shareContent: String? = null,
    val shareUrl: String? = null,
    val shareImageUrl: String? = null,
    val shareMetaImageUrl: String? = null,
    val shareMetaImageWidth: String? = null,
    val shareMetaImageHeight: String? = null,
    val shareCode: ShareCode? = null,
    val shareChannels: List<String>? = null
)
