/*
 * Immutable keyword entry with optional color, image, text and link values.
 */
package com.prirevik.fd.bean

data class KeyWord(
        val color:String?,
        val img:String?,
        val text:String?,
        val url:String?
)
