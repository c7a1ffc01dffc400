/*
 * Immutable pair of an exchange id and a message, both nullable.
 */
package com.prirevik.fd.bean

data class CheckoutExchangeCoupon(
    val change_id: String?,
    val exchangeMsg: String?
)
