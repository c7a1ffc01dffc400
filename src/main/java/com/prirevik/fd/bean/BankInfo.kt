/*
 * Pairs a bank field name with its value, both nullable.
 */
package com.prirevik.fd.bean

data class BankInfo(
    val name: String?,
    val value: String?
)
