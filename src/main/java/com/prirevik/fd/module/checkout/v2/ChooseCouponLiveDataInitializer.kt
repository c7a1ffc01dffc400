/*
 * Each call builds a separate MutableLiveData of UserCouponWrapper, with no value set until
 * someone posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.wrapper.UserCouponWrapper

internal object ChooseCouponLiveDataInitializer : () -> MutableLiveData<UserCouponWrapper> {
    override fun invoke(): MutableLiveData<UserCouponWrapper> = MutableLiveData()

}
