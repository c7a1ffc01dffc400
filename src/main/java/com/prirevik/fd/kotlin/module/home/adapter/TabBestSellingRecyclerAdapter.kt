/*
 * Feeds BaseRecyclerViewModel items into a grid, passing the view-holder map, referrer and link to
 * the base adapter with no initial data. Items of view type 1060 span a full row and others one
 * cell, and Goods with the same virtual_goods_id count as one item.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * 首页标签滑动九宫格功能 Adapter
 */
class TabBestSellingRecyclerAdapter(vhArray: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>,
                                    //来源统计页面
                                    screenReferrer: String,
                                    //跳转链接
                                    uri: String): BaseRecyclerViewAdapter<BaseRecyclerViewModel>(null, vhArray, screenReferrer, uri, true) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        //区分spanSize
        val layoutManager = recyclerView.layoutManager
        // The span lookup is installed only for a GridLayoutManager, so that layout manager must
        // be set before the adapter is attached.
        if (layoutManager == null || layoutManager !is GridLayoutManager)
            return
        val manager: GridLayoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Out-of-range positions get one cell. For example, with 3 items and spanCount 2,
                // position 3 returns 1, and an item of type 1060 returns 2.
                return if (position >= data.size || position < 0)
                    1
                else when (data[position].getItemViewType()) {
                    1060 -> //单行处理
                        manager.spanCount
                    else -> 1
                }
            }
        }
    }

    override fun areItemsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean {
        return oldItem is Goods && newItem is Goods && oldItem.virtual_goods_id == newItem.virtual_goods_id
    }

    /**
     * A Goods whose id matches always counts as unchanged, even if its other fields differ.
     */
    override fun areContentsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean {
        return true
    }
}
