/*
 * A singleton Function0 that returns a new, empty MutableLiveData of ThirdWebPayInfoBean on every
 * invoke, keeping no instance.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import kotlin.jvm.functions.Function0

internal object ThirdWebPayInfoResponseLDFactory : Function0<MutableLiveData<ThirdWebPayInfoBean>> {
    override fun invoke(): MutableLiveData<ThirdWebPayInfoBean> {
        return MutableLiveData()
    }
}
