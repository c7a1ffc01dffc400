/*
 * Backs the tips dialog for goods that are partly sold out: onPayClick and onReturn2CartClick call
 * confirm with codes 1 and 2 so the caller can tell the choices apart, while onCloseClick only
 * dismisses.
 */
package com.prirevik.fd.module.checkout.dialogvm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding

class CheckoutSomeGoodsSoldOutVM : BaseDialogVM<DialogCheckoutSomeGoodsSoldOutTipsBinding>() {

    companion object {
        const val DIALOG_CONFIRM_PAY = 1
        const val DIALOG_CONFIRM_RETURN_TO_CART = 2
    }

    override fun setup() {

    }

    fun onPayClick() {
        confirm(DIALOG_CONFIRM_PAY)
    }

    fun onReturn2CartClick() {
        confirm(DIALOG_CONFIRM_RETURN_TO_CART)
    }

    fun onCloseClick() {
        dismiss()
    }

}
