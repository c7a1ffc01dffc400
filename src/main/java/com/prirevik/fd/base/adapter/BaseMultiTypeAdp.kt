/*
 * A RecyclerView adapter over MultiTypeRecyclerItemData that picks each row's layout from its
 * mViewType through mLayoutMap, with fixed layouts for the load-more and no-more footers. Callers
 * replace, append, insert or remove rows, and each list method changes mDataList before sending
 * the matching notify call so the RecyclerView stays in step with the data. When attached, it
 * installs a span lookup on a GridLayoutManager and item offsets on non-staggered layouts. The
 * span lookup reads is2To3 and twoToThreeSpanCount on every call, but the decoration choice reads
 * is2To3 and isSearchGoodsTag only once, at attach time.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.extensions.setItemOffsets

/**
 * mLayoutMap maps a view type to a layout resource id; view types missing from it fall back to an
 * error layout in onCCreateViewHolder.
 */
open class BaseMultiTypeAdp(
    context: Context,
    val mLayoutMap: Map<Int, Int>,
    clickListener: BaseAdapter.ClickListener? = null
) : BaseAdapter<MultiTypeRecyclerItemData>(context, clickListener) {

    /**
     * Span width given to types 1155, 1160, 1190 and 1220 when is2To3 is true; with spanCount 6
     * and this value 3, two such items share a row.
     */
    var twoToThreeSpanCount = 3//2-3跨多少
    /**
     * Nullable flag; only an exact true enables the 2-3 spans, so null behaves like false.
     */
    var is2To3:Boolean? = false//是否2-3跨
    var isSearchGoodsTag: Boolean? = false//是否是搜索结果one多tag

    fun addAll(data: List<MultiTypeRecyclerItemData>) {
        mDataList.clear()
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 功能描述:刷新ad.isInsert = true实现局部刷新，并且插入数据到mDataList
     */
    fun addAll(data: List<MultiTypeRecyclerItemData>, isInsert: Boolean) {
        // The insert path appends at the end and notifies only the new range; 10 existing rows
        // plus 4 new ones gives notifyItemRangeInserted(10, 4) for positions 10 to 13. Empty data
        // sends no notification.
        if (isInsert) {//插入
            val oz = mDataList.size
            val nz = data.size
            if (data.isNotEmpty()) {
                mDataList.addAll(data)
                L.v("HomePresenter isFull oz:$oz nz:$nz")
                notifyItemRangeInserted(oz, nz)
            }
        } else {
            mDataList.clear()
            mDataList.addAll(data)
            notifyDataSetChanged()
        }
    }

    //全局刷新但是position不变
    fun addAllAndChangeRange(data: List<MultiTypeRecyclerItemData>) {
        mDataList.clear()
        mDataList.addAll(data)
        // No insert or remove is signalled; only positions 0 until the new size are reported as
        // changed, so existing views are rebound in place.
        notifyItemRangeChanged(0, mDataList.size)
    }

    //指定刷新一个item
    fun itemChange(data: MultiTypeRecyclerItemData) {
        // The position comes from an equals-based lookup and uses the first matching row.
        notifyItemChanged(mDataList.indexOf(data))
    }

    //add只是添加到末尾，没有插入
    fun add(data: List<MultiTypeRecyclerItemData>) {
        mDataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first row whose mViewType matches; if no row matches, the list and the view
     * are left unchanged.
     */
    fun remove(viewType: Int) {
        if (mDataList.isEmpty()) return
        var index = -1
        for (i in 0..mDataList.size - 1) {
            if (viewType == mDataList[i].mViewType) {
                index = i
                break
            }
        }
        if (index >= 0 && index <= mDataList.size - 1) {
            mDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Indexes out of range, negative ones included, are ignored without error.
     */
    fun removeByIndex(index: Int) {
        if (mDataList.isEmpty()) return
        if (index >= 0 && index <= mDataList.size - 1) {
            mDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Positions outside mDataList report type 0 instead of throwing.
     */
    override fun getCItemViewType(position: Int): Int {
        return when (position in 0..(mDataList.size - 1)) {
            true -> {
                mDataList[position].mViewType
            }
            else -> 0
        }
    }

    override fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (viewType) {
            // The load-more and no-more footers do not need entries in mLayoutMap.
            BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE -> {
                R.layout.base_load_more_layout
            }
            BasePullLoadPresenter.VIEW_TYPE_NO_MORE_DATA -> {
                R.layout.base_load_nomore_layout
            }
            else -> {
                // A view type missing from mLayoutMap inflates the error or no-item layout instead
                // of failing.
                mLayoutMap[viewType] ?: R.layout.k_include_error_noitem_layout
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutId,
            parent,
            false
        )
        // The load-more footer's spinner gets a two-colour CircularProgressDrawable; if the layout
        // has no pb_loading view, the ?. call skips this step.
        if (viewType == BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE) {
            binding
                .root.findViewById<ProgressBar?>(R.id.pb_loading)?.apply {
                    // parent must not be null for the load-more type, or this throws.
                    val context = parent!!.context
                    val cpd = CircularProgressDrawable(context)
                    cpd.setColorSchemeColors(
                        ContextCompat.getColor(parent.context, R.color.color_ff8479),
                        ContextCompat.getColor(parent.context, R.color.color_fdde5c)
                    )
                    cpd.setStyle(CircularProgressDrawable.DEFAULT)
                    indeterminateDrawable = cpd
                }
        }
        return BindingViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Default offset dimensions passed to the first setItemOffsets call below.
        var spaceId = R.dimen.px_45
        var spaceRId = R.dimen.px_30
        if (layoutManager != null) {
            val hasOneSpan = layoutManager is GridLayoutManager
            if (hasOneSpan) {
                val manager = layoutManager as GridLayoutManager
                // The listed card types take one cell, so several of them share a row; every other
                // type takes manager.spanCount, a full row.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        var spanNumb: Int = manager.spanCount
                        spanNumb =
                            if (position < mDataList.size && position >= 0) {
                                when (mDataList[position].mViewType) {
                                    1020,
                                    1025,
                                    1090,
                                    1095,
                                    1115,
                                    1155,
                                    1160,
                                    1180,
                                    1190,
                                    1210,
                                    1215,
                                    1220 -> {
                                        // With is2To3 true, types 1155, 1160, 1190 and 1220 take
                                        // twoToThreeSpanCount and type 1215 takes the full row;
                                        // for example, spanCount 6 gives two of the former per
                                        // row. With is2To3 false, all twelve listed types take 1.
                                        when (is2To3 == true && (mDataList[position].mViewType == 1155
                                                || mDataList[position].mViewType == 1160
                                                || mDataList[position].mViewType == 1190
                                                || mDataList[position].mViewType == 1220)) {
                                            true -> {
                                                twoToThreeSpanCount
                                            }
                                            false -> {
                                                if (is2To3 == true
                                                    && mDataList[position].mViewType == 1215
                                                ) {
                                                    manager.spanCount
                                                } else
                                                    1
                                            }
                                        }
                                    }
                                    // other view types span the full row
                                    else -> spanNumb
                                }
                            } else 1
                        return spanNumb
                    }
                }
            }

            // Offsets are applied only when the layout manager is not staggered.
            val hasStaSpan = layoutManager is StaggeredGridLayoutManager
            if (!hasStaSpan) {
                // The predicate selects the view types 80, 1020, 1025, 1090, 1095 and 1115 for the
                // px_45/px_30 offsets.
                recyclerView.setItemOffsets(spaceId, spaceRId) { viewType ->
                    (viewType == 80 ||
                            viewType == 1020 ||
                            viewType == 1025 ||
                            viewType == 1090 ||
                            viewType == 1095 ||
                            viewType == 1115)
                }
                when {
                    hasOneSpan && is2To3 == true
                    -> {
                        // Drops the decoration at index 0, the earliest one added to this
                        // RecyclerView, when in grid 2-3 mode; if none exist, nothing happens.
                        if (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                    isSearchGoodsTag == true//搜索替换tag
                    -> {
                        // The same index-0 removal applies for search tag results, whatever the
                        // layout manager.
                        if (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                    else -> {
                        // Otherwise a second offset set using horizontal_distance and
                        // middle_distance is applied to types 1180, 1155 and 1160.
                        recyclerView.setItemOffsets(
                            R.dimen.horizontal_distance,
                            R.dimen.middle_distance
                        ) { viewType ->
                            (viewType == 1180 ||
                                    viewType == 1155 ||
                                    viewType == 1160)
                        }
                    }
                }
            }
        }
    }
}
