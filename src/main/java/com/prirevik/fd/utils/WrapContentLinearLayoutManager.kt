package com.prirevik.fd.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L

/**
 * A LinearLayoutManager that survives the "Inconsistency detected" crash when the adapter's data
 * changes under a running layout: the layout pass is dropped and logged.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            L.e("WrapContentLinearLayoutManager", e)
        }
    }
}
