package com.prirevik.fd.vc

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {
    /**
     * 类型
     */
    private var mOpenType: Int = 0

    private var mProduct: Goods? = null
    private var skuHelper:SkuHelper? = null
    /**
     * The quantity to add never starts below 1; see the constructor.
     */
    private var currentAddNum: Int = 1
    private var isClickOnce = false

    /**
     * The drawable is loaded on first use because mContext is only set in the constructor; the
     * null assertion throws if the resource is missing.
     */
    private val selectedSize: Drawable by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.product_size_select_bg)!!
    }

    private val unSelectedSize: Drawable by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.product_size_no_select_bg)!!
    }

    /**
     * 颜色属性第一次出现的位置(用于点击颜色后滚动到该位置)
     * key = 颜色属性styleID  value = 该属性出现的位置
     */
    private val colorStyleFirstPosition = hashMapOf<String, Int>()


    /**
     * 1. 顶部图片列表
     */
    private val pictureList: MutableList<GoodsGallery> = ArrayList()

    /**
     * 当前选中颜色索引
     */
    internal var mCurColorValue = ""
    internal var mCurColorAttrValue = ""
    internal var mCurColorStyleId = 0
    internal var mCurColorStyleAttr: StyleAttr? = null

    /**
     * 1. 当前选中尺码索引
     */
    private var mCurSizeValue = ""
    private var mCurSizeAttrValue = ""
    private var mCurSizeStyleId = 0
    private var mCurSizeStyleAttr: StyleAttr? = null

    /**
     * 1. 批量加购 RecId
     */
    private val mRecIds = ArrayList<Int>()

    private var mPlaceholderImg = R.color.color_f5f5f5

    private val placeholderModel = CommonPlaceholderModel()

    private var defaultMarketPriceExchange = ""
    private var defaultOriginShopPriceExchange = ""
    private var defaultShopPriceExchange = ""

    /**
     * 颜色点击事件
     */
    private var mColorSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // Focus leaves the quantity field before any selection change, so the typed amount is
            // settled before prices and text are refreshed.
            releaseEtFocus()

            if (data is StyleAttr){
                if (isSelected){
                    isClickOnce = true
                    //选中颜色
                    mCurColorStyleId = data.style_id
                    mCurColorValue = data.value
                    mCurColorAttrValue = data.attr_value
                    mCurColorStyleAttr = data

                    // The size list is redrawn because size cells depend on the chosen color.
                    mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()

                    //刷新颜色滚动到第一次出现的位置
                    defaultColorStyleId = mCurColorStyleId
                    // A style id with no recorded first position maps to -1, which skips the
                    // scroll instead of jumping to an invalid index.
                    val position = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                    if (position != -1){
                        smoothScrollToPosition(position)
                    }

                    //颜色选中后默认选中此尺码
                    selectedColorSytleAttr(data)

                    // 获取颜色有货状态并刷新按钮
                    val isSkuOnsale =
                        skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: false
                    // The add-to-cart button follows the stock state of the current size and color
                    // pair; with no sku helper the pair counts as not on sale.
                    changeAdd2CartBtnStatus(false, isSkuOnsale)
                }else{
                    //取消选中颜色
                    mCurColorStyleId = 0
                    mCurColorValue = ""
                    mCurColorAttrValue = ""
                    mCurColorStyleAttr = null
                }
                //刷新默认选中座os
                refreshSelectedPrice()

                //刷新sku信息文本
                formateSkuStr()

                //3. 更新底部选中颜色尺码文案
                formatColorAndSizeContent()
            }
        }
    }

    /**
     * 尺码点击事件
     */
    private var mSizeSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            releaseEtFocus()

            if (data is StyleAttr){
                if (isSelected){
                    //选中尺码
                    mCurSizeStyleId = data.style_id
                    mCurSizeValue = data.value
                    mCurSizeAttrValue = data.attr_value
                    mCurSizeStyleAttr = data

                    //刷新尺码详情
                    setupSizeDetail(data, data.size_data_update);

                    //刷新os
                    val skuBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())

                    mProduct?.apply {
                        shop_price_exchange = skuBean?.shop_price
                        origin_shop_price_exchange = skuBean?.origin_shop_price
                        market_price_exchange = skuBean?.market_price
                    }

                    // 获取尺码有货状态并刷新按钮
                    val isSkuOnsale =
                        skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: false
                    changeAdd2CartBtnStatus(false, isSkuOnsale)
                }else{
                    //取消选中尺码
                    mCurSizeStyleId = 0
                    mCurSizeValue = ""
                    mCurSizeAttrValue = ""
                    mCurSizeStyleAttr = null

                    // With no size chosen, the size detail views are hidden and the divider line
                    // takes their place.
                    mBinding.sizeDetailTv.visibility = View.GONE
                    mBinding.sizeDetailRv.visibility = View.GONE
                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.viewLine.visibility = View.VISIBLE

                    // Clearing the size restores the prices saved in the default fields, undoing
                    // the sku prices written when the size was chosen.
                    mProduct?.apply {
                        shop_price_exchange = defaultShopPriceExchange
                        origin_shop_price_exchange = defaultOriginShopPriceExchange
                        market_price_exchange = defaultMarketPriceExchange
                    }
                }

                //刷新默认选中os
                refreshSelectedPrice()

                //刷新sku信息文本
                formateSkuStr()

                //3. 更新底部选中颜色尺码文案
                formatColorAndSizeContent()
            }
        }
    }

    internal lateinit var mContext: AppCompatActivity
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    /**
     * Nothing here is nullable, so the constructor sets it, and every caller must supply it.
     */
    private var dialogFragment: AnimateDialogFragment
    private var pageCode: String
    private var screenReferrer: String
    private var uri: String
    private var dismissF: (rsp: Int?) -> Unit
    private var recId: Int? = null
    private var defaultColorStyleId: Int? = null
    private var defaultSizeStyleId: Int? = null
    private var isGift: Boolean

    constructor(
        context: AppCompatActivity,
        binding: DialogCommonAdd2CartAdapterBinding,
        dismissF: (rsp: Int?) -> Unit,
        dialogFragment: AnimateDialogFragment,
        recId: Int,
        defaultColorStyleId: Int,
        defaultSizeStyleId: Int,
        goodsNum: Int,
        isGift: Boolean,
        pageCode: String,
        screenReferrer: String,
        uri: String
    ) {
        mContext = context
        mBinding = binding
        this.dismissF = dismissF
        this.dialogFragment = dialogFragment
        this.recId = recId
        this.defaultColorStyleId = defaultColorStyleId
        this.defaultSizeStyleId = defaultSizeStyleId
        this.pageCode = pageCode
        this.screenReferrer = screenReferrer
        this.uri = uri
        // Only this constructor sets the open type, always to 1.
        mOpenType = 1
        // A goodsNum of 0 is treated as unset, so the quantity starts at 1; any other value,
        // including a negative one, is kept as given.
        currentAddNum = if (goodsNum != 0) goodsNum else 1
        this.isGift = isGift
    }

}
