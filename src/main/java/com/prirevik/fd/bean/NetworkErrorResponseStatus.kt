/*
 * ResponseStatus subtype whose message defaults to empty and whose show flag defaults to true.
 */
package com.prirevik.fd.bean

data class NetworkErrorResponseStatus(
    val message: String? = "",
    val show: Boolean = true
) : ResponseStatus()
