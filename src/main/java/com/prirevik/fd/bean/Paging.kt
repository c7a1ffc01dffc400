/*
 * Holds optional cursors plus previous and next links, which default to empty strings.
 */
package com.prirevik.fd.bean

data class Paging(
    val cursors: Cursors? = null,
    val previous: String = "",
    val next: String = ""
)
