package com.prirevik.fd.bean

/**
 * A failed request as the callbacks see it: the server's code and message, or code -1 and the
 * exception's message when the request did not complete.
 */
class ResponseError(val code: Int = -1, message: String? = "") {

    val message: String = message ?: ""

    constructor(e: Throwable) : this(-1, e.message)

    override fun toString(): String = "ResponseError(code=$code, message=$message)"
}
