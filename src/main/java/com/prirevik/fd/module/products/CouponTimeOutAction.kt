/*
 * When invoked, hands the coupon countdown timeout to the products activity.
 */
package com.prirevik.fd.module.products

internal class CouponTimeOutAction(private val activity: CommonProductsActivity) : () -> Unit {
    override fun invoke() {
        activity.userCouponCountDownTimeOut()
    }
}
