package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.ValidShipmentV2
import kotlin.jvm.functions.Function0

/**
 * Each invoke() returns a new MutableLiveData with no value set, so observers get nothing until
 * something posts.
 */
internal object ShipmentMethodLiveDataFactory : Function0<MutableLiveData<List<ValidShipmentV2>>> {
    override fun invoke(): MutableLiveData<List<ValidShipmentV2>> {
        return MutableLiveData()
    }
}
