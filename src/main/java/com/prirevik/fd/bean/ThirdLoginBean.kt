/*
 * Response holding a code, a message defaulting to empty, and a nullable list of strings.
 */
package com.prirevik.fd.bean

data class ThirdLoginBean(
    val code: Int,
    val msg: String? = "",
    val data: List<String>?
)
