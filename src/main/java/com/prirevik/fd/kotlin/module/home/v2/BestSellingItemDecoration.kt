/*
 * Sets horizontal insets for best-selling grid items that follow a title row. The title's adapter
 * position is stored in bestSellPosition as its offsets are computed. Each later view of type 1210
 * then takes its column from its distance to that title modulo topPicksSpanCount. The title's view
 * type is 8 inside a GoodsDetailActivityV5 and HomeViewModelV1.TYPE_BEST_SELLING_TITLE elsewhere.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

class BestSellingItemDecoration(
    var topPicksSpanCount: Int, var context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * Starts at 0 and changes only when the title passes through getItemOffsets, so items measured
     * before it use the older value.
     */
    var bestSellPosition: Int? = 0
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val tag = parent.layoutManager?.getItemViewType(view)
        if (context is GoodsDetailActivityV5) {
            if (tag == 8) {
                bestSellPosition = parent.getChildAdapterPosition(view)
                return
            }
        } else {
            if (tag == HomeViewModelV1.TYPE_BEST_SELLING_TITLE) {
                bestSellPosition = parent.getChildAdapterPosition(view)
                return
            }
        }
        if (tag != 1210) {
            return
        }
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Items positioned before the recorded title keep their insets unchanged.
        if (childAdapterPosition < (bestSellPosition ?: 0)) {
            return
        }
        // Example: a title at 5 with two spans gives item 6 remainder 1 and item 7 remainder 0;
        // remainder 2 needs more than two spans.
        when ((childAdapterPosition - (bestSellPosition ?: 0)) % topPicksSpanCount) {
            0 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.left = context.resources.getDimension(R.dimen.px_43).toInt()
                } else {
                    outRect.right = context.resources.getDimension(R.dimen.px_43).toInt()
                    outRect.left = DensityUtil.dp2px(2F)
                }
            }
            1 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.right = CommonUtil.dip2px(context, 15f)
                } else {
                    outRect.left = CommonUtil.dip2px(context, 15f)
                    outRect.right = DensityUtil.dp2px(2F)
                }
            }
            2 -> {
                outRect.right = DensityUtil.dp2px(8F)
                outRect.left = DensityUtil.dp2px(8F)
            }
        }
    }
}
