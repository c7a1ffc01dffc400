/*
 * Describes one app style: theme tag, language, active flag, navigation and optional tab bar
 * parts.
 */
package com.prirevik.fd.bean

data class AppStyle constructor(val theme_tag: Int, val lang_code: String, val is_active: Boolean,
                                val navigation: Navigation, val tabbar: Tabbar?, val tabbarActivity: NavigationActivityData?)
