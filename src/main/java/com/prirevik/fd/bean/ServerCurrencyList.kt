/*
 * Wraps the server's nullable list of ServerCurrencyBean entries.
 */
package com.prirevik.fd.bean

data class ServerCurrencyList(
    val currencies: List<ServerCurrencyBean>?
)
