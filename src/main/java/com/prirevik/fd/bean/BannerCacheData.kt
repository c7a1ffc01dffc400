/*
 * Wraps a nullable list of banner modules, null when not supplied.
 */
package com.prirevik.fd.bean

data class BannerCacheData(
    val data: MutableList<HomeModuleBeanWrapper<BannerModuleData>>? = null
)
