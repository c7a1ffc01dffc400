/*
 * A dialog callback that ignores both confirm and dismiss, whatever the code.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.base.vm.BaseDialogVM

class NoOpDialogCallback : BaseDialogVM.DialogCallback {
    override fun onConfirm(code: Int) {
    }

    override fun onDismiss(code: Int) {
    }
}
