/*
 * Free-shipping data: a base price string and a country-wide flag, defaulting to empty and false.
 */
package com.prirevik.fd.bean

data class FreeShippingBaseInfo(
        val basePrice: String = "",
        val countryFreeShipping: Boolean = false
)
