package com.prirevik.fd.bean

/**
 * Pairs an optional available-points count with an optional result list.
 */
data class MyPointsList(
        val pointsAvailable: Int?,
        val pointsListResult: List<PointsListResult>?
)
