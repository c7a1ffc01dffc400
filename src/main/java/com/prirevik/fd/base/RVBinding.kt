/*
 * PagingAdapter calls this row-filling callback for every BindingViewHolder it binds.
 */
package com.prirevik.fd.base

import androidx.recyclerview.widget.RecyclerView

interface RVBinding {
    fun <T> binding(
        bindingViewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        item: T?
    )
}
