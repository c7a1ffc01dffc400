/*
 * One shipping entry carrying a single non-null description string.
 */
package com.prirevik.fd.bean

data class Shipping(
    val shipping_description: String
)
