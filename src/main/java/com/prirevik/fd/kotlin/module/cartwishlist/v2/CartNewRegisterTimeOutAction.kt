/*
 * Callback that calls the fragment's newRegisterTimeOut each time it is invoked.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal class CartNewRegisterTimeOutAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.newRegisterTimeOut()
    }
}
