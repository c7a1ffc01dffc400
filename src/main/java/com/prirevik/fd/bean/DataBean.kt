package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Reply to an add-to-cart or add-to-favourites request: the cart line created, and the points won
 * with the task pop-up to show when the add completed a points task.
 */
@Keep
data class DataBean(
    val rec_id: Int = 0,
    val points: Int = 0,
    val pointsTaskPopup: PointsTaskPopup? = null,
    val event: String = ""
)
