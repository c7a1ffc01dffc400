package com.prirevik.fd.vc

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import org.jetbrains.anko.bundleOf

class CommonAdd2CartVCAdapter : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {

    companion object

    private var skuHelper: SkuHelper? = null

    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    private lateinit var mContext: AppCompatActivity
    var mCurColorStyleId: Int = 0
    private var mPlaceholderImg: Int = 0
    private var isClickOnce: Boolean = false
    private var defaultColorStyleId: Int? = null
    private var selectSkuByDefault: Boolean = false
    private var mOpenType = 0
    private var mProduct: Goods? = null
    var mCurColorValue: String? = null
    var mCurColorAttrValue: String? = null
    var mCurColorStyleAttr: StyleAttr? = null
    private var uri: String? = null
    private var screenReferrer: String? = null
    private var mColorSingleClickListener: BaseAdapter.ClickListener? = null
    private val pictureList: MutableList<GoodsGallery> = ArrayList()
    private val colorStyleFirstPosition = HashMap<String, Int>()
    private fun initColorContainer(styleList: MutableList<StyleAttr>, isShoes: Boolean) {
        if (styleList.isNotEmpty()) {
            var selectedPosition = 0
            // Auto-pick applies only to dull-of-sale or clearance goods, when selectSkuByDefault
            // is set and the open type is not 1. Otherwise the first colour, or
            // defaultColorStyleId if it matches, is selected.
            if (selectSkuByDefault && (mProduct?.isDullOfSale == true || mProduct?.isClearanceSale == true)&& mOpenType != 1) {
                if (!isClickOnce) {
                    // On first open only (isClickOnce false), the cheapest colour wins. If no
                    // helper is set, the first colour is used. If the cheapest id matches no
                    // entry, selectedPosition stays 0 and mCurColorStyleAttr, mCurColorValue and
                    // mCurColorAttrValue keep their previous values.
                    mCurColorStyleId = skuHelper?.cheapestColorId()?.toInt() ?: styleList[0].style_id
                    styleList.forEachWithIndex { i, styleAttr ->
                        if (mCurColorStyleId == styleAttr.style_id) {
                            selectedPosition = i
                            mCurColorStyleAttr = styleAttr
                            mCurColorValue = styleAttr.value
                            mCurColorAttrValue = styleAttr.attr_value
                        }
                    }
                }
            } else {
                // Start from the first colour so the value fields are set even when
                // defaultColorStyleId is null or matches nothing. mCurColorStyleAttr is only
                // assigned when a match is found.
                mCurColorStyleId = styleList[0].style_id
                mCurColorValue = styleList[0].value
                mCurColorAttrValue = styleList[0].attr_value
                // If several entries share the default id, the last one wins because the loop does
                // not stop early.
                defaultColorStyleId?.let { defaultColorId ->
                    styleList.forEachWithIndex { i, styleAttr ->
                        if (defaultColorId == styleAttr.style_id) {
                            selectedPosition = i
                            mCurColorStyleAttr = styleAttr
                            mCurColorValue = styleAttr.value
                            mCurColorAttrValue = styleAttr.attr_value
                        }
                    }
                }
            }
            // Runs before the adapters are built, so the colour and size text already reflects the
            // colour chosen above.
            formatColorAndSizeContent()
            var adp = mBinding.rvGoodsColorContainer.adapter
            if (adp == null) {
                // The adapter is built once and later calls only swap in the data. The layout
                // manager, animator and item decoration are therefore added only on the first
                // pass, so decorations do not stack.
                adp = QuickAdp<StyleAttr>(mContext, R.layout.item_goods_detail_colors, styleList, mColorSingleClickListener, true, function = { itemBinding, _, item, itemClicked ->
                    itemBinding as ItemGoodsDetailColorsBinding
                    item?.let {
                        if (skuHelper?.isClearanceColor(item.style_id) == true) {
                            itemBinding.isClearanceImage.visibility = View.VISIBLE
                        } else {
                            itemBinding.isClearanceImage.visibility = View.GONE
                        }
                        AppDiffManager.getInstance().goodsDetailDiffBridge.convertItemGoodsDetailColors(itemBinding, item, itemClicked, getSelectedSize(), getUnSelectedSize())
                    }
                })
                adp.setMSelectedPos(selectedPosition)
                mBinding.rvGoodsColorContainer.adapter = adp
                // Colour swatches are laid out eight per row.
                mBinding.rvGoodsColorContainer.layoutManager = GridLayoutManager(mContext, 8)
                // With no item animator, swatches do not flash when the selection changes.
                mBinding.rvGoodsColorContainer.itemAnimator = null
                mBinding.rvGoodsColorContainer.addItemDecoration(GoodsColorItemDecoration(mBinding.rvGoodsColorContainer))
            } else {
                (adp as? QuickAdp<StyleAttr>)?.updateData(styleList)
            }
            // Adapter picture list
            pictureList.clear()
            // Running start index of each colour's pictures in the flattened pictureList, stored
            // per style id in colorStyleFirstPosition. Example: colours with 3, 0 and 2 gallery
            // pictures start at 0, 3 and 4, for 6 pictures in all.
            var emptyPos = 0
            styleList.forEach { styleAttr ->
                colorStyleFirstPosition[styleAttr.style_id.toString()] = emptyPos
                val galleyList = styleAttr.gallery
                if (galleyList.isNullOrEmpty()) {
                    // A colour with no gallery still gets one placeholder entry built from the
                    // goods thumbnail. This keeps one picture per colour, and the offsets in
                    // colorStyleFirstPosition depend on that.
                    pictureList.add(GoodsGallery(0, mProduct?.goods_id ?: 0, "", "", "", mProduct?.goods_thumb ?: ""))
                } else {
                    pictureList.addAll(galleyList)
                }
                // A colour without gallery still takes one placeholder picture
                emptyPos += if (styleAttr.gallery.isNullOrEmpty()) 1 else styleAttr.gallery!!.size
            }
            val picAdp = mBinding.rvGoodsPictureContainer.adapter
            if (picAdp == null) {
                mBinding.rvGoodsPictureContainer.adapter = QuickAdp<GoodsGallery>(mContext, R.layout.item_add_2_cart_goods_picture_layout_adapter, pictureList, null, function = { itemBinding, i, item, itemClicked ->
                    itemBinding as ItemAdd2CartGoodsPictureLayoutAdapterBinding
                    item?.let {
                        PictureUtil.loadImageWithoutCircle(itemBinding.goodsImg.context, UrlUtil.refactorUrl(it.img_full_url), mPlaceholderImg, itemBinding.goodsImg)
                        PictureUtil.loadImageWithoutCircle(itemBinding.goodsImgTemp.context, UrlUtil.refactorUrl(it.img_full_url), mPlaceholderImg, itemBinding.goodsImgTemp)
                        // Shoes use square 134dp cells. Other goods use 183dp wide by 134dp cells.
                        val mWidth = CommonUtil.dip2px(mContext, 134F)
                        val mTempWidth = CommonUtil.dip2px(mContext, 183F)
                        if (isShoes) {
                            itemBinding.goodsImg.resize(mWidth, mWidth, animate = false)
                            itemBinding.goodsImgTemp.resize(mWidth, mWidth, animate = false)
                            itemBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
                        } else {
                            itemBinding.goodsImg.resize(mTempWidth, mWidth, animate = false)
                            itemBinding.goodsImgTemp.resize(mTempWidth, mWidth, animate = false)
                            itemBinding.vBg.setBackgroundResource(0)
                        }
                        // The gallery opens at this cell's index within the whole flattened
                        // pictureList, not within the colour's own gallery.
                        itemBinding.goodsImgTemp.setOnClickListener {
                            val intent = Intent(mContext, CommentGalleryAty::class.java)
                            // pictureList is read at click time, so it reflects the latest
                            // updateData call.
                            intent.putExtras(bundleOf("urls" to pictureList.map { i -> i.img_full_url }, "uri" to (uri
                                    ?: ""), "pos" to i, "screenReferrer" to (screenReferrer
                                    ?: ""), "virtualGoodsId" to (mProduct?.virtual_goods_id ?: "").toString(), "zoomable" to false))
                            // The shared-element transition uses the transition_name_photo name,
                            // so the target activity must use the same name.
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext,
                                    it, CommonUtil.getText(R.string.transition_name_photo)).toBundle()
                            ActivityCompat.startActivity(mContext, intent, options)
                        }
                    }
                })
            } else {
                (picAdp as? QuickAdp<GoodsGallery>)?.updateData(pictureList)
            }
            // selectedPosition is always inside styleList, because it stays 0 or comes from the
            // index of a matched entry.
            selectedColorSytleAttr(styleList[selectedPosition])
        } else {
            // With no colours, the single header image shows the goods thumbnail and the picture
            // list holds only that placeholder.
            pictureList.clear()
            pictureList.add(GoodsGallery(0, mProduct?.goods_id ?: 0, "", "", "", mProduct?.goods_thumb
                    ?: ""))
            // Shoes use square 95dp images. Other goods use 130dp wide by 95dp images.
            val mWidth = CommonUtil.dip2px(mContext, 95F)
            val mTempWidth = CommonUtil.dip2px(mContext, 130F)
            if (mProduct?.isShoe == true) {
                mBinding.goodsImg.resize(mWidth, mWidth, animate = false)
                mBinding.goodsImgTemp.resize(mWidth, mWidth, animate = false)
                mBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                mBinding.goodsImg.resize(mTempWidth, mWidth, animate = false)
                mBinding.goodsImgTemp.resize(mTempWidth, mWidth, animate = false)
                mBinding.vBg.setBackgroundResource(0)
            }
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context, UrlUtil.refactorUrl(mProduct?.goods_thumb), mPlaceholderImg, mBinding.goodsImg)
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context, UrlUtil.refactorUrl(mProduct?.goods_thumb), mPlaceholderImg, mBinding.goodsImgTemp)
        }
    }
}
