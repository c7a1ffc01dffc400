/*
 * Groups a style's attributes; only mSelectedPos is mutable and starts null.
 */
package com.prirevik.fd.bean

data class Style(
        val style_id: Int,
        val value: String,
        val attr_value: String,
        val attrList: ArrayList<StyleAttr>,
        var mSelectedPos: Int? = null
)
