package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.model.CpfCheckBean

internal object CpfCheckHandler : (CpfCheckBean) -> Unit {
    /**
     * Ignores the check result; callers get no feedback from this handler.
     */
    override fun invoke(it: CpfCheckBean) {
        // The check result is not used.
    }
}
