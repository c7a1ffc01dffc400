package com.prirevik.fd.bean

/**
 * One day in the check-in calendar; couponExpiryTime is the only field that is not nullable.
 */
data class CheckInCycleData( //签到日历数据源
    val date: String?,//日期
    val hasChecked: Boolean,//是否已签到
    val isGiftPack: String?, //是否为礼包
    val points: String?,//积分数据
    val couponId: String?, //优惠券券码
    val couponExpiryTime: String, //优惠券到期时间
    val extraPoints: String?, //额外积分
    val couponContent: String? //礼包内容
)
