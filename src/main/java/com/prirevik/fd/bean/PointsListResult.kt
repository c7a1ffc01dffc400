/*
 * Groups a named, nullable list of PointsListResultData entries.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

/**
 * The list can be reassigned, and isFirst defaults to false.
 */
data class PointsListResult(
    val name: String?,
    var list: ArrayList<PointsListResultData>?,
    var isFirst: Boolean = false
)
