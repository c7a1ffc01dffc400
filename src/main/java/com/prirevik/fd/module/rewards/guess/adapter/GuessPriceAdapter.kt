/*
 * Sets up a grid list so that items of view type 1 fill a whole row and all other items take one
 * column. The adapter passes its view-holder map, referrer, uri and lifecycle straight to
 * BaseRecyclerViewAdapter. It changes only span sizing, once it is attached to a RecyclerView.
 */
package com.prirevik.fd.module.rewards.guess.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class GuessPriceAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<GuessPriceModel>>?,
    screenReferrer: String,
    uri: String,
    outLifecycle: Lifecycle
) : BaseRecyclerViewAdapter<GuessPriceModel>(inVHMap, screenReferrer = screenReferrer, uri = uri,
    outerLifecycle = outLifecycle) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // With no layout manager yet, or one that is not a grid, no lookup is set and spans stay
        // at their default.
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val manager: GridLayoutManager = layoutManager
            // Items of view type 1 span the full row
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The bounds check returns one span for any position outside data instead of
                    // indexing past it; e.g. with spanCount 2, a type-1 item gets 2 and anything
                    // else gets 1.
                    return if (position < data.size && position >= 0 && data[position].getItemViewType() == 1 ) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

}
