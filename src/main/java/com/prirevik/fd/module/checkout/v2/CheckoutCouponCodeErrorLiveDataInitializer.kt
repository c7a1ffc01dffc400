/*
 * Each call builds a separate MutableLiveData of BusinessStatus, with no value set until someone
 * posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.BusinessStatus

internal object CheckoutCouponCodeErrorLiveDataInitializer : () -> MutableLiveData<BusinessStatus> {
    override fun invoke(): MutableLiveData<BusinessStatus> = MutableLiveData()

}
