/*
 * A selectable option whose id and name are fixed, while checked can be toggled in place.
 */
package com.prirevik.fd.bean

class Reason(
    var checked: Boolean,
    val id: Int,
    val name: String
)
