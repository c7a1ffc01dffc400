/*
 * Home config subtype carrying a nullable list of subcategory entries.
 */
package com.prirevik.fd.bean

data class HomeSubcategory(
    val children: List<HomeSubcategoryChildren>?
) : BaseHomeConfig()
