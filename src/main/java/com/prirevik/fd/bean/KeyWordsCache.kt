/*
 * Holds an optional list of wrapped home keyword modules, defaulting to null.
 */
package com.prirevik.fd.bean

data class KeyWordsCache(
    val data: List<HomeModuleBeanWrapper<HomeKeyWords>>? = null
)
