/*
 * Wraps one read-only Boolean result; not a data class.
 */
package com.prirevik.fd.bean

class AddViewHistoryBean (val result: Boolean)
