/*
 * Binds a list to RecyclerView rows through data binding, with an optional head row at position 0
 * and an optional tail row after the items, each with its own layout. A layout id of 0 turns the
 * head or tail off. The caller's convert lambda fills every row, getting its binding, position, a
 * data item and the view type. Body indexing relies on headCount, which getItemViewType sets as a
 * side effect.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import org.jetbrains.anko.layoutInflater

class QucickAdpWrapper<T>(
        val mContext: Context,
        val mLayoutResId: Int,
        private val mHeadLayoutResId: Int = 0,
        val mTailLayoutResId: Int = 0,
        datas: List<T>?,
        var mClickListener: BaseAdapter.ClickListener? = null,
        val convert: (ViewDataBinding, Int, T, Int) -> Unit) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    companion object {
        const val HEAD = 10
        const val BODY = 20
        const val TAIL = 30
    }

    /**
     * Starts at 0 and becomes 1 only once getItemViewType sees position 0 with a head layout; it
     * is never reset.
     */
    var headCount = 0

    var mDatas: MutableList<T> = mutableListOf<T>().apply {
        datas?.let { addAll(it) }
    }

    override fun getItemViewType(position: Int): Int = when {
        (mHeadLayoutResId != 0 && position == 0).apply { if (this) headCount = 1 } -> HEAD
        // Example: head, tail and 3 items give 5 rows; positions 1 to 3 are body rows using
        // indexes 0 to 2, and position 4 (at least 3 + 1) is the tail.
        mTailLayoutResId != 0 && position >= mDatas.size + headCount -> TAIL
        else -> BODY
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        when (getItemViewType(position)) {
            // Head and tail rows also get an item: the head at 0 gets index 0, and the tail at 4
            // with headCount 1 gets index 2, the last item; nothing is bound while the list is
            // empty.
            TAIL, HEAD -> if (mDatas.size > 0) convert(holder.binding, position, mDatas[(position - headCount - 1).coerceAtLeast(0)], getItemViewType(position))
            else -> if (mDatas.size > 0) convert(holder.binding, position, mDatas[position - headCount], getItemViewType(position))
        }
        // The layout receives the listener as its click variable.
        mClickListener?.let { holder.binding.setVariable(BR.click, it) }
    }

    override fun getItemCount(): Int = let {
        var count = if (mHeadLayoutResId > 0) 1 else 0
        count = if (mTailLayoutResId > 0) count + 1 else count
        mDatas.size + count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val layoutId = when (viewType) {
            TAIL -> mTailLayoutResId
            HEAD -> mHeadLayoutResId
            else -> mLayoutResId
        }
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mContext.layoutInflater, layoutId, parent, false))
    }

    /**
     * A null list leaves the current data and rows unchanged.
     */
    fun updateData(datas: List<T>?) {
        if (datas != null) {
            mDatas.clear()
            mDatas.addAll(datas)
            notifyDataSetChanged()
        }
    }
}
