/*
 * Address parts returned by a location lookup, from country code down to postal code.
 */
package com.prirevik.fd.bean

class GoogleMapApiResponse(
        val country_code: String,
        val province_text: String,
        val city_text: String,
        val address_text: String,
        val address_zip: String
)
