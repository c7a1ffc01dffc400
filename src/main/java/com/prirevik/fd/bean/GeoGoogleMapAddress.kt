/*
 * Top-level geocoding response: a nullable result list plus a nullable status string.
 */
package com.prirevik.fd.bean

data class GeoGoogleMapAddress(
        val results: List<GeoGoogleMapAddressResult>?,
        val status: String?
)
