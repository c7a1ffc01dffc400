/*
 * Holds one draw result: points, a draw key, a free-chance flag, optional remaining-chance text
 * and an optional coupon.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

data class PlayPrize
(
    val points: Long,
    val drawKey: Int,
    val haveFreeChance: Boolean,
    val leftChanceDesc: String?,
    val coupon: UserCouponBean?
)
