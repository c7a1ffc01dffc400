/*
 * Pairs an integer getPoint value with a PointsTaskPopup that may be null.
 */
package com.prirevik.fd.bean

data class FeedbackModel(
        val getPoint: Int,
        val pointsTaskPopup: PointsTaskPopup?
)
