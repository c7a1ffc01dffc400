/*
 * A singleton Function0 whose invoke returns a new, empty MutableLiveData holding
 * UserCouponWrapper lists, creating one per call.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import kotlin.jvm.functions.Function0

internal object UserCouponsLiveDataFactory : Function0<MutableLiveData<List<UserCouponWrapper>>> {
    override fun invoke(): MutableLiveData<List<UserCouponWrapper>> {
        return MutableLiveData()
    }
}
