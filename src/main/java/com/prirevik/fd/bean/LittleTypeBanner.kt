/*
 * Banner record pairing nullable URL and href with integer duration, trigger-second and type
 * values.
 */
package com.prirevik.fd.bean

data class LittleTypeBanner(
    val url: String?,
    val href: String?,
    val duration: Int,
    val triggerItem: String?,
    val triggerSecond: Int,
    val type: Int
)
