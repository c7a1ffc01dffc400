/*
 * Passes the record id and quantity unchanged to the activity's requestReorderGoods.
 */
package com.prirevik.fd.module.order.orderdetail

internal class ReorderGoodsAction(private val activity: OrderDetailActivity) : (String, Int)->Unit {
    override fun invoke(recid: String, quantity: Int) {
        activity.requestReorderGoods(recid, quantity)
    }
}
