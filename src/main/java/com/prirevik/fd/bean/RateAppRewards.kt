/*
 * Both reward fields are nullable; pointsTaskPopup defaults to null when omitted.
 */
package com.prirevik.fd.bean

data class RateAppRewards(
    //5分默认值需要调用两次获取的奖品
    val getPoint: String?,

    //默认不点star时候，获取的奖品
    val pointsTaskPopup: PointsTaskPopup? = null
) {
}
