/*
 * Adapter that hands its view-holder map, screen referrer, uri and lifecycle to the base adapter,
 * and, when attached to a RecyclerView with a grid layout, makes head-type items fill a whole row.
 */
package com.prirevik.fd.kotlin.module.comment.success.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class CommentSuccessDataAdapter(
    outArrayMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>,
    screenReferrer: String,
    uri: String,
    lifecycle: Lifecycle
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    outVHMap = outArrayMap,
    screenReferrer = screenReferrer,
    uri = uri,
    outerLifecycle = lifecycle
) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        //防止GridLayoutManager错位
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // The layout manager is read once, at attach time, so it must be set on the RecyclerView
        // before this adapter; otherwise no span lookup is installed.
        if (manager != null && manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //根据实际ItemType来判断是否占用满一行
                    if (position < data.size && position >= 0) {
                        // With spanCount 3, a VIEW_TYPE_HEAD item takes all 3 columns while any
                        // other item takes 1.
                        return if (data[position].getItemViewType() == BasePullLoadPresenter.VIEW_TYPE_HEAD) manager.spanCount else 1
                    }
                    // Positions outside data's bounds fall back to a single column.
                    return 1
                }
            }
        }
    }

}
