/*
 * Holds a browse-reward task's progress: completion flag, browsed count, points earned, and an
 * optional popup.
 */
package com.prirevik.fd.bean

class BrowseRewordPointsBean(
    val hasComplete: Boolean, // 是否已经领取过奖励了
    val hasBrowseCount: Int, // 已经浏览过的商品数量
    val rewardPoints: Int, // 已经领取到了多少金币
    val pointsTaskPopup: PointsTaskPopup? = null
)
