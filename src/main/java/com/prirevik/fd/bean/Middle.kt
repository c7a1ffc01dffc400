/*
 * Describes one block's items, type, size, background, text colour, tags and optional event_area
 * and event_index, as a TrackItem.
 */
package com.prirevik.fd.bean

data class Middle(
    val data: List<MiddleData>?,
    val type: String,
    val size: String,
    val background: String,
    val background_type: Int,
    val text_color: String,
    val background_color: String?,
    val tags: List<String>?, //标签数组
    val event_area: Integer?,
    val event_index: Integer?
) : TrackItem()
