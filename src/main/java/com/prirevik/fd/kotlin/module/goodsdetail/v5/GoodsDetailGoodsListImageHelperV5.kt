package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper

/**
 * The picture header pages through the goods list, one page per goods; the page of the current
 * goods shows that goods' pictures (see GoodsDetailCurrentImageHelperV5).
 */
object GoodsDetailGoodsListImageHelperV5 {

    /**
     * "virtualGoodsId@styleId" to the inclusive [first, last] picture positions of that colour
     * among all pictures of the goods; with a video, pictures start at position 1.
     */
    val styleFirstPositon = HashMap<String, ArrayList<Int>>()

    interface BindingGoodsCallback {
        fun getGoodsCurrentStyleId(goods: Goods): Int

        fun onPreviewLoadGoods(position: Int)

        fun onBindingCurrentGoods(binding: GoodsDetailPictureViewBinding, goods: Goods?, styleId: Int, galleries: ArrayList<GoodsGallery>)

        fun onChangeGoods(position: Int, goods: Goods)

        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

        fun onPageSelectedTruly(goods: Goods)
    }

    fun showVideo(goods: Goods?): Boolean = !goods?.video.isNullOrBlank()

    /**
     * Records the picture range of each colour of [goods] and, when no colour is chosen yet,
     * selects the default colour (the first one when the default is not listed).
     */
    fun initCurrentGoodsStyle(goods: Goods) {
        var position = if (showVideo(goods)) 1 else 0
        goods.goods_colors?.forEach { style ->
            val size = style.gallery?.size ?: 0
            if (size > 0) {
                styleFirstPositon["${goods.virtual_goods_id}@${style.style_id}"] = arrayListOf(position, position + size - 1)
                position += size
            }
        }
        val colors = goods.goods_colors
        if (goods.currentStylePosition < 0 && !colors.isNullOrEmpty()) {
            val index = colors.indexOfFirst { it.style_id == goods.defaultColorId }
            goods.currentStylePosition = if (index >= 0) index else 0
        }
    }

    /** Puts [goods] in place of the entry with the same virtual id, or appends it. */
    fun replaceGoodsInfo(goodsList: ArrayList<Goods>, goods: Goods) {
        val index = goodsList.indexOfFirst { it.virtual_goods_id == goods.virtual_goods_id }
        if (index >= 0) goodsList[index] = goods else goodsList.add(goods)
    }

    /** All pictures of [goods], colour after colour; the thumbnail alone when no colour has any. */
    fun getGalleries(goods: Goods): ArrayList<GoodsGallery> {
        val galleries = ArrayList<GoodsGallery>()
        goods.goods_colors?.forEach { style -> style.gallery?.let { galleries.addAll(it) } }
        if (galleries.isEmpty() && !goods.goods_thumb.isNullOrEmpty()) {
            galleries.add(GoodsGallery(img_full_url = goods.goods_thumb))
        }
        return galleries
    }

    /** Marks the colour [styleId] as the current one of [goods], with its first picture. */
    fun updateStyles(parentBinding: ItemGoodsPictureV5Binding?, goods: Goods, styleId: Int) {
        val colors = goods.goods_colors ?: return
        val index = colors.indexOfFirst { it.style_id == styleId }
        if (index < 0) return
        goods.currentStylePosition = index
        colors[index].gallery?.firstOrNull()?.img_full_url?.let { goods.currentSelectedImgUrl = it }
        parentBinding?.goods = goods
    }

    /**
     * Shows "current/count" for the colour whose picture range holds [picturePosition]; outside
     * every colour range, [sumPosition] of [size], else [picturePosition] of [total]. Hidden when
     * there is nothing to count.
     */
    fun updateIndicator(binding: ItemGoodsPictureV5Binding?, goods: Goods?, size: Int, sumPosition: Int, picturePosition: Int, total: Int) {
        val indicator = binding?.tvCurrentAndMax ?: return
        goods?.goods_colors?.forEach { style ->
            val range = styleFirstPositon["${goods.virtual_goods_id}@${style.style_id}"]
            if (range != null && range.size == 2 && picturePosition >= range[0] && picturePosition <= range[1]) {
                indicator.text = "${picturePosition - range[0] + 1}/${range[1] - range[0] + 1}"
                return
            }
        }
        indicator.text = when {
            size > 0 -> "${sumPosition.coerceIn(0, size - 1) + 1}/$size"
            total > 0 -> "${picturePosition.coerceIn(0, total - 1) + 1}/$total"
            else -> ""
        }
    }

    /** The indicator for the colour [styleId] of [goods], [offset] pictures into that colour. */
    fun updateIndicatorForStyle(binding: ItemGoodsPictureV5Binding?, goods: Goods, styleId: Int, offset: Int) {
        val range = styleFirstPositon["${goods.virtual_goods_id}@$styleId"]
        val total = goods.goods_colors?.sumOf { it.gallery?.size ?: 0 } ?: 0
        if (range != null && range.size == 2) {
            updateIndicator(binding, goods, range[1] - range[0] + 1, offset, range[0] + offset, total)
        } else {
            updateIndicator(binding, goods, 0, 0, offset, total)
        }
    }

    /**
     * Plays the barrage texts of [goods] in the tips switcher, once per goods: the barrage flag is
     * cleared as soon as the tips start.
     */
    fun loopShowGoodsInfoTips(binding: ItemGoodsPictureV5Binding?, goods: Goods?, barrages: ArrayList<GoodsDetailBarrage>?) {
        val switcher = binding?.tvToast ?: return
        val texts = barrages?.mapNotNull { it.text?.takeIf { text -> text.isNotBlank() } } ?: emptyList()
        val helper = LocalImpressionHelper.instance
        if (goods == null || texts.isEmpty() || !helper.canShow(goods.virtual_goods_id, helper.TYPE_SHOW_BARRAGE_TIPS)) {
            switcher.stop()
            return
        }
        switcher.setFactory {
            TextView(switcher.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(0xFFFFFFFF.toInt())
            }
        }
        switcher.setNeedShow(true)
        switcher.setTime(barrages?.firstOrNull()?.triggerSecond?.coerceAtLeast(1) ?: 1)
        switcher.updateDatas(texts)
        helper.hideFlag(goods.virtual_goods_id, helper.TYPE_SHOW_BARRAGE_TIPS)
    }

    /** Gives the header's pager one page per goods of [helper]. */
    fun createViewPagerAdapter(binding: ItemGoodsPictureV5Binding?, context: BaseUI<*>, clickEvent: GoodsClickEventV5?, helper: GoodsDetailModelHelperV5.PagerHelper) {
        val pager = binding?.vpContent ?: return
        binding.clickEvent = clickEvent
        pager.adapter = GoodsPagerAdapter(context, helper)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                helper.bindingCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val goods = helper.goodsList.getOrNull(position) ?: return
                helper.currentGoods = goods
                helper.bindingCallback?.onChangeGoods(position, goods)
                helper.sizeAdapter?.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    helper.currentGoods?.let { helper.bindingCallback?.onPageSelectedTruly(it) }
                }
            }
        })
    }

    /** [listener] hears (colour, colour index, picture position) when the pictures move to another colour. */
    fun attachStyleSelectListener(context: Context, binding: ItemGoodsPictureV5Binding?, listener: (StyleAttr, Int, Int) -> Unit, startPosition: Int) {
        val target = binding ?: return
        val helper = GoodsDetailModelHelperV5.getHelper(target, context) ?: return
        helper.styleSelectListener = listener
        helper.currentGoods?.let { helper.setStartPosition(it, startPosition) }
    }

    /** The size cells are rebound whenever the header moves to another goods. */
    fun attachSizeRecycleViewHelper(context: Context, binding: ItemGoodsPictureV5Binding?, adapter: Adapter<StyleAttr>?) {
        val target = binding ?: return
        GoodsDetailModelHelperV5.getHelper(target, context)?.sizeAdapter = adapter
    }

    /**
     * Shows [goods] on the header: the pager holds [goodsList] (or [goods] alone) and moves to
     * [goods], whose page is bound through [callback].
     */
    fun bindingHelper(parentBinding: ItemGoodsPictureV5Binding, goodsList: ArrayList<Goods>?, goods: Goods, callback: BindingGoodsCallback) {
        val helper = GoodsDetailModelHelperV5.getHelper(parentBinding, parentBinding.root.context) ?: return
        helper.bindingCallback = callback
        helper.goodsList.clear()
        helper.goodsList.addAll(goodsList ?: arrayListOf(goods))
        var index = helper.indexOf(goods)
        if (index < 0) {
            helper.goodsList.add(goods)
            index = helper.goodsList.size - 1
        } else {
            helper.goodsList[index] = goods
        }
        helper.currentGoods = goods
        val pager = parentBinding.vpContent
        val adapter = pager.adapter as? GoodsPagerAdapter ?: GoodsPagerAdapter(parentBinding.root.context, helper).also { pager.adapter = it }
        adapter.notifyDataSetChanged()
        if (pager.currentItem != index) pager.setCurrentItem(index, false)
        helper.pageBindingOf(goods)?.let { bindCurrent(helper, it, goods) }
    }

    private fun bindCurrent(helper: GoodsDetailModelHelperV5.PagerHelper, pageBinding: GoodsDetailPictureViewBinding, goods: Goods) {
        val callback = helper.bindingCallback ?: return
        callback.onBindingCurrentGoods(pageBinding, goods, callback.getGoodsCurrentStyleId(goods), getGalleries(goods))
    }

    private class GoodsPagerAdapter(
            private val context: Context,
            private val helper: GoodsDetailModelHelperV5.PagerHelper
    ) : PagerAdapter() {

        override fun getCount(): Int = helper.goodsList.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == (`object` as GoodsDetailPictureViewBinding).root

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val goods = helper.goodsList[position]
            val pageBinding = GoodsDetailPictureViewBinding.inflate(LayoutInflater.from(context), container, false)
            container.addView(pageBinding.root)
            pageBinding.root.tag = goods.virtual_goods_id
            helper.pageBindings.put(goods.virtual_goods_id, pageBinding)
            if (goods.virtual_goods_id == helper.currentGoods?.virtual_goods_id) {
                bindCurrent(helper, pageBinding, goods)
            } else {
                helper.bindingCallback?.onPreviewLoadGoods(position)
            }
            return pageBinding
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val pageBinding = `object` as GoodsDetailPictureViewBinding
            container.removeView(pageBinding.root)
            val id = pageBinding.root.tag as? Int ?: return
            if (helper.pageBindings.get(id) === pageBinding) helper.pageBindings.remove(id)
        }

        /** Pages whose goods left the list are dropped on the next data change. */
        override fun getItemPosition(`object`: Any): Int {
            val id = (`object` as GoodsDetailPictureViewBinding).root.tag as? Int ?: return POSITION_NONE
            val index = helper.goodsList.indexOfFirst { it.virtual_goods_id == id }
            return if (index >= 0) index else POSITION_NONE
        }
    }
}
