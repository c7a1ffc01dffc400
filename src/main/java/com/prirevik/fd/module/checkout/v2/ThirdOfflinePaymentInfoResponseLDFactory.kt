/*
 * A singleton Function0 that returns a new, empty MutableLiveData of PaymentinfoData on every
 * invoke, keeping no instance.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.PaymentinfoData
import kotlin.jvm.functions.Function0

internal object ThirdOfflinePaymentInfoResponseLDFactory : Function0<MutableLiveData<PaymentinfoData>> {
    override fun invoke(): MutableLiveData<PaymentinfoData> {
        return MutableLiveData()
    }
}
