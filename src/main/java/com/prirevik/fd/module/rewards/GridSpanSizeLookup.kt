package com.prirevik.fd.module.rewards

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup (
    private val manager: GridLayoutManager,
    private val activity: MyRewardsActivity
) : GridLayoutManager.SpanSizeLookup() {
    // clearance goods and recommended goods items take a single span, everything else fills the row
    override fun getSpanSize(position: Int): Int {
        // Span count is read on each call, so changes to the activity's count apply on the next
        // layout.
        val count = activity.mSpanCount
        // A missing adapter, list or item falls through to the full-row span.
        if (activity.mAdapter?.mDataList?.get(position)?.mViewType == MyRewardsActivity.TYPE_MODULE_CLEAR_SALE_GOODS || activity.mAdapter?.mDataList?.get(
                position
            )?.mViewType == MyRewardsActivity.TYPE_MODULE_RECOMMEND)
            return 1;
        else return count
    }
}
