/*
 * Pairs an available points count with optional record results.
 */
package com.prirevik.fd.bean

/**
 * pointsListResult is nullable, so readers must handle its absence.
 */
data class PointsRecord(
    val pointsAvailable: Int,
    val pointsListResult: PointsRecordListResults?
)
