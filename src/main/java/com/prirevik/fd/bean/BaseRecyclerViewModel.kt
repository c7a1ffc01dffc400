/*
 * Base list item model whose view type defaults to zero unless reassigned or overridden.
 */
package com.prirevik.fd.bean

abstract class BaseRecyclerViewModel {

    var itemVieType: Int = TYPE_DEFAULT

    companion object {
        const val TYPE_DEFAULT = 0
    }
    open fun getItemViewType() = itemVieType
}
