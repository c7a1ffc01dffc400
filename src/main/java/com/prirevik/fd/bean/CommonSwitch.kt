/*
 * Named switch with an integer status; the name may be null.
 */
package com.prirevik.fd.bean

data class CommonSwitch(
    val name: String?,
    val status: Int
)
