/*
 * Describes one product shown in a search impression, with its picture and positions, all
 * nullable.
 */
package com.prirevik.fd.bean

data class SearchProductImpressionItemProduct(
    val id: String?,
    val picture: String?,
    val page_position: String?,
    val absolute_position: String?,
    val picture_group: String?,
    val picture_batch: String?
)
