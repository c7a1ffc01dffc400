/*
 * Adds 15dp left and right and 10dp bottom spacing to items of view type 1 in a list using a
 * LinearLayoutManager, converting dp with ui as a Context; other item types get the default
 * offsets.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.ui.BaseUI

/**
 * <pre>
 *   desc    : 商品详情——更多权益
 * </pre>
 */
class GoodsDetailPointsItemDecoration(private val ui: BaseUI<*>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager it returns early and leaves outRect unchanged.
        with(parent.layoutManager as? LinearLayoutManager ?: return) {
            when {
                // The type is read per view, so spacing follows each item's own type.
                this.getItemViewType(view) == 1 -> {
                    outRect.left = CommonUtil.dip2px(this@GoodsDetailPointsItemDecoration.ui as Context, 15f)
                    outRect.right = CommonUtil.dip2px(this@GoodsDetailPointsItemDecoration.ui as Context, 15f)
                    outRect.bottom = CommonUtil.dip2px(this@GoodsDetailPointsItemDecoration.ui as Context, 10f)
                }
                else -> super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
