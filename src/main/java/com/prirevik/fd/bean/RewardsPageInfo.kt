/*
 * Bundles the sections of a rewards page, from check-in and points exchange to tasks, tips and
 * banners, into one value.
 */
package com.prirevik.fd.bean

data class RewardsPageInfo (
    val checkIn: RewardsCheckInData?,
    val pointsExchange: RewardsPointsExchange?,
    val pointsTaskList: List<PointsListResultData>?,

    val tips: String?,
    val recommendModel: RecommendModel?,
    val bannerModule: BannerModuleData?,
    val topBanner: CommonExtraData?
)
