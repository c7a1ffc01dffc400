/*
 * Default MainActivityBridge: all three coupon text colors resolve to the R.color.white resource.
 */
package com.prirevik.appdiff.bridge

import com.prirevik.fd.R

class DefaultMainActivityBridgeImpl : MainActivityBridge{
    override fun tvCouponItemTitleTextColor() = R.color.white

    override fun tvCouponItemContent1TextColor() = R.color.white

    override fun tvCouponItemContent2TextColor() = R.color.white

}
