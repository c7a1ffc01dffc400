/*
 * Pairs a HomeFragmentData entry with content of any type T.
 */
package com.prirevik.fd.bean

class HomeFragmentBeanWrapper<T> {
    var moduleData: HomeFragmentData? = null
    var moduleContentData: T? = null

    /**
     * Recomputed on each read; null without moduleData, otherwise type 5 with sortNum 2 gives
     * "5_2".
     */
    val formatType get() = moduleData?.run { "${this.type}_${this.sortNum}" }
}
