/*
 * Each call returns a new, empty ArrayList of UserCouponWrapper, so no two callers share one list.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.wrapper.UserCouponWrapper

internal object UserCouponWrapperListInitializer : () -> ArrayList<UserCouponWrapper> {
    override fun invoke(): ArrayList<UserCouponWrapper> = ArrayList()

}
