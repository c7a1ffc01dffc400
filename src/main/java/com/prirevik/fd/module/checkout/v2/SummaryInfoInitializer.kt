/*
 * Each call returns a new KSummaryInfo made by its no-argument constructor.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.KSummaryInfo

internal object SummaryInfoInitializer : () -> KSummaryInfo {
    override fun invoke(): KSummaryInfo = KSummaryInfo()

}
