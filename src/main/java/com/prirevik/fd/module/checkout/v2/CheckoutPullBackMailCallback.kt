/*
 * Dialog callback with empty confirm and dismiss handlers, so either action changes nothing.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.vm.BaseDialogVM

/** pullback mail **/
internal class CheckoutPullBackMailCallback : BaseDialogVM.DialogCallback {

    override fun onConfirm(type: Int) {
    }

    override fun onDismiss(type: Int) {
    }
}
