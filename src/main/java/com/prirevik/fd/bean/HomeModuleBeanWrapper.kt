/*
 * Pairs a HomeModuleData entry with content of type T; formatType joins type and sortNum, or is
 * null.
 */
package com.prirevik.fd.bean

class HomeModuleBeanWrapper<T> {
    var moduleData: HomeModuleData? = null
    var moduleContentData: T? = null

    val formatType get() = moduleData?.run { "${this.type}_${this.sortNum}" }
}
