/*
 * Pairs a total count with a nullable list of record items.
 */
package com.prirevik.fd.bean

/**
 * Nothing ties totalCount to the size of pointsList.
 */
data class PointsRecordListResults(
    val totalCount: Int,
    val pointsList: List<PointsRecordListItem>?
)
