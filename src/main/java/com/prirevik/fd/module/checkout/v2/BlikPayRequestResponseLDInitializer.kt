/*
 * Each call builds a separate MutableLiveData of PaymentinfoData, with no value set until someone
 * posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.PaymentinfoData

internal object BlikPayRequestResponseLDInitializer : () -> MutableLiveData<PaymentinfoData> {
    override fun invoke(): MutableLiveData<PaymentinfoData> = MutableLiveData()

}
