/*
 * Three coupon text color resource IDs, swapped per app through AppDiffManager.mainActivityBridge.
 */
package com.prirevik.appdiff.bridge

interface MainActivityBridge {
    fun tvCouponItemTitleTextColor() : Int
    fun tvCouponItemContent1TextColor() : Int
    fun tvCouponItemContent2TextColor() : Int

}
