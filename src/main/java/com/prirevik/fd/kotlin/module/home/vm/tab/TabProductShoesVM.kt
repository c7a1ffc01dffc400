package com.prirevik.fd.kotlin.module.home.vm.tab

import androidx.databinding.ViewDataBinding
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * A shoes goods row of a home tab list; bound like TabProductRecyclerVM, with the shoes layout.
 */
class TabProductShoesVM(
    routeSn: String?,
    viewItemShowUtils: RecyclerViewItemShowUtils?,
    binder: (binding: ViewDataBinding, data: Goods) -> Unit
) : TabProductRecyclerVM(routeSn, viewItemShowUtils, binder)
