package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter(
        context: AppCompatActivity, binding: DialogCommonAdd2CartAdapterBinding,
        dismissF: (openType: Int) -> Unit?, dialogFragment: AnimateDialogFragment, isUserEmptyAddress: Boolean = false,
        getPoint: String? = "", defaultColorStyleId: Int = 0, pageCode: String = "", screenReferrer: String = "", uri: String = ""
) : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {
    internal var mContext: AppCompatActivity = context
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    init {
        mBinding = binding
    }

    private var dialogFragment: AnimateDialogFragment = dialogFragment
    private var pageCode: String = pageCode
    private var screenReferrer: String = screenReferrer
    private var uri: String = uri

    /**
     * Held as nullable so the callback reference can be dropped independently of the constructor
     * value.
     */
    private var dismissF: ((openType: Int) -> Unit?)? = dismissF

    private var mOpenType = 0
    private var skuHelper: SkuHelper? = null
    private var currentAddNum = 1
    private val selectedSize: ArrayList<*> by lazy { ArrayList<Any>() }

    private val unSelectedSize: ArrayList<*> by lazy { ArrayList<Any>() }


    /**
     * Overwritten with the last picked color so that color stays the default selection.
     */
    private var defaultColorStyleId: Int? = defaultColorStyleId

    // first list position of each color style id, used to scroll when a color is picked
    private val colorStyleFirstPosition = hashMapOf<String, Int>()
    private var isUserEmptyAddress: Boolean? = isUserEmptyAddress      //用户是否填写了个人信息

    private var getPoint: String? = getPoint


    private var mProduct: Goods? = null

    private val pictureList: MutableList<GoodsGallery> = ArrayList()

    //颜色选择后的值，和id
    internal var mCurColorStyleId = 0
    internal var mCurColorValue = ""
    internal var mCurColorAttrValue = ""
    internal var mCurColorStyleAttr: StyleAttr? = null

    //尺寸选择后的值，和id
    private var mCurSizeStyleId = 0
    private var mCurSizeValue = ""
    private var mCurSizeAttrValue = ""
    private var mCurSizeStyleAttr: StyleAttr? = null

    private val mRecIds = arrayListOf<Int>()
    private var isClickOnce = false

    private var mPlaceholderImg = R.color.color_f5f5f5
    private val placeholderModel = CommonPlaceholderModel()

    //当没有选择尺码的时候显示，正常的MarketPrice和ShopPrice，选上尺码后变为对应的SkuMarketPrice和SkuShopPrice
    private var defaultMarketPriceExchange = ""
    private var defaultOriginShopPriceExchange = ""
    private var defaultShopPriceExchange = ""

    /**
     * Color picks also refresh the size list, since size availability can depend on the chosen
     * color.
     */
    private var mColorSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {
                    isClickOnce = true
                    mCurColorStyleId = data.style_id
                    mCurColorValue = data.value
                    mCurColorAttrValue = data.attr_value
                    mCurColorStyleAttr = data
                    mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()
                    defaultColorStyleId = mCurColorStyleId    //设置默认颜色
                    // Looks up the first list position recorded for this style id; an id with no
                    // entry yields -1 and no scroll happens.
                    val targetPosition = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                    if (targetPosition != -1) {
                        smoothScrollToPosition(targetPosition)
                    }
                    selectedColorSytleAttr(data)
                    // The on-sale check pairs the picked color with whatever size is current,
                    // which is 0 when no size is chosen; a missing sku helper counts as not on
                    // sale.
                    val isCurrentSkuOnSale =skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(),
                        mCurColorStyleId.toString()
                    )?:false
                    changeAdd2CartBtnStatus(false, isCurrentSkuOnSale)
                } else {
                    // Deselecting a color clears all four color fields back to 0, empty strings
                    // and null so later price and label refreshes see no color.
                    mCurColorStyleId = 0
                    mCurColorValue = ""
                    mCurColorAttrValue = ""
                    mCurColorStyleAttr = null
                }
                // Price, sku text and the color/size label are refreshed after both select and
                // deselect, so they always follow the new selection state.
                refreshSelectedPrice()
                formateSkuStr()
                formatColorAndSizeContent()
            }
        }
    }

    /**
     * A size pick replaces the product's exchange prices with the sku's prices; these defaults
     * must be saved first or a deselect cannot restore them.
     */
    private var mSizeSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {
                    mCurSizeStyleId = data.style_id
                    mCurSizeValue = data.value
                    mCurSizeAttrValue = data.attr_value
                    mCurSizeStyleAttr = data
                    setupSizeDetail(data, data.size_data_update)
                    val sizeBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(),
                        mCurColorStyleId.toString()
                    )
                    // Prices switch to the sku matching this size and the current color; if no sku
                    // bean is found, all three exchange prices become null.
                    mProduct?.shop_price_exchange = sizeBean?.shop_price
                    mProduct?.origin_shop_price_exchange = sizeBean?.origin_shop_price
                    mProduct?.market_price_exchange = sizeBean?.market_price

                    val isCurrentSkuOnSale =skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(),
                        mCurColorStyleId.toString()
                    )?:false
                    changeAdd2CartBtnStatus(false, isCurrentSkuOnSale)

                } else {
                    //当没有选择尺码的时候显示，正常的MarketPrice和ShopPrice，选上尺码后变为对应的SkuMarketPrice和SkuShopPrice
                    mCurSizeStyleId = 0
                    mCurSizeValue = ""
                    mCurSizeAttrValue = ""
                    mCurSizeStyleAttr = null
                    mBinding.sizeDetailTv.visibility = View.GONE
                    mBinding.sizeDetailRv.visibility = View.GONE
                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.viewLine.visibility = View.VISIBLE
                    // Restores the product-level prices saved in the default fields, so the
                    // display falls back to the normal market and shop price.
                    mProduct?.shop_price_exchange = defaultShopPriceExchange
                    mProduct?.origin_shop_price_exchange = defaultOriginShopPriceExchange
                    mProduct?.market_price_exchange = defaultMarketPriceExchange
                }

                refreshSelectedPrice()
                formateSkuStr()
                formatColorAndSizeContent()
            }
        }
    }
}
