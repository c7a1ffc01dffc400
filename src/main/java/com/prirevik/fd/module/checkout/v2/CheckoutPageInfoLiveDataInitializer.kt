/*
 * Each call builds a separate MutableLiveData of CheckoutPageInfoV2, with no value set until
 * someone posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.CheckoutPageInfoV2

internal object CheckoutPageInfoLiveDataInitializer : () -> MutableLiveData<CheckoutPageInfoV2> {
    override fun invoke(): MutableLiveData<CheckoutPageInfoV2> = MutableLiveData()

}
