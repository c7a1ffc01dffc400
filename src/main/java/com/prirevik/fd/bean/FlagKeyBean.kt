/*
 * Open mutable bean pairing a name and href with Int color, bgColor and picBg values and an
 * isShowIcon flag.
 */
package com.prirevik.fd.bean

open class FlagKeyBean(
    var name: String? = "",
    var color: Int,
    var bgColor: Int,
    var picBg: Int,
    var isShowIcon: Boolean,
    var href: String = ""
)
