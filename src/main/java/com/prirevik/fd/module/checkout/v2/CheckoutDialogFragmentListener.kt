package com.prirevik.fd.module.checkout.v2

/** question mark dialog listener **/
internal object CheckoutDialogFragmentListener : (Int) -> Unit {

    /**
     * No-op; the int value passed in is ignored.
     */
    override fun invoke(value: Int) {
    }
}
