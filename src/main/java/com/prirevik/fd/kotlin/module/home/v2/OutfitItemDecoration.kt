/*
 * Spaces a list of size items 10dp apart and gives the first item's leading side and the last
 * item's trailing side a px_43 margin, mirrored for right-to-left layouts.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

class OutfitItemDecoration(
        var context: Context, var size: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // These are the defaults for every item; the first and last positions overwrite one side
        // below, and size must match the adapter count for the last item to be found.
        outRect.right = DensityUtil.dp2px(10f)
        outRect.left = 0
        if (parent.getChildAdapterPosition(view) == 0) {
            if (CommonUtil.isRtl(context)) {
                outRect.right =context.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.left =context.resources.getDimension(R.dimen.px_43).toInt()
            }
        } else if (parent.getChildAdapterPosition(view) == (size - 1)) {
            if (CommonUtil.isRtl(context)) {
                outRect.left =context.resources.getDimension(R.dimen.px_43).toInt()
            } else {
                outRect.right =context.resources.getDimension(R.dimen.px_43).toInt()
            }
        }

    }
}
