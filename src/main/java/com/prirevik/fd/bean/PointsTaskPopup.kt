/*
 * Holds a title and content text, either of which may be null.
 */
package com.prirevik.fd.bean

data class PointsTaskPopup(
    val title: String?,
    val content: String?
)
