/*
 * Holds one prize record; only type is non-null, every other field may be null.
 */
package com.prirevik.fd.bean

data class PrizeRecordModel(
    /**
     * 获取时间
     */
    val winningTime: String?,
    val type: String,
    /**
     * 获取积分
     */
    val pointsNum: String?,
    val message: String?,
    /**
     * 优惠劵金额
     */
    val couponValue: String?)
