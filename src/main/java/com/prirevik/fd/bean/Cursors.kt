/*
 * Paging cursor pair where after may be null but before never is.
 */
package com.prirevik.fd.bean

data class Cursors(
	val after: String? = null,
	val before: String = ""
)
