/*
 * Shows a paged list of MultiTypeRecyclerItemData in a RecyclerView with data-binding rows. Each
 * item's mViewType picks its layout: the load-more and no-more-data types from
 * BasePullLoadPresenter get fixed footer layouts, and every other type is looked up in layoutMap.
 * Each inflated binding is wrapped in a BindingViewHolder. The RVBinding passed in fills each row,
 * and then the row's pending bindings run at once.
 */
package com.prirevik.fd.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

class PagingAdapter(val layoutMap: Map<Int, Int>, val bindingView: RVBinding) :
    PagedListAdapter<MultiTypeRecyclerItemData, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A type with no entry in layoutMap falls back to the no-item error layout instead of
        // failing.
        val layoutId = when (viewType) {
            BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE -> R.layout.base_load_more_layout
            BasePullLoadPresenter.VIEW_TYPE_NO_MORE_DATA -> R.layout.base_load_nomore_layout
            else -> layoutMap[viewType] ?: R.layout.k_include_error_noitem_layout
        }

        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        // Only the load-more footer is restyled, and only when its layout contains pb_loading. Its
        // spinner gets a circular drawable that cycles through two colours.
        if (viewType == BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE && binding.root.findViewById<ProgressBar>(R.id.pb_loading) != null) {
            val mCircularProgressDrawable =
                CircularProgressDrawable(parent.context)
            mCircularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(
                    parent.context,
                    R.color.color_ff8479
                ),
                ContextCompat.getColor(
                    parent.context,
                    R.color.color_fdde5c
                )
            )
            mCircularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            val progress = binding.root.findViewById<ProgressBar>(R.id.pb_loading)
            progress.indeterminateDrawable = mCircularProgressDrawable
        }
        return BindingViewHolder(binding)

    }

    /**
     * Requires the item at this position to be loaded, since getItem can return null for a
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)!!.mViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder<*>) {
            // The view type is worked out again from the same item. Holders that are not
            // BindingViewHolder are left unbound.
            bindingView.binding(holder, position, getItemViewType(position), getItem(position)!!)
            // Applies the new values now rather than on the next frame, so the row shows its data
            // before it is laid out.
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<MultiTypeRecyclerItemData>() {
            // Relies on the item's equals, so a row is redrawn only when the old and new items
            // compare unequal.
            override fun areContentsTheSame(
                oldItem: MultiTypeRecyclerItemData,
                newItem: MultiTypeRecyclerItemData
            ): Boolean =
                oldItem == newItem

            // Returning no payload means a changed row is fully rebound.
            override fun getChangePayload(
                oldItem: MultiTypeRecyclerItemData,
                newItem: MultiTypeRecyclerItemData
            ): Any? = null

            // Two items are the same row only when both view type and data match. For example,
            // equal mData with different mViewType counts as two different rows.
            override fun areItemsTheSame(
                oldItem: MultiTypeRecyclerItemData,
                newItem: MultiTypeRecyclerItemData
            ): Boolean =
                oldItem.mViewType == newItem.mViewType && oldItem.mData == newItem.mData
        }
    }
}
