/*
 * Backs a RecyclerView with a plain mutable list. Each row's layout comes from the id that
 * function returns for its item. When a row is bound, the item goes into the layout's data
 * variable, and the optional ViewModel goes into its vm variable.
 */
package com.prirevik.fd.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR

/**
 * The view type that function returns for a row is used directly as the layout id to inflate.
 */
open class BaseBindingAdapter<T>(val vm: ViewModel? = null, val function: (T) -> Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, but direct edits reach the view only after a notify call.
     */
    var mDatas: MutableList<T> = mutableListOf()

    /**
     * With needClear set, the list is replaced instead of appended to. A null data still triggers
     * a full refresh, so addAll(null, true) empties the list.
     */
    fun addAll(data: List<T>?, needClear: Boolean = false) {
        if (needClear) {
            mDatas.clear()
        }
        data?.apply {
            mDatas.addAll(this)
        }
        notifyDataSetChanged()

    }


    fun getDatas(): MutableList<T> = mDatas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )

        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder<*>) {
            // Set on every bind, but only when a ViewModel was given.
            vm?.apply {
                holder.binding.setVariable(BR.vm, this)
            }
            // setVariable only reports whether the layout has this variable, so a layout without
            // data ignores the call.
            holder.binding.setVariable(BR.data, mDatas[position])
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return function.invoke(mDatas[position])
    }
}
