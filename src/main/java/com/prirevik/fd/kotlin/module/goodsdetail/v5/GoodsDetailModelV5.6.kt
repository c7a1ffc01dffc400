package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class GoodsDetailModelV5 : BaseDecorator() {

    //每个款对应一个styleId，根据productId拿到上次选中的颜色
    private val mStyleMap = SparseIntArray()

    internal var mProduct: Goods? = null

    private lateinit var mPresenter: GoodsDetailPresenterV5

    private var skuHelper: SkuHelper? = null

    //商品顶部多图的通用类
    private var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    private var mCurrentStylePosition = 0

    private var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    internal var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null

    private var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null


    /**
     * 顶部多图的视频和图片切换，公用函数
     * @param showPic true 展示图片，false 展示视频
     */
    fun switchTopPictureVideo(parentBinding: ItemGoodsPictureV5Binding, showPic: Boolean) {
        //tag记录的状态与本次一致时不重复切换
        val isRecoverByRestore = mTargetPictureParentBinding?.root?.getTag(R.id.tag_show_video) == !showPic
        // The tag holds !showPic from the last switch; when it already matches, the icons,
        // position and colour reset are all skipped. The tag is read from and written to the
        // previously stored binding, not parentBinding, so nothing is skipped while that binding
        // is null.
        if (isRecoverByRestore) return

        mTargetPictureParentBinding?.root?.setTag(R.id.tag_show_video, !showPic)

        if (!showPic) {
            //切到视频
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_selected

            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_common

            // Position 0 selects the video and position 1 the pictures, matching the icon states
            // set above.
            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 0)
        }else{
            //切到图片
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_common

            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_selected

            mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(mProduct, 1)
        }

        parentBinding.tvCurrentAndMax.visibility = View.VISIBLE

        //颜色选中重置到第一个款
        mProduct?.apply {
            val colors = goods_colors
            if (!colors.isNullOrEmpty()) {
                mCurrentStylePosition = 0
                /**
                 * 有款那么就顺延到第一个
                 */
                mStyleMap.put(virtual_goods_id, colors[0].style_id)
            }
        }

        val adp = mTargetColorsBinding?.colorContainer?.adapter
        (adp as? QuickAdp<*>)?.setMSelectedPos(0)
        adp?.notifyDataSetChanged()
    }


    /**
     * 拿productId，找map里存的styleId
     */
    private fun getDefaultStyleId(goods: Goods): Int {
        // A product with no stored entry gets 0, which the check below replaces with the first
        // colour's style_id when colours exist.
        var styleId = mStyleMap.get(goods.virtual_goods_id, 0)
        //单品的话，是强制校正的，对于map里的东西，如果本款不存在，那么以款0为准，否则取存的
        goods.goods_colors?.also {
            var checkColors = false

            it.forEach { colorItem ->
                if (styleId == colorItem.style_id) {
                    checkColors = true
                }
            }

            // When the stored id matches no colour, the first colour wins and is written back, so
            // later lookups agree. With a null or empty colour list the stored id is returned
            // unchanged.
            if (!checkColors && goods.goods_colors!!.isNotEmpty()){
                styleId = goods.goods_colors!![0].style_id
                mStyleMap.put(goods.virtual_goods_id, styleId )
            }
        }
        return styleId
    }

    private fun getStylePosition(goods: Goods, styleId: Int): Int {
        // -1 and an id not found in the list both fall back to position 0.
        if (styleId == -1) {
            return 0
        }
        if (goods.goods_colors.isNullOrEmpty()) return 0

        for (index in goods.goods_colors!!.indices) {
            if (goods.goods_colors!![index].style_id == styleId) {
                return index
            }
        }

        return 0
    }

    /**
     * 更新售罄文案
     */
    fun updateStockTips(sizeStyleId: Int, colorStyleId: Int) {
        //存下当前颜色ID
        mProduct?.defaultColorId = colorStyleId

        val data = mPresenter.mGoodsDetailPageInfo
        val sizeName = data?.size_style?.attrList?.find {
            it.style_id == sizeStyleId
        }?.value ?: ""
        val colorName = data?.color_style?.attrList?.find {
            it.style_id == colorStyleId
        }?.value ?: ""
        // With no parsable lowSkuAmount nothing below runs, so the tip and shipping views keep
        // their previous text and visibility.
        val skuAmount = mProduct?.lowSkuAmount?.parse2Int() ?: return

        val isOnSale = skuHelper?.getSkuIsOnSaleNew(sizeStyleId.toString(), colorStyleId.toString())
        val sku = skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())

        // The clearance check comes first, so it overrides the on-sale and 24-hour checks: the
        // amount tip stays visible and both shipping lines are cleared.
        if (mPresenter.isClearanceSaleOrDullOfSale) {
            mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(true)
            mItemSizeLayoutBinding?.ftvShipping?.visible(false)
            mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.text = ""
            mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""

        } else if (isOnSale == false || mPresenter.global24HourSwitch) {
            mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.visible(false)
            mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.text = ""
            mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""
            // Returning here skips initStockStrAndColor, so the tip is hidden rather than
            // recomputed.
            return

        } else {
            mItemSizeLayoutBinding?.ftvShipping?.visible(sku?.showShipping == true)
            mItemSizeLayoutBinding?.ftvShipping?.text = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
        }

        // An empty size id is passed when mSelectSizeStyleId is 0, even though sizeStyleId itself
        // was used for the lookups above.
        skuHelper?.initStockStrAndColor(if(mSelectSizeStyleId != 0) sizeStyleId.toString() else "", sizeName, colorStyleId.toString(), colorName, skuAmount, true) { color, showTips, isShowTips ->
            mItemSizeLayoutBinding?.tvSkuAmountTips?.apply {
                if (isShowTips) {
                    visibility = View.VISIBLE
                    textColor = CommonUtil.getColor(color)
                    text = showTips
                } else {
                    visibility = View.GONE
                    text = ""
                }
                // This runs after the tip text changes, because the line break depends on the
                // combined width of both texts.
                judgeNewLine()
            }
        }
    }

    /**
     * 判断文案是否要回车展示
     */
    internal fun judgeNewLine() {
        val binding = mItemSizeLayoutBinding ?: return
        // When the tip and the shipping text together take at least the screen width minus 85dp,
        // the shipping text moves to the bottom line. For example, on a 1080px screen at density 3
        // the limit is 1080 - 255 = 825px.
        if (binding.tvSkuAmountTips.paint.measureText(binding.tvSkuAmountTips.text.toString()) + binding.ftvShipping.paint.measureText(binding.ftvShipping.text.toString()) >= CommonUtil.getScreenWidth() - CommonUtil.dip2px(mContext as Context, 85f)) {
            if (binding.ftvShipping.visibility == View.VISIBLE) {
                binding.ftvShipping.visibility = View.GONE
                binding.ftvShippingBottom.text = binding.ftvShipping.text
                binding.ftvShippingBottom.visibility = View.VISIBLE
            }
        } else {
            if (binding.ftvShippingBottom.visibility == View.VISIBLE) {
                binding.ftvShipping.visibility = View.VISIBLE
                binding.ftvShippingBottom.visibility = View.GONE
            }
        }
    }
}
