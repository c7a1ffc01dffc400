/*
 * The success variant of ResponseStatus; message defaults to an empty string but may still be
 * null.
 */
package com.prirevik.fd.bean

data class SuccessResponseStatus(
    val message: String? = ""
) : ResponseStatus()
