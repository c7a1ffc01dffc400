/*
 * Optional order_shipped text paired with an optional list of shipping entries.
 */
package com.prirevik.fd.bean

data class ShippingDes(
    val order_shipped: String?,
    val shipping: List<Shipping>?
)
