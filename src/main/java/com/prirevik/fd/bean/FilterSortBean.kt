/*
 * Mutable sort option whose nullable selected flag starts as false.
 */
package com.prirevik.fd.bean

class FilterSortBean {
    var name: String? = null
    var param: String? = null
    var selected: Boolean? = false
}
