/*
 * Wraps the activity's countdown-finish handler as a no-argument function value.
 */
package com.prirevik.fd.module.order.orderdetail

internal class CountdownFinishAction(private val activity: OrderDetailActivity) :()->Unit{
    override fun invoke() {
        activity.orderOrderCountdownFinish()
    }
}
