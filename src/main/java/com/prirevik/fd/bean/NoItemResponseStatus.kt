/*
 * ResponseStatus subtype shaped like NetworkErrorResponseStatus: message defaults to empty, show
 * to true.
 */
package com.prirevik.fd.bean

data class NoItemResponseStatus(
    val message: String? = "",
    val show: Boolean = true
) : ResponseStatus()
