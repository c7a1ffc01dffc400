/*
 * Holds check-in state for a rewards page: cycle entries, login and push flags, point counts and
 * tomorrow's reward texts.
 */
package com.prirevik.fd.bean

/**
 * ownPoints and totalCount are strings, while points is an Int.
 */
data class RewardsCheckInData(
    var cycleData : List<CheckInCycleData>?,
    var isLogin : Boolean,
    var oldVersionSendPoints : Boolean,
    var ownPoints : String?,
    var points : Int,
    var pushIsOpen : Boolean,
    var totalCount : String?,
    var perCount: String?,

    var coupon: Float,
    var couponType: String?,

    val tomorrowRewardContent: String?,
    val tomorrowRewardContentNew: String?,
    val tomorrowRewardContentTag: String?,

    val cycleDataIndex: String?,

    val tomorrowReward: String?
)
