/*
 * Holds one category with nullable fields and nested children, and is Serializable so it can be
 * serialized whole.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class CategoryV2(
    val route_sn: String?,
    val name: String?,
    val name_en: String?,
    val picture: String?,
    val href: String?,
    val icon: String?,
    val children: List<CategoryChildBean?>?
) : Serializable
