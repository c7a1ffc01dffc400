package com.prirevik.fd.bean

/**
 * Every field is a nullable string, including is_active, which is not a Boolean.
 */
data class NavigationActivityData(
        val is_active:String?,
        val picture:String?,
        val picture_active:String?,
        val href:String?,
        val lang_code:String?
)
