/*
 * Nullable title and content pair that, unlike its list wrapper, does not extend BaseHomeConfig.
 */
package com.prirevik.fd.bean

data class NewZoneShippingModel(
    val title: String?,
    val content: String?
)
