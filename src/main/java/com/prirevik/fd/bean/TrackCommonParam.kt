/*
 * Tracking parameters, all null by default; every field except version can be reassigned.
 */
package com.prirevik.fd.bean

data class TrackCommonParam(
        var page_code: String? = null,
        var list_uri: String? = null,
        var list_type: String? = null,
        var event: String? = null,
        val version: String? = null
)
