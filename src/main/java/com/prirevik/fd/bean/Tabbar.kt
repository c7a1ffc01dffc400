/*
 * Describes the tab bar: a picture, normal and active colours, and its items.
 */
package com.prirevik.fd.bean

data class Tabbar(
    val picture: String,
    val color: String,
    val color_active: String,
    val item_array: ItemArray
)
