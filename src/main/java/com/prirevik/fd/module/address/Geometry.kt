/*
 * Where a geocode result lies: point, location type and viewport box.
 */
package com.prirevik.fd.module.address

data class Geometry(val location: Location?, val location_type: String?, val viewport: Viewport?)
