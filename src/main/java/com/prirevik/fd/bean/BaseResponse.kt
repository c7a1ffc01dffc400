package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * The server's reply envelope: code 0 is success, msg the server's message and data the payload
 * (absent on failure).
 */
@Keep
open class BaseResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
) {
    override fun toString(): String = "BaseResponse(code=$code, msg=$msg, data=$data)"
}
