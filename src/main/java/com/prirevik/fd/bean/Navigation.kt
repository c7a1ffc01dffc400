package com.prirevik.fd.bean

/**
 * Three required strings plus an untyped item_array that defaults to null.
 */
data class Navigation(
    val picture: String,
    val color: String,
    val color_active: String,
    val item_array: Any? = null
)
