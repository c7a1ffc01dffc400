package com.prirevik.fd.bean

/**
 * 帮助中心按钮
 */
data class HelpCenterPage(
    val any: Any? = null
):PagePaths()
