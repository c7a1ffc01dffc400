/*
 * An (Int) -> Unit that ignores its value; invoking it does nothing.
 */
package com.prirevik.fd.module.checkout.v2

/** do continue **/
internal object CheckoutDoContinueListener : (Int) -> Unit {

    override fun invoke(value: Int) {
    }
}
