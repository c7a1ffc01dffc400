/*
 * Binds category rows through the base adapter and adds two layout rules. The buyer-show view type
 * keeps at most 5 recycled holders. In a grid, view types 1155 and 1160 take one span, while every
 * other type fills the row.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1

class HomeCategoryFragmentRecyclerAdapter(
    outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>,
    lifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    outVHMap = outVHMap,
    outerLifecycle = lifecycle
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        // The pool is set only when parent is a RecyclerView. Repeating the call on each holder
        // creation keeps the same limit of 5.
        if (viewType == HomeViewModelV1.TYPE_BUYER_SHOW && parent is RecyclerView) {
            parent.recycledViewPool.setMaxRecycledViews(viewType, 5)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached.
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the current data on each call. For example, with spanCount 2, two
                    // adjacent 1155 rows share one line.
                    val data = data[position]
                    val itemViewType = data.getItemViewType()
                    return when {
                        itemViewType == 1155 -> 1
                        itemViewType == 1160 -> 1
                        else -> layoutManager.spanCount
                    }
                }
            }
            layoutManager.spanSizeLookup = spanSizeLookup
        }
    }
}
