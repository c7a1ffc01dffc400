/*
 * Holds one open-screen record: dates, countdown, links, media URLs and type fields.
 */
package com.prirevik.fd.bean

import java.io.Serializable

/**
 * Serializable works here because every property is a String or an Int, both serializable.
 */
data class OpenScreenData(
    val beginDate: String?,
    val countdown: Int,
    val countryCode: String?,
    val endDate: String?,
    val jumpUrl: String?,
    val picUrl: String?,
    val urlType: String?,
    val event: String?,
    val title: String?,
    val videoUrl: String?,
    val type: String?
) : Serializable
