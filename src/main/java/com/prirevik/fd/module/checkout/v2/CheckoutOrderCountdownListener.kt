/*
 * Invoking it forwards to the held activity's orderOrderCountdownFinish, with no logic of its own.
 */
package com.prirevik.fd.module.checkout.v2

/** order countdown finished **/
internal class CheckoutOrderCountdownListener(
    private val activity: CheckoutActivity
) : () -> Unit {

    override fun invoke() {
        activity.orderOrderCountdownFinish()
    }
}
