/*
 * Backs a dialog that shows the given tip text, or an empty string when it is null; the modify
 * button calls confirm, while the change-payment-method button dismisses the dialog.
 */
package com.prirevik.fd.module.payment.klarna

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding

class KlarnaPhoneNumberCheckVM(val content: String?) : BaseDialogVM<DialogKlarnaPaymentPhoneNumberErrorTipsBinding>() {

    override fun setup() {
        viewDataBinding.tvContentTips.text = content ?: ""
    }

    fun onModifyClick() {
        this.confirm()
    }

    fun onChangePaymentMethodClick() {
        dismiss()
    }
}
