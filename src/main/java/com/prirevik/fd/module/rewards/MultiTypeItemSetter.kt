/*
 * Writes an item into a multi-type adapter's data list at a given position, as a reusable (Int,
 * MultiTypeRecyclerItemData) callback.
 */
package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

class MultiTypeItemSetter(private val adp:RecyclerView.Adapter<*>): (Int, MultiTypeRecyclerItemData) -> Unit {
    /**
     * The adapter must be a BaseMultiTypeAdp and pos must be inside mDataList; no notify call is
     * made here.
     */
    override fun invoke(pos: Int, data: MultiTypeRecyclerItemData) {
        (adp as BaseMultiTypeAdp).mDataList[pos] = data
    }

}
