/*
 * Item decoration for a RecyclerView grid. getItemOffsets reserves dividerWidth below every item
 * and, unless the item reaches the last span, dividerWidth on its end side (left in RTL, right
 * otherwise). onDraw paints the same strips with the fill paint. Both use isLastColumn, which
 * reads span index and size from GridLayoutManager layout params; with views that lack those
 * params every item counts as last column, so only bottom lines appear.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines of [dividerWidth] px in [color]: a line below every item and one on the end side of
 * every item that is not in the last column.
 */
class KGridDivider(
    context: Context?,
    private val dividerWidth: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * A layout manager other than GridLayoutManager counts as one span.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isLastColumn(parent: RecyclerView, view: View): Boolean {
        val lp = view.layoutParams
        if (lp is GridLayoutManager.LayoutParams) {
            // With 3 spans, an item at spanIndex 1 with spanSize 2 gives 3 >= 3 and is last; one
            // at spanIndex 0 with spanSize 1 gives 1 < 3 and gets an end line.
            return lp.spanIndex + lp.spanSize >= spanCount(parent)
        }
        return true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val end = if (isLastColumn(parent, view)) 0 else dividerWidth
        // In RTL the end side is the left, so the end gap goes into outRect.left.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, 0, dividerWidth)
        } else {
            outRect.set(0, 0, end, dividerWidth)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Margins are added so the lines sit outside each item's margins.
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - lp.leftMargin
            val right = child.right + lp.rightMargin
            val bottom = child.bottom + lp.bottomMargin
            // Bottom line, running under the vertical line as well.
            c.drawRect(left.toFloat(), bottom.toFloat(), (right + dividerWidth).toFloat(), (bottom + dividerWidth).toFloat(), paint)
            if (!isLastColumn(parent, child)) {
                // In RTL the vertical line goes left of the item, in the gap getItemOffsets
                // reserved there; otherwise it starts at the item's right edge.
                val x = if (rtl) left - dividerWidth else right
                // It runs from the item's top down to the bottom line's lower edge so the two
                // lines meet at the corner.
                c.drawRect(x.toFloat(), (child.top - lp.topMargin).toFloat(), (x + dividerWidth).toFloat(), (bottom + dividerWidth).toFloat(), paint)
            }
        }
    }
}
