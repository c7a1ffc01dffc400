/*
 * Wraps a mutable, nullable list of HomeConfig groups.
 */
package com.prirevik.fd.bean

data class HomeModuleConfigData(
    var config: List<HomeConfig>?
)
