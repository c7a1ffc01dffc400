/*
 * Category entry with a name, a route_sn and an integer is_flash_sale value.
 */
package com.prirevik.fd.bean

data class BestSellingCategory(
    val is_flash_sale: Int,
    val name: String?,
    val route_sn: String?
)
