/*
 * Splits a horizontal gap between neighbouring grid cells according to each cell's column, worked
 * out from its adapter position. In a vertical GridLayoutManager it also adds a bottom gap under
 * every row except the last.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

class HalfBannerItemDecoration(
    var topPicksSpanCount: Int, var context: Context
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // With two spans, position 0 gives remainder 1 and gets 5dp on its trailing side, and
        // position 1 gives 0 and gets 5dp on its leading side, so the pair is 10dp apart.
        when ((parent.getChildAdapterPosition(view) + 1) % topPicksSpanCount) {
            0 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.right = DensityUtil.dp2px(5f)
                    outRect.left = 0
                } else {
                    outRect.left = DensityUtil.dp2px(5f)
                    outRect.right = 0
                }
            }
            1 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.left = DensityUtil.dp2px(5f)
                    outRect.right = 0
                } else {
                    outRect.right = DensityUtil.dp2px(5f)
                    outRect.left = 0
                }
            }
        }
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                // Positions from itemCount minus spanCount upward count as the last row: with 6
                // items and 2 spans, positions 0 to 3 get a 10dp bottom and 4 and 5 get none.
                val bottom = layoutManager.itemCount - layoutManager.spanCount
                val itemCount = layoutManager.itemCount
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (bottom > adapterPosition || adapterPosition >= itemCount) {
                    outRect.bottom = CommonUtil.dip2px(context, 10f)
                } else {
                    outRect.bottom = 0
                }
            }
        }
    }

}
