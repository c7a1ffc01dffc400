/*
 * Binds HomeFragmentData rows through the base adapter with the referrer, uri and lifecycle, and
 * exposes its data through AdapterDataProvider to the sticky-header code. Like the category
 * adapter, it caps recycled buyer-show holders at 5. In a grid, it makes every row span the full
 * width.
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
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.widget.recyclerview.sticky.AdapterDataProvider

class HomeSortRecyclerAdapter(
    vhArray: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>>,
    screenReferrer: String,
    uri: String,
    lifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<HomeFragmentData>(
    inVHMap = vhArray,
    screenReferrer = screenReferrer,
    uri = uri,
    outerLifecycle = lifecycle
), AdapterDataProvider {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        // Applied on each holder creation when parent is a RecyclerView, and the limit stays 5.
        if (viewType == HomeViewModelV1.TYPE_BUYER_SHOW && parent is RecyclerView) {
            parent.recycledViewPool.setMaxRecycledViews(viewType, 5)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The when has only an else branch, so each position gets the full span count,
                    // for example 2 of 2.
                    return when {
                        else -> layoutManager.spanCount
                    }
                }
            }
            layoutManager.spanSizeLookup = spanSizeLookup
        }
    }

    /**
     * Returns the base adapter's data property as the list that the sticky-header provider reads.
     */
    override fun getAdapterData(): MutableList<*> {
        return data
    }
}
