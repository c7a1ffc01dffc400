/*
 * Describes one server currency; isInteger is the only non-nullable field.
 */
package com.prirevik.fd.bean

data class ServerCurrencyBean(
    val id: String?,
    val name: String?,
    val symbol: String?,
    val localSymbol: String?,
    val isInteger: Boolean,
    val desc_en: String?
)
