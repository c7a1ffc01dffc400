/*
 * Rewards screen adapter on top of BaseMultiTypeAdp; once attached to a RecyclerView, it installs
 * grid span sizing and spacing for some item types.
 */
package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.extensions.setItemOffsets

class RewardsAdapter(
    private val activity: MyRewardsActivity,
    data: Map<Int, Int>,
    click: MyRewardsActivity.ClickProxy
) : BaseMultiTypeAdp(activity, data, click) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The base attach logic runs first, then the layout tweaks are added.
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Only a GridLayoutManager gets the custom span lookup; any other layout manager keeps its
        // own sizing.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = GridSpanSizeLookup(layoutManager, activity)
        }
        // Only the clearance goods and recommended goods items get the offsets
        recyclerView.setItemOffsets(R.dimen.px_43, R.dimen.px_30) {
            it == MyRewardsActivity.TYPE_MODULE_CLEAR_SALE_GOODS || it == MyRewardsActivity.TYPE_MODULE_RECOMMEND
        }
    }

}
