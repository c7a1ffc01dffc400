package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * View type 3 must not collide with types 1 and 4.
 */
data class OrderPackageTrackContent (val statusContent: String): BaseRecyclerViewModel()
{
    // view type of the package tracking content
    override fun getItemViewType(): Int = 3
}
