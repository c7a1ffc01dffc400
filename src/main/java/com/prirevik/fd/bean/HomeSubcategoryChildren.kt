/*
 * Holds one subcategory entry's names, icons, pictures, order and link fields, all nullable
 * strings defaulting to empty.
 */
package com.prirevik.fd.bean

data class HomeSubcategoryChildren(
    val route_sn: String? = "",
    val name: String? = "",
    val name_en: String? = "",
    val app_order: String? = "",
    val icon: String? = "",
    val href: String? = "",// to web 的url
    val type: String? = "",
    val picture: String? = "",
    val normal_picture: String? = ""
) : BaseRecyclerViewModel()
