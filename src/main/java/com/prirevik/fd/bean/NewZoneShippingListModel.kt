/*
 * BaseHomeConfig subtype that wraps a nullable list of NewZoneShippingModel title and content
 * pairs.
 */
package com.prirevik.fd.bean

data class NewZoneShippingListModel(
    val freeList: List<NewZoneShippingModel>?
) : BaseHomeConfig()
