package com.prirevik.fd.bean

/**
 * 给H5的
 */
data class JsUserData(
    val uuid: String?,
    val uid: String?,
    val access_token: String?
)
