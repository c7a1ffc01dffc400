/*
 * Wraps a single boolean result, which has no default value.
 */
package com.prirevik.fd.bean

data class SwithInfoBean(
    val result: Boolean
)
