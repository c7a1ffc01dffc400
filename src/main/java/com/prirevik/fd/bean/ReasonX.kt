/*
 * Same fields as Reason yet a distinct type; neither converts to the other.
 */
package com.prirevik.fd.bean

class ReasonX(
    var checked: Boolean,
    val id: Int,
    val name: String
)
