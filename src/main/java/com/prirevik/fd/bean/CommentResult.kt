/*
 * Holds a comment outcome flag, points defaulting to zero, and an optional popup.
 */
package com.prirevik.fd.bean

class CommentResult(
        val result: Boolean,
        val noPicture: Int?,
        val points: Int = 0,
        val pointsTaskPopup: PointsTaskPopup?,
)
