/*
 * Holds one points record row with a time, a way and a number, all non-null.
 */
package com.prirevik.fd.bean

data class PointsRecordListItem(
    val record_time: String,
    val specific_way: String,
    val points_number: Int
)
