/*
 * Adapts the 0308 item layout binding to the shared you-may-also-like interface by forwarding each
 * getter and setter straight to the generated binding's views and variables.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl

import android.view.View
import android.widget.ImageView
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding

class GoodsDetailYouMayAlsoLike0308BindingImpl(private val binding : ItemGoodsDetailYouMayAlsoLike0308LayoutBinding) : IGoodsDetailYouMayAlsoLikeBinding {
    override fun getRoot(): View = binding.root
    override fun getGoodsImg(): ImageView = binding.goodsImg

    override fun getContainerView(): View = binding.containerView

    /**
     * Setters only assign data binding variables. The layout's expressions read them when the
     * pending rebind runs, not at once.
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
