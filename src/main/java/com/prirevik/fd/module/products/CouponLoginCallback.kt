/*
 * After a login succeeds, starts the limit-time record on the products screen and then requests
 * the coupon activity.
 */
package com.prirevik.fd.module.products

import android.os.Bundle

import com.prirevik.fd.module.login.Login2Activity

internal class CouponLoginCallback(private val activity: CommonProductsActivity) : Login2Activity.OnLoginCallback {
    override fun onLogin(succ: Boolean, params: Bundle) {
        // A failed login does nothing.
        if (succ) {
            activity.startLimitTimeRecord()
            activity.obtainCouponActivity()
        }
    }

}
