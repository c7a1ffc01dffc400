/*
 * Records when each home notification type was last shown to one user and decides whether it
 * should show again today. Building a model with a type stamps that type at once through init, and
 * updateTimeFromType stamps it again later. Each isShow method returns true unless the matching
 * timestamp falls on today by DateUtils.isToday, and getTodayCurrentUserHadShowType joins the
 * types already shown today into one string. The first check-in type also counts its updates in
 * notClickTimes and stamps a time only on the first three.
 */
package com.prirevik.fd.bean

import android.text.format.DateUtils
import java.util.TimeZone

data class HomeNotificationModel(
    val uId: String = "",
    val type: String? = "",
    var notClickTimes: Int = 0,
    var noFirstCheckInTime: Long = 0,
    var noTodayCheckInTime: Long = 0,
    var hasSoonExpireCouponTime: Long = 0
) {

    companion object {
        // 第一次签到
        const val TYPE_FIRST_SIGN_IN = "no_first_checkin"

        // 今日签到
        const val TYPE_SIGN_IN = "no_today_checkin"

        // 券
        const val TYPE_COUPON = "has_soon_expire_coupon"
    }

    /**
     * Runs on every construction, copy() included, so creating or copying a model with a type
     * stamps it again.
     */
    init {
        updateTimeFromType(type);
    }

    /**
     * 获取当前用户今天显示过的type
     */
    fun getTodayCurrentUserHadShowType(): String {
        val sb = StringBuilder("")
        // The comma checks put separators only between entries: with only the sign-in and coupon
        // times today the result is "no_today_checkin,has_soon_expire_coupon", and with none today
        // it is an empty string.
        if (DateUtils.isToday(noFirstCheckInTime)) {
            sb.append(TYPE_FIRST_SIGN_IN)
        }
        if (DateUtils.isToday(noTodayCheckInTime)) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(TYPE_SIGN_IN)
        }
        if (DateUtils.isToday(hasSoonExpireCouponTime)) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(TYPE_COUPON)
        }
        return sb.toString()
    }

    /**
     * 根据通知类型刷新时间
     */
    fun updateTimeFromType(type: String?) {
        // A null or unknown type matches no branch and changes nothing.
        when (type) {
            TYPE_COUPON -> {
                hasSoonExpireCouponTime = System.currentTimeMillis()
            }
            TYPE_SIGN_IN -> {
                noTodayCheckInTime = System.currentTimeMillis()
            }
            TYPE_FIRST_SIGN_IN -> {
                // After the third update the stored time stays put, so from the next day on
                // isShowNoFirstCheckIn returns true again.
                notClickTimes++
                //只在前3次记录时间
                if (notClickTimes <= 3) {
                    // Shifts the current time by the zone offset, floors it to a whole day, then
                    // shifts back to reach local midnight; with UTC+8 at 10:00 local that is 00:00 local
                    // today, stored as 16:00 UTC the previous day.
                    noFirstCheckInTime =
                        ((System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis()))
                            .div(DateUtils.DAY_IN_MILLIS)
                            .times(DateUtils.DAY_IN_MILLIS)) - TimeZone.getDefault().getOffset(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * 校验是否显示first signIn通知
     */
    fun isShowNoFirstCheckIn(): Boolean {
        // A zero timestamp, the default, is never today, so a fresh model allows all three
        // notifications.
        return !DateUtils.isToday(noFirstCheckInTime)
    }

    /**
     * 校验是否显示today signIn通知
     */
    fun isShowNoTodayCheckIn(): Boolean {
        return !DateUtils.isToday(noTodayCheckInTime)
    }

    /**
     * 校验是否显示coupon通知
     */
    fun isShowHasSoonExpireCoupon(): Boolean {
        return !DateUtils.isToday(hasSoonExpireCouponTime)
    }
}
