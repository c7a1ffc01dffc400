package com.prirevik.fd.kotlin.module.home.vm.tab

import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * A goods row of a home tab list (best selling, category page). The host gives how the row is
 * bound (layout fields, impression tracking); routeSn names the tab the goods belong to.
 */
open class TabProductRecyclerVM(
    val routeSn: String?,
    val viewItemShowUtils: RecyclerViewItemShowUtils?,
    private val binder: (binding: ViewDataBinding, data: Goods) -> Unit
) : BaseRecyclerViewVM<Goods>() {

    override fun bind(data: Goods, position: Int) {
        binder(viewDataBinding, data)
    }
}
