/*
 * Wraps a single non-null reorderStatus boolean; equality compares that flag.
 */
package com.prirevik.fd.bean

data class ReorderResult(
    val reorderStatus: Boolean
)
