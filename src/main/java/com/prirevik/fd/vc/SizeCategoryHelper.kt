package com.prirevik.fd.vc

/**
 * Patterns for the size token ("_120x120") in a colour swatch's image address: the selected
 * swatch keeps a sized thumbnail, the unselected one matches the whole token so it can be dropped.
 */
object SizeCategoryHelper {

    fun getSelectSizeRegex(): Regex = Regex("(?<=_)\\d+x\\d+(?=\\.\\w+$)")

    fun getUnSelectSizeRegex(): Regex = Regex("_\\d+x\\d+(?=\\.\\w+$)")
}
