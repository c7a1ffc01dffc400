/*
 * Wraps a data-binding object in a RecyclerView holder and caches view lookups by id, so the
 * layout is searched only on the first lookup of each id.
 */
package com.prirevik.fd.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 *   使用DataBinding的ViewHolder
 */
class BindingViewHolder<out T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    private val mViews by lazy { SparseArray<View>() }

    fun <R : View> getView(id: Int): R = (mViews.get(id) ?: binding.root.findViewById<View>(id).also{
        mViews.put(id,it)
    }) as R
}
