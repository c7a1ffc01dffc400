/*
 * Holds a checkout tip's text, icon and trigger second, each of which may be null.
 */
package com.prirevik.fd.bean

data class CheckoutTips(
    val text: String?,
    val triggerSecond: Int?,
    val icon:String?
)
