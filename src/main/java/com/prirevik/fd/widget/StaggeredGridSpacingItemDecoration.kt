package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a staggered grid of [spanCount] columns: [spacing] px between columns (split so every
 * column keeps the same width, mirrored in right-to-left layouts) and [verticalSpacingDp] dp below
 * each item. Full-span items (headers) get no spacing.
 */
class StaggeredGridSpacingItemDecoration(
    context: Context,
    private val spanCount: Int,
    private val spacing: Int,
    verticalSpacingDp: Int
) : RecyclerView.ItemDecoration() {

    private val verticalSpacing = (verticalSpacingDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (lp.isFullSpan || spanCount <= 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = lp.spanIndex
        val start = column * spacing / spanCount
        val end = spacing - (column + 1) * spacing / spanCount
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, verticalSpacing)
        } else {
            outRect.set(start, 0, end, verticalSpacing)
        }
    }
}
