package com.prirevik.fd.bean.distb

/**
 * 前往内部h5
 */
data class GoWebBean(val path: String? = null, val title: String? = null, val immersive: Int = 0)
