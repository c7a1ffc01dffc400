package com.prirevik.fd.bean

/**
 * @Description:     navigation data model
 */
data class NavigationInfo(
    val pageCount: Int,
    val navigation: List<CommonExtraData>?,
    val navigationBg: NavigationBg?
) : BaseHomeConfig()
