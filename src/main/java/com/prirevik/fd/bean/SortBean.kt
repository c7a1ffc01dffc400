/*
 * A named sort option whose selected flag can be changed in place.
 */
package com.prirevik.fd.bean

data class SortBean(
        val name: String,
        var selected: Boolean
) : BaseRecyclerViewModel()
