/*
 * Default NewZoneActivityBridge: the title and first content line use R.color.color_theme, and the
 * second content line uses R.color.color_222222.
 */
package com.prirevik.appdiff.bridge

import com.prirevik.fd.R

class DefaultNewZoneActivityBridgeImpl : NewZoneActivityBridge{
    override fun tvCouponItemTitleTextColor() = R.color.color_theme

    override fun tvCouponItemContent1TextColor() = R.color.color_theme

    override fun tvCouponItemContent2TextColor() = R.color.color_222222

}
