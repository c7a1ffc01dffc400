/*
 * Dialog view model that shows the supplied Spanned text, runs mToLiveChat when that text is
 * tapped, and maps its two actions to confirm and dismiss.
 */
package com.prirevik.fd.module.payment.credit.v2

import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCreditCheckoutFailBinding

class CreditCheckoutFailVm(val failContent: Spanned, val mToLiveChat: () -> Unit) :
    BaseDialogVM<DialogCreditCheckoutFailBinding>() {

    override fun setup() {
        viewDataBinding.apply {
            // Inside apply, failContent is the binding's view, so the qualified this is needed to
            // reach the constructor's Spanned.
            failContent.text = this@CreditCheckoutFailVm.failContent
            failContent.setOnClickListener {
                mToLiveChat()
            }
            failContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun onChangePaymentMethod() {
        confirm()
    }

    fun onCloseClick() {
        dismiss()
    }

}
