package com.prirevik.fd.vc

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil

/**
 * Spacing for the colour swatch grid of the add-to-cart dialog: every swatch but the first of a
 * row gets a gap on its leading side, and every row but the first a gap above it. The leading side
 * follows the layout direction of the list.
 */
class GoodsColorItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val space = CommonUtil.dip2px(recyclerView.context, 10F)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val leading = if (position % spanCount == 0) 0 else space
        if (CommonUtil.isRtl(recyclerView.context)) outRect.right = leading else outRect.left = leading
        outRect.top = if (position < spanCount) 0 else space
    }
}
