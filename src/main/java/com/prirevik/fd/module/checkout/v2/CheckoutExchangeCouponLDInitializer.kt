/*
 * Each call builds a separate MutableLiveData of CheckoutExchangeCoupon, with no value set until
 * someone posts one to it.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.CheckoutExchangeCoupon

internal object CheckoutExchangeCouponLDInitializer : () -> MutableLiveData<CheckoutExchangeCoupon> {
    override fun invoke(): MutableLiveData<CheckoutExchangeCoupon> = MutableLiveData()

}
