/*
 * Wraps one nullable Boolean result, so callers must handle null apart from false.
 */
package com.prirevik.fd.bean

data class DeleteViewHistoryBean(
        val result: Boolean?
)
