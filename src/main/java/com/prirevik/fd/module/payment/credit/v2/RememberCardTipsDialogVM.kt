/*
 * Dialog view model with an empty setup whose save action calls confirm and whose close action
 * calls dismiss with 1.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding

class RememberCardTipsDialogVM : BaseDialogVM<DialogRememberCardTipsBinding>() {
    override fun setup() {}

    fun onSaveClick() {
        confirm()
    }

    fun onCloseClick() {
        dismiss(1)
    }
}
