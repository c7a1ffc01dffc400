package com.prirevik.fd.bean

/**
 * A server code that is not success and not handled globally, with its message, for the caller to
 * act on.
 */
class ResponseHandleCode(val code: Int, message: String?) {

    val message: String = message ?: ""

    override fun toString(): String = "ResponseHandleCode(code=$code, message=$message)"
}
