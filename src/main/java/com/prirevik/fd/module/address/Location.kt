/*
 * A single point given as latitude and longitude values.
 */
package com.prirevik.fd.module.address

data class Location(val lat: Double, val lng: Double)
