package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * A category tab of a goods list page: the route it loads, its title, an optional filter, the
 * tracking event name and whether its goods show as square pictures.
 */
@Keep
data class CategoryBO(
    val route_sn: String?,
    val title: String,
    val filter: String? = null,
    val event: String? = null,
    val isSquare: Boolean = false
)
