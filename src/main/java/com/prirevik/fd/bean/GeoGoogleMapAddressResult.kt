/*
 * One geocoding result: its formatted address, its address components and a status, each nullable.
 */
package com.prirevik.fd.bean

data class GeoGoogleMapAddressResult(
        val formatted_address: String?,
        val address_components: List<GeoAddress>?,
        val status: String?
)
