package com.prirevik.fd.module.products

import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.utils.CommonUtil

/**
 * Gap between the flag chips of a goods card: every chip but the first gets a gap on its leading
 * side (right in RTL). The two-column cards get 4dp, the smaller adapter cards 2dp.
 */
internal class GoodsFlagsItemDecoration(
    private val binding: ViewDataBinding,
    private val goodsFlags: RecyclerView,
    private val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    private val space = CommonUtil.dip2px(
        goodsFlags.context,
        if (binding is ItemCommonProductsLayoutBinding || binding is ItemCommonProductsShoesLayoutBinding) 4f else 2f
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (CommonUtil.isRtl(recyclerView.context)) outRect.right = space else outRect.left = space
    }
}
