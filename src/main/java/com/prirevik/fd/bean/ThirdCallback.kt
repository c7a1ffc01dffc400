/*
 * Callback with three outcomes: cancel, success with a code and result, or error with a code.
 */
package com.prirevik.fd.bean

interface ThirdCallback {
    fun onCancel()

    fun onSuccess(code: Int, result: Any?)

    fun onError(code: Int, exception: Exception?)
}
