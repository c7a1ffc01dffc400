/*
 * One tab's title, with separate pictures for its normal and active states.
 */
package com.prirevik.fd.bean

data class TabbarItem(
    val title: String,
    val picture: String,
    val picture_active: String
)
