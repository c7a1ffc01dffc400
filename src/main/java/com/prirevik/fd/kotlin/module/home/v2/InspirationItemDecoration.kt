/*
 * Sets side insets for grid items after the first. For each side it picks either the wide px_43
 * margin or the narrow px_15 one from the item's column, and mirrors them in right-to-left
 * layouts.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

class InspirationItemDecoration(
        var topPicksSpanCount: Int, var context: Context
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Position 0 returns early and keeps the zero insets RecyclerView starts from.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // With two spans, position 1 gives remainder 0 and gets px_43 on the left in left-to-right
        // layouts, while position 2 gives 1 and gets it on the right.
        when ((parent.getChildAdapterPosition(view) + 1) % topPicksSpanCount) {
            0 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_15).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_43).toInt()
                } else {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_43).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_15).toInt()
                }

            }
            1 -> {
                if (CommonUtil.isRtl(context)) {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_43).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_15).toInt()
                } else {
                    outRect.left = CommonUtil.getDimension(R.dimen.px_15).toInt()
                    outRect.right = CommonUtil.getDimension(R.dimen.px_43).toInt()
                }
            }
        }
    }

}
