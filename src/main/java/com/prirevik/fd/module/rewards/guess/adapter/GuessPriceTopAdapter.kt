/*
 * Runs every item view through ScaleSnapAdapterHelper so the list can size and scale its cards.
 * When a holder is created, the helper gets the screen width and the new view. On each bind, after
 * the base class has filled the view, it gets the view, its position and the item count.
 */
package com.prirevik.fd.module.rewards.guess.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.recyclerview.ScaleSnapAdapterHelper

class GuessPriceTopAdapter(inVhMap: SparseArray<RecyclerViewVHMapModel<GuessPriceTopModel>>) :
    BaseRecyclerViewAdapter<GuessPriceTopModel>(inVhMap) {
    /**
     * This single helper is shared by every holder this adapter creates.
     */
    private val mSnapScaleHelper = ScaleSnapAdapterHelper()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        val vh = super.onCreateViewHolder(parent, viewType)
        mSnapScaleHelper.onCreateViewHolder(CommonUtil.getScreenWidth(parent.context), vh.itemView)
        return vh
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewVH<out ViewDataBinding, out BaseRecyclerViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after super so the helper works on an already bound view; itemCount is read at each
        // bind, so it matches the current list size.
        mSnapScaleHelper.onBindViewHolder(holder.itemView, position, itemCount)
    }
}
