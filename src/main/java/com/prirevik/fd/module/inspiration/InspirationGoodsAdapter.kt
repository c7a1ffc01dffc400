/*
 * Binds each Goods item into a grid cell and switches the cell between a shoe style and a default
 * style. The style sets the image aspect ratio and the backgrounds. For the image, the first entry
 * of goods_thumbs is used when that list is non-empty, otherwise goods_thumb. The item is then
 * refreshed, its market price is filled in, and it is stored on the root view under
 * tag_impression_goods.
 */
package com.prirevik.fd.module.inspiration

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemInspirationGoodBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.adapter.BaseDataBindingAdapter

class InspirationGoodsAdapter(context: Context?, data: ArrayList<Goods>?) :BaseDataBindingAdapter<Goods, ItemInspirationGoodBinding>(R.layout.item_inspiration_good, data) {
    private val SQUARE_RATIO = "h, 1:1"
    private val NORMAL_RATIO = "h, 1:1.34"
    override fun convert(b: ItemInspirationGoodBinding?, item: Goods?) {
        b?.setVariable(BR.module, item)
        item?.let{
            val params = b?.goodsImg?.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                val ratio = params.dimensionRatio
                // Shoes get a square 1:1 image on the shoe background with the default background
                // cleared. Other goods get a taller 1:1.34 image on the default background.
                if (item.isShoe) {
                    // Views are reused across items, so each branch sets the ratio and both
                    // backgrounds. The comparison skips the write when the ratio already matches.
                    if(ratio != SQUARE_RATIO){
                        params.dimensionRatio = "h, 1:1"
                    }
                    b?.goodsBg?.setBackgroundResource(R.drawable.item_shoes_bg)
                    b?.clDefaultBg?.setBackgroundResource(0)
                } else {
                    b?.goodsBg?.setBackgroundResource(0)
                    b?.clDefaultBg?.setBackgroundResource(R.drawable.flash_sale_default)
                    if(ratio != NORMAL_RATIO){
                        params.dimensionRatio = "h, 1:1.34"
                    }
                }
            }
            val context = b?.root?.context
            if (it.goods_thumbs != null && it.goods_thumbs!!.isNotEmpty()) {
                PictureUtil.loadImageNoDefault(context, UrlUtil.refactorUrl(it.goods_thumbs?.get(0)), b?.goodsImg as? ImageView)
            } else {
                PictureUtil.loadImageNoDefault(context, UrlUtil.refactorUrl(it.goods_thumb), b?.goodsImg as? ImageView)
            }
            it.refreshStatus()
            CommonUtil.setMarketPriceWithGoodsInfo(b?.tvMarketPrice, it)
            b?.root?.setTag(R.id.tag_impression_goods, it)
        }
    }
}
