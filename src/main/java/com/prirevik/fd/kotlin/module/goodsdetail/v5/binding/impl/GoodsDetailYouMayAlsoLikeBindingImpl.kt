/*
 * Adapts the home best-selling item binding to the you-may-also-like interface, so that layout can
 * be driven through the same calls as the 0308 layout.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl

import android.view.View
import android.widget.ImageView
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding

class GoodsDetailYouMayAlsoLikeBindingImpl(private val binding : ItemHomeBestSellingV4Binding) : IGoodsDetailYouMayAlsoLikeBinding {

    override fun getRoot(): View = binding.root
    override fun getGoodsImg(): ImageView = binding.goodsImg

    override fun getContainerView(): View = binding.containerView

    /**
     * Each setter only assigns a data binding variable. The bound views update when the pending
     * rebind runs.
     */
    override fun setClickEvent(clickEvent: BaseAdapter.ClickListener) {
        binding.clickEvent = clickEvent
    }

    override fun setModule(goods: Goods) {
        binding.module = goods
    }

    override fun getIvAdBrandMark(): ImageView = binding.ivAdBrandMark

    override fun setPosition(position: Int) {
        binding.position = position
    }
}
