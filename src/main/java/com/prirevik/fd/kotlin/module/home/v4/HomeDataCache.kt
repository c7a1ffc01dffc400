/*
 * Holds one shared instance that keeps the last home module list and goods list. Both lists start
 * as null.
 */
package com.prirevik.fd.kotlin.module.home.v4

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData

class HomeDataCache private constructor() {
    companion object {
        /**
         * Renaming the getter keeps the property's JVM accessor from clashing with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance = HomeDataCache()

        @JvmStatic
        fun getInstance(): HomeDataCache = instance
    }

    var homeFragmentData: List<HomeFragmentData>? = null
    var goodList: List<Goods>? = null
}
