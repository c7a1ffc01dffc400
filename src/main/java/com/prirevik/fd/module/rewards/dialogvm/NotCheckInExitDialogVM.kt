/*
 * Backs a dialog with three click handlers that each dismiss it with a different result code, so
 * the caller can tell close (-1), get started (1) and not now (2) apart.
 */
package com.prirevik.fd.module.rewards.dialogvm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding

class NotCheckInExitDialogVM () : BaseDialogVM<DialogNotCheckInExitTipsBinding>() {
    companion object {
        const val D_CLOSE = -1
        const val D_GET_STARTED = 1
        const val D_NOT_NOW = 2
    }
    override fun setup() {
    }
    fun onGetStartedClick(){
        dismiss(D_GET_STARTED)
    }
    fun onNotNowClick(){
        dismiss(D_NOT_NOW)
    }
    fun onCloseClick(){
        dismiss(D_CLOSE)
    }
}
