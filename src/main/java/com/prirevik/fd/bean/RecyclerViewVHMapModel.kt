/*
 * Links a layout id to a lambda that supplies that row's BaseRecyclerViewVM.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.vm.BaseRecyclerViewVM

data class RecyclerViewVHMapModel<M : BaseRecyclerViewModel>(
    /**
     * 该条目的视图
     */
    val layoutId: Int,
    /**
     * 该条目的ViewModel
     */
    val vm: () -> BaseRecyclerViewVM<M>,
)
