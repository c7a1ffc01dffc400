/*
 * A no-argument function that does nothing when invoked.
 */
package com.prirevik.fd.module.checkout.v2

/** pullback mail **/
internal object CheckoutPullBackMailListener : () -> Unit {

    override fun invoke() {
    }
}
