/*
 * A (Boolean) -> Unit that ignores the flag it is given.
 */
package com.prirevik.fd.module.checkout.v2

/** points tips **/
internal object CheckoutPointsTipsListener : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
    }
}
