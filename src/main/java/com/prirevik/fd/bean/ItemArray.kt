package com.prirevik.fd.bean

/**
 * Tabbar配置
 */
data class ItemArray(
    val home: TabbarItem?,
    val category: TabbarItem?,
    val cart: TabbarItem?,
    val account: TabbarItem?,
    var emoney: TabbarItem?
)
