/*
 * Each call builds a separate MutableLiveData of OrderInfoV2, with no value set until one is
 * posted.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.OrderInfoV2

internal object RefreshOrderInfoLDInitializer : () -> MutableLiveData<OrderInfoV2> {
    override fun invoke(): MutableLiveData<OrderInfoV2> = MutableLiveData()

}
