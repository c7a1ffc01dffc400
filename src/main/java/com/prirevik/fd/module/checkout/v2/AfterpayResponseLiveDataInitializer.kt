/*
 * Each call builds a separate MutableLiveData of AfterpayInfoData, with no value set until someone
 * posts one.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.AfterpayInfoData

internal object AfterpayResponseLiveDataInitializer : () -> MutableLiveData<AfterpayInfoData> {
    override fun invoke(): MutableLiveData<AfterpayInfoData> = MutableLiveData()

}
