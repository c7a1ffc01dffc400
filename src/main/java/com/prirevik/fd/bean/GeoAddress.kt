/*
 * One address component holding long and short names and its type strings, each possibly null.
 */
package com.prirevik.fd.bean

data class GeoAddress(
        val long_name: String?,
        val short_name: String?,
        val types: List<String>?
)
