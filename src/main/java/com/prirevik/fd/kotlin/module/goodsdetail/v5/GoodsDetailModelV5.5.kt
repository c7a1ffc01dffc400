package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil

class GoodsDetailModelV5 : BaseDecorator() {

    private var mProduct: Goods? = null

    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null
    var isShoe: Boolean = false
        private set

    private var needShowGuideAnim: Boolean = false

    // Size chart
    private var sizeChartDatas: List<StyleAttr>? = null
    private var sizeChartAdatper: Adapter<StyleAttr>? = null

    var mContext: BaseUI<*>? = null
        private set

    private var mScreenWidth: Int = 0

    private var mGoodsList: ArrayList<Goods>? = null
    val mStyleMap = SparseIntArray()
    private var mClickEvent: GoodsClickEventV5? = null

    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null
    private var isUserClickColor = false

    private var skuHelper: SkuHelper? = null

    private fun convertPicture(parentBinding: ItemGoodsPictureV5Binding, goods: Goods) {
        // The bound goods is stored as a tag; rebinding the same object returns early so tracking
        // and image setup run once per goods per view.
        if (parentBinding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        // First thumbnail is the tracking image; with no thumbnails an empty string is sent
        // instead.
        val mosaicUrl = if (goods.goods_thumbs?.isNotEmpty() == true) {
            UrlUtil.refactorUrl(goods.goods_thumbs!![0])
        } else {
            ""
        }

        if (isADAppStation() && goods.isEditorial) {
            parentBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            parentBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }

        // Track switch_pictures button
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
            "picture", "picture",
            java.util.Collections.singletonList(
                CommonImpressionItem(
                    "${TrackerUtils.getSessionId()}\\${goods.virtual_goods_id}",
                    mosaicUrl,
                    "1",
                    "switch_pictures",
                    "button",
                    null
                )
            )
        )

        // Track the sale operation view based on id: flash_sale
        if (goods.showCountDown.get() || (!TextUtils.isEmpty(goods.salesVolume) && !goods.salesVolume.equals(
                "0"
            ))
        ) {
            (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("flash_sale")
        }

        // Coupon price is hidden on every fresh bind, before the tag is set and the binding
        // receives the goods.
        goods.showCouponPrice.set(false)
        // Set before the helpers run, so a re-entrant bind of the same goods hits the early return
        // above.
        parentBinding.root.setTag(R.id.view_bind_data_tag, goods)

        GoodsDetailGoodsListImageHelperV5.updateStyles(
            parentBinding,
            goods,
            getDefaultStyleId(goods)
        )
        // Progress is a fraction scaled to the bar's 0..100 range, e.g. 0.37 becomes 37; the cast
        // truncates, so 0.999 gives 99.
        parentBinding.soldProgress.progress = (goods.progress * 100).toInt()
        parentBinding.goods = goods
        parentBinding.clickEvent = mClickEvent
        updateGoodsInfo(goods)

        GoodsDetailGoodsListImageHelperV5.bindingHelper(
            parentBinding,
            mGoodsList,
            goods,
            object : GoodsDetailGoodsListImageHelperV5.BindingGoodsCallback {
                override fun getGoodsCurrentStyleId(goods: Goods): Int {
                    // A goods with no stored style returns 0, which is treated as no selected
                    // style.
                    return mStyleMap.get(goods.virtual_goods_id, 0)
                }

                override fun onPreviewLoadGoods(position: Int) {
                }

                override fun onBindingCurrentGoods(binding: GoodsDetailPictureViewBinding, goods: Goods?, styleId: Int, galleries: ArrayList<GoodsGallery>) {
                    // Shoe pictures are square at screen width; other goods use the fixed
                    // NORMAL_PICTURE_HEIGHT.
                    val picHeight =
                        if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT
                    binding.root.setTag(R.id.view_bind_data_tag, goods)

                    // The helper is created lazily once and then replaced by whatever
                    // bindingHelper returns.
                    if (mGoodsDetailCurrentImageHelperV5 == null) {
                        mGoodsDetailCurrentImageHelperV5 = GoodsDetailCurrentImageHelperV5()
                    }

                    // Start at the first image of the selected color style
                    var realShowPosition = 0
                    // Any failure while resolving the style, such as a stale index or missing key,
                    // leaves the gallery at position 0.
                    try {
                        if (goods?.goods_colors != null && goods?.goods_colors!!.isNotEmpty()) {
                            val selectedIndex = if (goods != null) {
                                this@GoodsDetailModelV5.getStylePosition(goods, styleId)
                            } else {
                                0
                            }
                            val imageToPosition =
                                GoodsDetailGoodsListImageHelperV5.styleFirstPositon[("${goods?.virtual_goods_id}" + "@" + goods!!.goods_colors!![selectedIndex].style_id)]
                            if (imageToPosition != null && imageToPosition.isNotEmpty()) {
                                realShowPosition = imageToPosition[0]
                            }
                        }
                    } catch (e: Exception) {
                    }

                    mGoodsDetailCurrentImageHelperV5 = mGoodsDetailCurrentImageHelperV5?.bindingHelper(
                        binding,
                        goods,
                        galleries,
                        mScreenWidth, picHeight, realShowPosition,
                        object : GoodsDetailCurrentImageHelperV5.CurrentImageBindingCallback {
                        }
                    )
                }

                override fun onChangeGoods(position: Int, goods: Goods) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelectedTruly(goods: Goods) {
                }

            })
        // Info tips loop only when the guide animation is not due, so the two do not overlap.
        if (!needShowGuideAnim) {
            GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(
                parentBinding,
                goods,
                mBarrages
            )
        }

        if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) {
            // The three video impressions are sent only while isFirstIn is true; other binds skip
            // them.
            if (goods.isFirstIn == true) {
                // Track picture_mode button
                TrackerUtils.commonImpression(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
                    "video", "video",
                    java.util.Collections.singletonList(
                        CommonImpressionItem(
                            "${TrackerUtils.getSessionId()}\\${goods.virtual_goods_id}",
                            mosaicUrl,
                            "1",
                            "picture_mode",
                            "button",
                            null
                        )
                    )
                )

                // Track video_mode button
                TrackerUtils.commonImpression(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
                    "video", "video",
                    java.util.Collections.singletonList(
                        CommonImpressionItem(
                            "${TrackerUtils.getSessionId()}\\${goods.virtual_goods_id}",
                            mosaicUrl,
                            "1",
                            "video_mode",
                            "button",
                            null
                        )
                    )
                )

                // Track play_video impression with picture group and batch tags
                TrackerUtils.commonImpression(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
                    "video", "video",
                    java.util.Collections.singletonList(
                        CommonImpressionItemWithTag(
                            "${TrackerUtils.getSessionId()}\\${goods.virtual_goods_id}",
                            mosaicUrl,
                            "1",
                            "play_video",
                            "button",
                            null,
                            goods.picture_group,
                            goods.picture_batch
                        )
                    )
                )
            }

            parentBinding.llSelectedPic.visibility = View.VISIBLE
            // Defaults to the video tab unless the user has picked a color, which keeps the
            // picture the user chose.
            if (!isUserClickColor) {
                switchTopPictureVideo(parentBinding, false)
            }
            // Click tracking reads picture_group and picture_batch from mProduct, not from the
            // bound goods, and falls back to empty strings.
            parentBinding.rivVideo.setOnClickListener {
                switchTopPictureVideo(parentBinding, false)
                // Track video_mode button
                TrackerUtils.commonClick(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
                    CommonClickWithTag(
                        "video_mode",
                        "",
                        "",
                        "video",
                        "video",
                        "",
                        "button",
                        "",
                        "1",
                        mProduct?.picture_group ?: "",
                        mProduct?.picture_batch ?: ""
                    )
                )
                // Play Video
                resumeVideo()
            }
            parentBinding.rivImgs.setOnClickListener {
                switchTopPictureVideo(parentBinding, true)
                // Track picture_mode button
                TrackerUtils.commonClick(
                    AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri()),
                    CommonClickWithTag(
                        "picture_mode",
                        "",
                        "",
                        "video",
                        "video",
                        "",
                        "button",
                        "",
                        "1",
                        mProduct?.picture_group ?: "",
                        mProduct?.picture_batch ?: ""
                    )
                )
                // Pause Video
                pauseVideo()
            }
        } else {
            // Without a video the picture/video switch is hidden and no listeners are set.
            parentBinding.llSelectedPic.visibility = View.GONE
        }
    }

    /**
     * Fetch current Selected color
     */
    public fun getCurrentSelectedColorValue(): String {
        // Returns the attr_value of the first color whose style_id matches the current style, or
        // "" when there is no product, no colors or no match.
        var selecedColor = ""
        mProduct?.goods_colors?.forEach {
            if (getCurrentStyleId() == it.style_id) {
                selecedColor = it.attr_value
                return selecedColor
            }
        }
        return selecedColor
    }

    /**
     * Fetch current selected size
     */
    public fun getCurrentSelectedSizeStyleId(): String {
        // Returns the style_id of the first selected size as a string, or "" when none is selected
        // or the chart is null.
        var selectedSize = ""
        sizeChartDatas?.forEach {
            if (it.isSelected) {
                selectedSize = it.style_id.toString()
                return selectedSize
            }
        }
        return selectedSize
    }

    /**
     *  Fetch current selected size name
     */
    public fun getCurrentSelectedSizeValue(): String {
        // Returns the attr_value of the first selected size, or "" when none is selected.
        var selectedSize = ""
        sizeChartDatas?.forEach {
            if (sizeChartDatas?.contains(it) == true && it.isSelected) {
                selectedSize = it.attr_value
                return selectedSize
            }
        }
        return selectedSize
    }

    /**
     * Clear all selected value , uncheck
     */
    public fun clearSelectedSizeChart() {
        // Only clears the flags; the adapter is not notified here, so callers refresh the list.
        sizeChartDatas?.let {
            for (item in it) {
                if (item.isSelected) {
                    item.isSelected = false
                }
            }
        }
    }

    /**
     *  Select one through pass in style_id
     */
    public fun selectSizeChart(mSelectSizeStyleId: Int) {
        // Existing selections are not cleared first, so call clearSelectedSizeChart beforehand for
        // a single selection.
        sizeChartDatas?.let {
            for (item in it) {
                if (item.style_id == mSelectSizeStyleId) {
                    item.isSelected = true
                }
            }
        }

        // The list is redrawn before the price and button refresh, so it shows the new selection.
        sizeChartAdatper?.notifyDataSetChanged()
        // The color is the style stored for the current product; a missing product looks up key
        // -1, which gives 0.
        val selectedColorStyleId = mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString()
        val selectedSizeStyleId: String = mSelectSizeStyleId.toString()
        val currentSkuBean =
            skuHelper?.getSkuBeanBySizeAndColor(selectedSizeStyleId, selectedColorStyleId)
        // With a size chosen, buying needs that size and color on sale and is disabled when there
        // is no SkuHelper; with size 0 it follows allSizeIsOnSale and is enabled when there is no
        // SkuHelper.
        val buyBtnEnabled =
            if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSaleNew(
                mSelectSizeStyleId.toString(),
                selectedColorStyleId
            ) ?: false else skuHelper?.allSizeIsOnSale(selectedColorStyleId) ?: true
        (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(
            currentSkuBean,
            mProduct,
            buyBtnEnabled
        )
    }
}
