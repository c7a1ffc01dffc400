/*
 * Gives each promotion item a span equal to its type in the two-column grid, so type 1 takes half
 * a row and type 2 a full row. A missing adapter, a missing item or a null type falls back to 2.
 */
package com.prirevik.fd.module.category.v4

import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.databinding.ItemPromotionDetailV4Binding

internal class PromotionSpanSizeLookup(private val binding: ItemPromotionDetailV4Binding):
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = binding.rvPromotionDetail.adapter as? QuickAdp<PromotionBean?, *>
        return adapter?.mDataList?.get(position)?.type ?: 2
    }
}
