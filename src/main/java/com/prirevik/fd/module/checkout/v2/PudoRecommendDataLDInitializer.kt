/*
 * Each call builds a separate MutableLiveData of PudoShopInfo, with no value set until one is
 * posted.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.PudoShopInfo

internal object PudoRecommendDataLDInitializer : () -> MutableLiveData<PudoShopInfo> {
    override fun invoke(): MutableLiveData<PudoShopInfo> = MutableLiveData()

}
