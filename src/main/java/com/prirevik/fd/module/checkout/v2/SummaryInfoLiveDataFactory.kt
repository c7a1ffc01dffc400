/*
 * A singleton Function0 that returns a new, empty MutableLiveData of KSummaryInfo on every invoke,
 * with no caching.
 */
package com.prirevik.fd.module.checkout.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.bean.KSummaryInfo
import kotlin.jvm.functions.Function0

internal object SummaryInfoLiveDataFactory : Function0<MutableLiveData<KSummaryInfo>> {
    override fun invoke(): MutableLiveData<KSummaryInfo> {
        return MutableLiveData()
    }
}
