/*
 * Reacts to the picture gallery of a goods detail page, but only when the shown goods is the
 * model's current product. Scroll drags mark the activity as child-scrolling. Each page change
 * updates the model's picture position, the first and last flags and the goods' selected image
 * URL. The combined gallery holds each colour's pictures in [start, end] ranges kept in
 * GoodsDetailGoodsListImageHelperV5.styleFirstPositon; the range holding the page picks the
 * selected colour. The indicator then gets that colour's picture count and the offset within it,
 * and the stock tips are refreshed.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.utils.UrlUtil

class PictureBindingHelper(
    private val model: GoodsDetailModelV5,
    private val galleries: ArrayList<GoodsGallery>,
    private val parentBinding: ItemGoodsPictureV5Binding
) : GoodsDetailCurrentImageHelperV5.CurrentImageBindingCallback {

    /**
     * Nothing happens when loading finishes; the interface requires the method.
     */
    override fun onLoadFinished(goods: Goods) {

    }

    override fun onScrollStateChange(goods: Goods, newState: Int) {
        val virtual_goods_id = goods.virtual_goods_id
        // Events for goods other than the current product are ignored, so gallery views of other
        // goods leave the activity's flags alone.
        if (model.mProduct != null && virtual_goods_id == model.mProduct!!.virtual_goods_id) {
            (model.mContext as GoodsDetailActivityV5).isChildScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
        }
    }

    override fun onImagePositionChange(goods: Goods, position: Int) {
        val virtual_goods_id = goods.virtual_goods_id
        if (model.mProduct != null && virtual_goods_id == model.mProduct!!.virtual_goods_id) {
            model.mPicturePosition = position
            (model.mContext as GoodsDetailActivityV5).isFirstPicture = model.mPicturePosition == 0
            (model.mContext as GoodsDetailActivityV5).isLastPicture = model.mPicturePosition == galleries.size - 1
            val recyclerView = model.mTargetColorsBinding?.colorContainer
            val adapter = recyclerView?.adapter
            // An index outside galleries throws, and the goods thumbnail is used instead.
            try {
                goods.currentSelectedImgUrl = UrlUtil.refactorUrl(galleries[model.mPicturePosition].img_full_url)
            } catch (e: Exception) {
                goods.currentSelectedImgUrl = UrlUtil.refactorUrl(goods.goods_thumb)
            }
            // size keeps the full gallery count when no colour range holds the page.
            var size = galleries.size
            var sumPosition = position
            val colors = goods.goods_colors
            if (colors != null) {
                var start: Int
                var end: Int
                var color: StyleAttr

                for (index in 0 until colors.size) {
                    color = colors[index]
                    val key = "${goods.virtual_goods_id}@${color.style_id}"
                    // Colours without a two-entry [start, end] record are skipped and leave
                    // sumPosition unchanged.
                    if (GoodsDetailGoodsListImageHelperV5.styleFirstPositon[key]?.size == 2) {
                        start = GoodsDetailGoodsListImageHelperV5.styleFirstPositon[key]!![0]
                        end = GoodsDetailGoodsListImageHelperV5.styleFirstPositon[key]!![1]
                        // Both ends are inclusive. Example: ranges [0,3] and [4,7] with position
                        // 5. The first colour misses and sets sumPosition to 5 - 4 = 1; the second
                        // matches, so the indicator shows page 1 of that colour's gallery.
                        if ((model.mPicturePosition >= start) && (model.mPicturePosition <= end)) {
                            // Only a change of colour touches the adapter, style map, size chart
                            // and price, so paging within one colour refreshes none of them.
                            if ((adapter as? QuickAdp<*, *>)?.mSelectedPos != index) {
                                (adapter as? QuickAdp<*, *>)?.mSelectedPos = index
                                adapter?.notifyDataSetChanged()
                                model.changeAddCartBtnStatus(false)
                                model.mStyleMap.put(model.mProduct?.virtual_goods_id ?: -1000, color.style_id)
                                model.sizeChartAdatper?.notifyDataSetChanged()
                                if (model.mContext is GoodsDetailActivityV5) {
                                    val styleColorId =
                                        model.mStyleMap.get(model.mProduct?.virtual_goods_id ?: -1).toString()
                                    val skuChosen =
                                        model.skuHelper?.getSkuBeanBySizeAndColor(
                                            model.getCurrentSelectedSizeStyleId(),
                                            styleColorId
                                        )
                                    // With a size chosen, the sale state is that size-colour
                                    // SKU's, or false without a SKU helper. With no size chosen,
                                    // it is whether all sizes of the colour are on sale, or true
                                    // without a helper.
                                    val goodsIsSale =
                                        if (model.mSelectSizeStyleId != 0) {
                                            model.skuHelper?.getSkuIsOnSaleNew(
                                                model.mSelectSizeStyleId.toString(),
                                                styleColorId
                                            ) ?: false
                                        } else {
                                            model.skuHelper?.let {
                                                it.allSizeIsOnSale(styleColorId)
                                            } ?: true
                                        }
                                    (model.mContext as GoodsDetailActivityV5).refreshPriceAndBtn(
                                        skuChosen,
                                        model.mProduct,
                                        goodsIsSale
                                    )
                                }
                            }
                            // A colour with no gallery gives a count of 0.
                            size = color.gallery?.size ?: 0
                            break
                        }
                        // Measured from the original position each time, not accumulated, so it is
                        // the offset past the last range that missed.
                        sumPosition = position - (end + 1)
                    }
                }
            }
            // The indicator gets the colour's picture count, the offset within it, the absolute
            // position and the whole gallery size.
            GoodsDetailGoodsListImageHelperV5.updateIndicator(
                parentBinding,
                model.mProduct,
                size,
                sumPosition,
                model.mPicturePosition,
                galleries.size
            )
            // Runs on every page change of the current product, whether or not the colour changed.
            model.updateStockTips(model.mSelectSizeStyleId, model.currentStyleId)
        }
    }
}
