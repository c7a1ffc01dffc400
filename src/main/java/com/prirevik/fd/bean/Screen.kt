package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * A tracked screen view: id and name of the screen.
 */
@Keep
data class Screen(
    var id: String?,
    var name: String?
)
