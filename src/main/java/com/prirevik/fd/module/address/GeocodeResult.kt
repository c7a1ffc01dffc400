/*
 * One geocode match: its address parts, full text, geometry, place id and type tags.
 */
package com.prirevik.fd.module.address

data class GeocodeResult(val address_components: List<AddressComponent>?,
                         val formatted_address: String?,
                         val geometry: Geometry?,
                         val place_id: String?,
                         val types: List<String>?)
