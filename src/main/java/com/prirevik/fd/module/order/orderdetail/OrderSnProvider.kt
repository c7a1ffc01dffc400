/*
 * Reads the activity's mOrderSn fresh on each call instead of keeping a copy.
 */
package com.prirevik.fd.module.order.orderdetail

internal class OrderSnProvider(private val activity: OrderDetailActivity) :()->String {
    override fun invoke(): String {
        return activity.mOrderSn
    }
}
