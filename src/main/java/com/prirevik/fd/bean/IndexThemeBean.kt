/*
 * Holds an optional list of theme items as one kind of home config.
 */
package com.prirevik.fd.bean

data class IndexThemeBean(
        val themeList: List<ThemeItemBean>?
) : BaseHomeConfig()
