/*
 * Pairs a name with a mutable BicData issuer list, both empty by default.
 */
package com.prirevik.fd.bean

data class CheckoutIdealData(
    val name: String = "",
    val issuers: MutableList<BicData> = arrayListOf()
)
