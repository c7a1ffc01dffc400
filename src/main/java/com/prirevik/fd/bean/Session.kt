/*
 * Holds session values; end_time is the only field that can be reassigned.
 */
package com.prirevik.fd.bean

data class Session(
    val sessionId: String?,
    val tipOpen: Boolean?,
    val cookieTips: String?,
    val start_time: Long?,
    var end_time: Long?,
    val currencyRate: Float?
)
