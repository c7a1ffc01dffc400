/*
 * Northeast corner of a viewport box, as latitude and longitude.
 */
package com.prirevik.fd.module.address

data class Northeast(val lat: Double, val lng: Double)
