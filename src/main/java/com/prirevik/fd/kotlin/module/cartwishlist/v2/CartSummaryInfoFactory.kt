/*
 * Supplier that returns a newly constructed default SummaryInfo on every call.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.SummaryInfo

internal object CartSummaryInfoFactory : () -> SummaryInfo {
    override fun invoke(): SummaryInfo {
        return SummaryInfo()
    }
}
