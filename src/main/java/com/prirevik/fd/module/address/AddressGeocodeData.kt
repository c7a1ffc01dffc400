/*
 * Top level of a geocode reply: a status and its list of results.
 */
package com.prirevik.fd.module.address

class AddressGeocodeData(val results: List<GeocodeResult>?, val status: String?)
