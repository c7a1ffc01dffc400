/*
 * Each call builds a separate MutableLiveData of PixPaymentResultData, with no value set until
 * someone posts one to it.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.PixPaymentResultData

internal object PixPayRequestResponseLDInitializer : () -> MutableLiveData<PixPaymentResultData> {
    override fun invoke(): MutableLiveData<PixPaymentResultData> = MutableLiveData()

}
