package com.prirevik.fd.module.products

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.utils.PictureUtil

/**
 * Colour swatch clicks of the 7.30 card: picking another colour stores it as the goods' current
 * style and loads that colour's first gallery picture into the card. Re-picking the current
 * colour does nothing.
 */
internal class ColorClickListener(
    private val goods: Goods,
    private val binding: ItemCommonProductV730Binding
) : BaseAdapter.ClickListener() {

    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        super.onSingleClick(data, pos, isSelected)
        if (goods.currentStylePosition == pos) return
        goods.currentStylePosition = pos
        val placeholderResId = if (goods.isShoe) {
            R.drawable.goods_defalut_translucent_square_placeholder_bg
        } else {
            R.drawable.goods_defalut_translucent_placeholder_bg
        }
        PictureUtil.loadImageWithListener(
            binding.goodsImg.context, goods.getCurrentGoodsThumb(), placeholderResId,
            binding.goodsImg, Bean730ImageListener(binding)
        )
    }
}
