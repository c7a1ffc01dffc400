package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding

import android.view.View
import android.widget.ImageView
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods

/**
 * Common access to the "you may also like" item bindings of different layouts.
 */
interface IGoodsDetailYouMayAlsoLikeBinding {
    /**
     * The click listener, goods and position are handed to the layout's data binding variables.
     */
    fun setClickEvent(clickEvent: BaseAdapter.ClickListener)
    fun setModule(goods: Goods)
    fun setPosition(position: Int)
    fun getContainerView(): View
    fun getRoot(): View
    fun getGoodsImg(): ImageView
    fun getIvAdBrandMark(): ImageView
}
