/*
 * A singleton Function0 whose invoke returns a new, empty MutableLiveData of ThirdWebPayInfoBean
 * each time; nothing is cached.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import kotlin.jvm.functions.Function0

internal object SofortRequestResponseLiveDataFactory : Function0<MutableLiveData<ThirdWebPayInfoBean>> {
    override fun invoke(): MutableLiveData<ThirdWebPayInfoBean> {
        return MutableLiveData()
    }
}
