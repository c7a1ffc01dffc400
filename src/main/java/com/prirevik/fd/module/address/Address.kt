/*
 * Mutable postal address split into country, province, city and street parts.
 */
package com.prirevik.fd.module.address

data class Address(
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var street_address: String? = null)
{
    fun isEmptyAddress(): Boolean {
        // True when any one part is null or empty, e.g. a missing city alone makes the whole
        // address count as empty.
        return country.isNullOrEmpty() ||
                province.isNullOrEmpty() ||
                city.isNullOrEmpty() ||
                street_address.isNullOrEmpty()
    }
}
