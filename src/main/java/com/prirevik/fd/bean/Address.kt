/*
 * Holds a postal address as mutable parts, each null by default, so any subset may be filled.
 */
package com.prirevik.fd.bean

data class Address(
    var countryCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var sublocality: String? = null,
    var route: String? = null,
    var street_number: String? = null,
    var addressLine: String? = null,
)
