package com.prirevik.fd.bean

/**
 * A successful reply: its non-null data and the server code that counted as success.
 */
data class ResponseSuccess<T>(
    val data: T,
    val code: Int
)
