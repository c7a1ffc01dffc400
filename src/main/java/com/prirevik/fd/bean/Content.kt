package com.prirevik.fd.bean

import java.io.Serializable

/**
 * Serializable, so category and advertise types are serialized along with it.
 */
data class Content(
    val category: List<Category>?,
    val advertise: List<CategoryAdvertise>?
) : Serializable
