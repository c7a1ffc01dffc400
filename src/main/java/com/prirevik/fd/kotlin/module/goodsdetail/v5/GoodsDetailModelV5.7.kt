package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import java.math.BigDecimal
import java.math.RoundingMode
import org.jetbrains.anko.textColor

class GoodsDetailModelV5(context: BaseUI<*>, products: Goods, headBinding: ViewDataBinding, clickEvent: GoodsClickEventV5, screenWidth: Int) : BaseDecorator() {

    var mScreenWidth: Int = 0
    private var mHeadHeight: Float = 0.toFloat()
    private val NORMAL_PICTURE_HEIGHT: Int
        get() = mContext.resources.getDimensionPixelSize(R.dimen.px_770)

    private var mContext: BaseUI<*>
    var mProduct: Goods? = null
    private var skuHelper: SkuHelper? = null
    private var isExistLargeSize: Boolean = false
    internal var sizeChartDatas: MutableList<StyleAttr>? = null
    internal var sizeChartAdatper: Adapter<StyleAttr>? = null
    private var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
        private set
    private var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null
    internal var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null
    private var mReviewBinding: ItemGoodsReviewV4Binding? = null
    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null
        private set
    private var isShoe = false
    private val mStyleMap = SparseIntArray()
    private var mCurrentStylePosition: Int = 0
    private var mClickEvent: GoodsClickEventV5? = null
    var isUserClickColor: Boolean = false
        private set

    val currentStyleId: Int
        get() {
            //取到当前颜色styleId
            if (mProduct == null||mCurrentStylePosition>=mProduct!!.goods_colors!!.size)
                return 0
            // An empty colour list falls through to 0 here as well, so callers treat 0 as "no
            // style".
            return if (mProduct!!.goods_colors!!.isEmpty()) {//防止异常数据的出现
                0
            } else mProduct!!.goods_colors!![mCurrentStylePosition].style_id
        }
    private var mSelectSizeStyleId: Int = 0

    /**
     * Order matters. updateGoodsInfo sets mProduct and fills the bindings, so every bind must come
     * before it. initPicturePart reads mProduct before updateGoodsInfo has set it, so the
     * wearing_shoes check there sees null.
     */
    init {
        this.mContext = context
        this.mClickEvent = clickEvent
        initReviewPart(headBinding)
        initPicturePart(context, products, headBinding)
        initStylePart(headBinding)
        initPriceNamePart(context, products, headBinding)
        initPriceNamePart0308(headBinding)

        updateGoodsInfo(products)
        // mScreenWidth is set only after updateGoodsInfo, and resizeParentPictureContainer reads
        // it. The !! throws if the picture binding was not found in initPicturePart.
        this.mScreenWidth = screenWidth
        resizeParentPictureContainer(mTargetPictureParentBinding!!)
    }

    fun setShow(show: Boolean) {
        try {
            changeAddCartBtnStatus(show)
        } catch (e: Exception) {
        }

    }

    //初始化图片
    private fun initPicturePart(context: BaseUI<*>, product: Goods, headBinding: ViewDataBinding) {
        val goodsImgPositon = 0
        isExistLargeSize = product.isOnePiece
        mTargetPictureParentBinding = getTargetBinding(context, headBinding, ItemGoodsPictureV5Binding::class.java)

        // Without the picture binding, the indicator, pager, size list and SkuHelper are never set
        // up. skuHelper then stays null, and the sale checks fall back to their defaults.
        if (mTargetPictureParentBinding == null) return

        if (product.is_bigshoes) mTargetPictureParentBinding!!.imgPrimaryPlaceholder.setImageResource(R.drawable.ic_bigshoes_detail_placeholder)

        GoodsDetailGoodsListImageHelperV5.updateIndicator(mTargetPictureParentBinding, product, 0, 0, 0, getTotalImages(product))

        GoodsDetailModelHelperV5.setCurrentPosition(mTargetPictureParentBinding, product, goodsImgPositon)

        //轮播图
        val helper = GoodsDetailModelHelperV5.getHelper(mTargetPictureParentBinding!!, context)
        // The !! on helper throws if getHelper returns null, so a pager helper is required.
        mGoodsDetailCurrentImageHelperV5 = GoodsDetailCurrentImageHelperV5(helper!!)
        GoodsDetailGoodsListImageHelperV5.createViewPagerAdapter(mTargetPictureParentBinding, context, mClickEvent, helper)

        GoodsDetailGoodsListImageHelperV5.attachStyleSelectListener(context, mTargetPictureParentBinding, { style, position, imgPositionOfAll ->
            //点击颜色切换
            isUserClickColor = true
            updateSelectedStyle(style, position, imgPositionOfAll)
        }, 0)

        val listener = object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                mClickEvent?.onSize(v, position)
            }

            override fun onLongClick(v: View, position: Int) {
                mClickEvent?.onSize(v, position)
            }
        }

        if (isExistLargeSize && mProduct?.wearing_shoes == 0) {
            sizeChartDatas = getSizeAdapterDatas(product.product_sizes)
        } else {
            sizeChartDatas = getSizeAdapterDatas(product.product_sizes)
        }

        // The size adapter is created once. Later changes to sizeChartDatas reach it only through
        // replaceAll or notifyDataSetChanged.
        if (sizeChartAdatper == null) {
            sizeChartAdatper = getSizeAdapter(sizeChartDatas, listener)
        }

        GoodsDetailGoodsListImageHelperV5.attachSizeRecycleViewHelper(context, mTargetPictureParentBinding, sizeChartAdatper)

        updatePlayIcon(mTargetPictureParentBinding)

        changeAddCartBtnStatus(false)
        val skuList = product.virtualGoodsSkus
        skuHelper = SkuHelper(product.product_sizes, skuList)
    }

    //初始化产品数据
    private fun initPriceNamePart(context: BaseUI<*>, products: Goods, headBinding: ViewDataBinding) {
       mTargetPriceNameInfoBinding =  getViewBinding<ItemGoodsPriceNameInfoBinding>(context, headBinding, ItemGoodsPriceNameInfoBinding::class.java)
    }

    //初始化产品数据新样式
    private fun initPriceNamePart0308(headBinding: ViewDataBinding) {
       mTargetPriceNameInfoBinding0308 = DataBindingUtil.bind(headBinding.root.findViewById(R.id.view_name_price_info_0308))
    }

    //初始化颜色相关
    private fun initStylePart(headBinding: ViewDataBinding) {
       mTargetColorsBinding = DataBindingUtil.bind(headBinding.root.findViewById(R.id.view_colors_style))
    }

    private fun initReviewPart(headBinding: ViewDataBinding) {
       mReviewBinding = DataBindingUtil.bind(headBinding.root.findViewById(R.id.view_review))
    }

    //切换颜色并改变样式
    fun updateSelectedStyle(style: StyleAttr, position: Int, goodsImgPositon: Int) {
        val product = mProduct
        val targetBinding = mTargetPictureParentBinding
        // Re-selecting the current colour does nothing. Nothing runs until both the picture
        // binding and mProduct exist.
        if (targetBinding != null && position != mCurrentStylePosition && product != null) {
            targetBinding.rivVideo?.setImageResource(R.drawable.icon_camera_common)
            targetBinding.rivImgs?.setImageResource(R.drawable.icon_imgs_selected)
            targetBinding.root?.setTag(R.id.tag_show_video, false);
            // The chosen style is recorded against this product's virtual_goods_id, so a later
            // entry for the same goods replaces it.
            mStyleMap.put(product.virtual_goods_id, style.style_id);
            //改变颜色时过滤套装尺码
            if (isExistLargeSize) {
                // Keeps every non-group size, and group sizes only when their colorStyleId matches
                // currentStyleId. The inner !it.isGroupSize is always false once isGroupSize is
                // true, so it does not change the result.
                val filterSizes = sizeChartDatas?.filterNot { it.isGroupSize && (!it.isGroupSize || it.colorStyleId != currentStyleId) }
                sizeChartAdatper!!.replaceAll(filterSizes)
            } else {
                sizeChartAdatper?.notifyDataSetChanged()
            }
            // With a size already picked, only that size-and-colour SKU is checked, and a missing
            // helper gives false. With no size picked, every size of the colour is checked, and a
            // missing helper gives true.
            val allSizeIsOnSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSaleNew(mSelectSizeStyleId.toString(), style.style_id.toString())
                    ?: false else skuHelper?.allSizeIsOnSale(style.style_id.toString()) ?: true


            (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),style.style_id.toString()), product, allSizeIsOnSale);

            updateStockTips(mSelectSizeStyleId, style.style_id)

            GoodsDetailGoodsListImageHelperV5.updateStyles(targetBinding, product, style.style_id)
            val rvSize = mTargetColorsBinding?.colorContainer?.adapter

            //选中样式之前的图片总数，有视频时从1开始计
            var count = if (GoodsDetailGoodsListImageHelperV5.showVideo(product)) 1 else 0
            var selectedImageSize = 0
            val goodsColors = product.goods_colors
            if (goodsColors != null) {
                for (index in goodsColors.indices) {
                    val styleAttr = goodsColors[index]
                    if (style.style_id == styleAttr.style_id) {
                        (rvSize as? QuickAdp)?.mSelectedPos = index
                        rvSize?.notifyDataSetChanged()
                        selectedImageSize = styleAttr.gallery?.size ?: 0
                        mCurrentStylePosition = index
                        break
                    }
                    count += styleAttr?.gallery?.size ?: 0
                }
            }

            GoodsDetailGoodsListImageHelperV5.updateIndicator(mTargetPictureParentBinding, mProduct, selectedImageSize, count, count, getTotalImages(product))
            if (null != mTargetPictureParentBinding) {
                // The video slot is position 0. Jumping there happens only when the first colour
                // is chosen by code rather than by the user. A user's colour click always lands on
                // that colour's first image.
                mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(product, if (GoodsDetailGoodsListImageHelperV5.showVideo(product) && count == 1 && !isUserClickColor) 0 else count)
            }
            changeAddCartBtnStatus(false)
        }
    }

    /**
     * This sums gallery images over all colours. Null colour lists and null galleries count as 0,
     * and the video slot is not included.
     */
    fun getTotalImages(goods: Goods): Int {
        var sum = 0;
        goods.goods_colors?.forEach { styleAttr ->
            sum += styleAttr.gallery?.size ?: 0
        }
        return sum
    }

    /**
     * mProduct is replaced and every section re-bound under the instance lock. Each binding that
     * was not found is skipped.
     */
    @Synchronized
    private fun updateGoodsInfo(products: Goods) {
        mProduct = products
        val defaultStyleId = getDefaultStyleId(products)
        if (mTargetPictureParentBinding != null) GoodsDetailGoodsListImageHelperV5.updateIndicatorForStyle(mTargetPictureParentBinding, products, getDefaultStyleId(mProduct!!), 0)
        changeAddCartBtnStatus(false)
        if (mTargetPriceNameInfoBinding != null) convertPriceNameInfo(mTargetPriceNameInfoBinding!!, products)
        if (mTargetPriceNameInfoBinding0308 != null) convertPriceNameInfo0308(mTargetPriceNameInfoBinding0308!!, products)
        // getStylePosition maps the default style id to its index in goods_colors for the colour
        // list's initial selection.
        if (mTargetColorsBinding != null) convertColor(mTargetColorsBinding!!, products.goods_colors as List<*>?, getStylePosition(products, defaultStyleId))
        if (mReviewBinding != null) convertReviews(mReviewBinding!!, products)
        // updateBottomPriceAndRating is reached only when mContext is a GoodsDetailActivityV5. Any
        // other context raises a cast exception, which is swallowed here.
        try {
            (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(products)
        } catch (e: Exception) {
        }
    }


    /**
     * 动态改变parent布局的高度
     */
    private fun resizeParentPictureContainer(parentBinding: ItemGoodsPictureV5Binding) {
        val lp = parentBinding.root.layoutParams
        // Shoe pictures get a square area as wide as the screen. Other goods use the fixed px_770
        // height. The layout is reassigned only when the height really changes, to avoid an extra
        // layout pass.
        val height = if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT

        if (lp.height != height) {
            lp.height = height
            parentBinding.root.layoutParams = lp
        }
        // mHeadHeight remembers the height actually applied to the picture area.
        mHeadHeight = height.toFloat()
    }


    //初始化单价折扣相关部分
    private fun convertPriceNameInfo(binding: ItemGoodsPriceNameInfoBinding, product: Goods) {

        if(mContext is GoodsDetailActivityV5){
            (mContext as GoodsDetailActivityV5).trackerManager?.trackImpression("goods_review")
        }
        binding.root.setTag(R.id.view_bind_data_tag, product)
        setBean(product, binding)
        binding.setClickEvent(mClickEvent as GoodsClickEventV5)
        product.refreshStatus()
        updatePrice(product)
        updateCommentRatingBar(product, binding);
        val ftvSale = binding.ftvSale
        // Flash-sale goods show the badge whenever the discount is above 0. Other goods need a
        // discount of at least 45 or the new flag, and a discount of 0 or less still hides it.
        if (product.is_flash_sale == true) {
            ftvSale.visibility = View.VISIBLE
            if (product.kOff?.get() ?: 0 <= 0) {
                ftvSale.visibility = View.GONE
            }
        } else {
            if (product.kOff?.get() ?: 0 < 45 && product.isNew != true) {
                ftvSale.visibility = View.GONE
            } else {
                ftvSale.visibility = View.VISIBLE
                if (product.kOff?.get() ?: 0 <= 0) {
                    ftvSale.visibility = View.GONE
                }
            }
        }
        // New goods show the "new" label instead of a percentage. The badge is disabled only when
        // isNew is explicitly false, so null counts as enabled.
        ftvSale.text = if (product.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${product.kOff.get()}%"
        ftvSale.isEnabled = product.isNew ?: true
        binding.ftvGoodsName?.text = product.name

        if (product.xyContent?.isNotEmpty() == true) {
            val activityV5 = if (mContext is GoodsDetailActivityV5) mContext as GoodsDetailActivityV5 else null
            activityV5?.let {
                it.trackerManager?.trackNewImpression("X for Y items")
            }
        }
    }
    fun updatePrice(goods: Goods) {
        mTargetPriceNameInfoBinding?.shopPrice?.text = goods.kShopPrice?.get()
        val shopPriceColor = mTargetPriceNameInfoBinding?.shopPrice?.textColor
        // Flash-sale and clearance prices use the theme colour, other prices use the 111111
        // colour. Neither is applied to the view here.
        val resId = if (goods.is_flash_sale || goods.isClearanceSale == true) R.color.color_theme else R.color.color_111111
        val color = CommonUtil.getColor(resId)
        if (goods.market_price_exchange.isNullOrEmpty()) {
            mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
        } else {
            val marketPriceExchange = goods.market_price_exchange
            if (marketPriceExchange != null) {
                // Market prices that are zero, negative or unparsable are hidden. A valid one is
                // struck through and shown only when getMarketPriceVisibility returns VISIBLE,
                // since INVISIBLE is turned into GONE.
                if (marketPriceExchange.parse2Float() > 0) {
                    mTargetPriceNameInfoBinding?.marketPrice?.text = CommonUtil.formatDollarRule(marketPriceExchange)
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(CommonUtil.getMarketPriceVisibility(goods))
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
                    }
                    // Assigning flags replaces every existing paint flag with strike-through only.
                    mTargetPriceNameInfoBinding?.marketPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
                }
            }
        }
        mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.GONE)
    }

    private fun updateCommentRatingBar(goods: Goods?, binding: ItemGoodsPriceNameInfoBinding) {

        // The rating bar is hidden first. It is turned on only when comment_count parses to more
        // than 0 and comment_avg_rating parses as a number.
        goods?.showRatingBar?.set(false)
        goods?.comment_count?.toIntOrNull()?.takeIf { it>0 }?.let {
            goods?.comment_avg_rating?.toFloatOrNull()?.let {
                // The rating is rounded half-up to one decimal before display, so 4.25 becomes 4.3
                // and 4.24 becomes 4.2.
                updateCommentRating(BigDecimal(it.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat(), goods, binding)
                goods?.showRatingBar?.set(true)
            }

        }
    }
}
