/*
 * Every field has a default, so an instance can be built with no arguments.
 */
package com.prirevik.fd.bean

data class ShippingInfo(
        val time: List<String>? = null,
        val to: String? = "",
        val icon: String? = "",
        val name: String? = "",
        val totalActive: Boolean? = false,
        val event: String? = ""
)
