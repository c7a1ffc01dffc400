/*
 * Adapts a single row layout to BaseAdapter, with every row filled by the caller's convert lambda
 * through its data binding. init registers one decorator: mDecorator, which always passes false as
 * the selection flag, or, when isSingleSelect is true, mSingleSelectDecorator, which passes the
 * real flag. Data can change in three ways: full replacement, a DiffUtil pass matching items
 * through a DiffCallback, or a DiffUtil pass matching by position with a caller-given content
 * check.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.layoutInflater

class QuickAdp<T, K : ViewDataBinding>(
        val mContext: Context,
        val mLayoutResId: Int,
        datas: List<T>?,
        clickListener: BaseAdapter.ClickListener? = null,
        isSingleSelect: Boolean = false,
        singleCancelable: Boolean? = false,
        val convert: (K, Int, T, Boolean) -> Unit)
    : BaseAdapter<T>(mContext, clickListener, isSingleSelect, singleCancelable) {

    init {
        datas?.let { getMDataList().addAll(it) }
        //注册装饰器
        if (!isSingleSelect)
            // The binding is cast to K without a check, so K must be the binding class generated
            // for mLayoutResId.
            mDecorator = { basebinding, position, index, item ->
                if (basebinding is BindingViewHolder<*>)
                    convert.invoke(basebinding.binding as K, position, item, false)
            }
        else mSingleSelectDecorator = { basebinding, position, index, item, isSelect ->
            if (basebinding is BindingViewHolder<*>)
                convert.invoke(basebinding.binding as K, position, item, isSelect)
        }
    }

    /**
     * Every row uses the same view type and layout.
     */
    override fun getCItemViewType(position: Int): Int = 0

    override fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(mContext.layoutInflater, mLayoutResId, parent, false))

    fun updateData(datas: List<T>) {
        getMDataList().clear()
        getMDataList().addAll(datas)
        notifyDataSetChanged()
    }

    fun updateData(datas: ArrayList<T>, callback: DiffCallback<T>) {
        // The diff reads getMDataList() while it still holds the old items, so it must run before
        // setMDataList.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    callback.areItemsTheSame(getMDataList()[oldItemPosition], datas[newItemPosition])

            override fun getOldListSize(): Int = getMDataList().size

            override fun getNewListSize(): Int = datas.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    callback.areContentsTheSame(getMDataList()[oldItemPosition], datas[newItemPosition])
        })

        setMDataList(datas)
        result.dispatchUpdatesTo(this)
    }

    fun updateIndexData(index: Int, data: T) {
        // Indexes outside the list are ignored; with 3 items only 0 to 2 are replaced.
        if (index >= 0 && index <= getMDataList().size - 1) {
            getMDataList()[index] = data
            notifyItemChanged(index)
        }
    }


    fun updateDataByCalculate(datas: List<T>, areContentsTheSame: (oldItem: Int, newItem: Int) -> Boolean) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Items pair by position, so going from 5 items to 3 compares positions 0 to 2 by
            // content and removes rows 3 and 4.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItemPosition == newItemPosition

            override fun getOldListSize(): Int = getMDataList().size

            override fun getNewListSize(): Int = datas.size

            // The lambda receives positions, not items, so the caller looks up the old and new
            // items itself.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    areContentsTheSame.invoke(oldItemPosition, newItemPosition)
        })
        result.dispatchUpdatesTo(this)
        getMDataList().clear()
        getMDataList().addAll(datas)
    }

    /**
     * Used by updateData with DiffUtil: areItemsTheSame decides identity, areContentsTheSame
     * decides whether a kept row is rebound.
     */
    interface DiffCallback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean

        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }
}
