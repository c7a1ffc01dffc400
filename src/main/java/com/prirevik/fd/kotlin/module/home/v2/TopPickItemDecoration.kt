/*
 * Spaces grid columns by adapter position: 3dp on the inner side of the first and last columns and
 * 3dp on both sides of the middle column, mirrored for right-to-left layouts.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

class TopPickItemDecoration constructor(var topPicksSpanCount:Int, var context:Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With topPicksSpanCount 3, positions 0, 1 and 2 give 1, 2 and 0, meaning the first,
        // middle and last column. Remainders above 2 match no branch.
        when ((parent.getChildAdapterPosition(view) + 1) % topPicksSpanCount) {
            // In a right-to-left layout the first column sits at the right edge, so its inner gap
            // goes on the left.
            1 -> if (CommonUtil.isRtl(context)) {
                outRect.left = DensityUtil.dp2px(3f)
                outRect.right = 0
            } else {
                outRect.right = DensityUtil.dp2px(3f)
                outRect.left = 0
            }
            2 -> {
                outRect.left = DensityUtil.dp2px(3f)
                outRect.right = DensityUtil.dp2px(3f)
            }
            0 -> if (CommonUtil.isRtl(context)) {
                outRect.right = DensityUtil.dp2px(3f)
                outRect.left = 0
            } else {
                outRect.left = DensityUtil.dp2px(3f)
                outRect.right = 0
            }
        }
    }
}
