/*
 * Carries a clicked element's name, with optional list and content fields that default to empty
 * strings.
 */
package com.prirevik.fd.module.address.v2.edit

data class TrackerClickModel(
    val elementName: String,
    val listUri: String? = "",
    val listName: String? = "",
    val elementContent: String? = ""
)
