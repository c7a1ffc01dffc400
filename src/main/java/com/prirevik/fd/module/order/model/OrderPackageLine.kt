package com.prirevik.fd.module.order.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * View type 4 must stay distinct from the package and tracking types.
 */
data class OrderPackageLine (val height: Int): BaseRecyclerViewModel()
{
    // view type of the package separator line
    override fun getItemViewType(): Int = 4
}
