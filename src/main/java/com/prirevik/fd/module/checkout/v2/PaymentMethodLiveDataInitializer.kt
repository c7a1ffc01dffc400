/*
 * Each call builds a separate MutableLiveData holding a List of ValidPaymentWrapperV2, with no
 * list set until one is posted.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.ValidPaymentWrapperV2

internal object PaymentMethodLiveDataInitializer : () -> MutableLiveData<List<ValidPaymentWrapperV2>> {
    override fun invoke(): MutableLiveData<List<ValidPaymentWrapperV2>> = MutableLiveData()

}
