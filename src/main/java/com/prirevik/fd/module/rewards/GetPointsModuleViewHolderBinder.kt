/*
 * Binds rows of the get-points list. For a data-binding view holder, the view type picks the
 * layout binding and the data class it expects. The row's data is set only when both match.
 * Task-type headers take a PointsListResult, and task rows take a PointsListResultData.
 */
package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.PointsListResult
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeHeadLayoutBinding
import com.prirevik.fd.databinding.ItemGetPointsTaskTypeItemLayoutBinding

internal object GetPointsModuleViewHolderBinder : (RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData) -> Unit {
    override fun invoke(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        // Holders that are not a BindingViewHolder are left unbound.
        when (viewHolder) {
            is BindingViewHolder<*> -> {
                val realData = data.mData
                // Any other view type passes through without binding.
                when (viewType) {
                    // task type header
                    MyRewardsActivity.ITEM_GET_POINTS_HEAD -> {
                        // A mismatched binding or data type is skipped silently, so a recycled row
                        // keeps whatever data it last held.
                        if (viewHolder.binding is ItemGetPointsTaskTypeHeadLayoutBinding && realData is PointsListResult) {
                            viewHolder.binding.data =
                                realData
                        }
                    }
                    // task item
                    MyRewardsActivity.ITEM_GET_POINTS_TASK -> {
                        if (viewHolder.binding is ItemGetPointsTaskTypeItemLayoutBinding && realData is PointsListResultData) {
                            viewHolder.binding.data =
                                realData
                        }
                    }
                }
            }
        }
    }
}
