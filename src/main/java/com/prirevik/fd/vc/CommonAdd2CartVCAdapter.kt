package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.FreeShippingBaseInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter(
    context: AppCompatActivity, binding: DialogCommonAdd2CartAdapterBinding,
    dismissF: (pos: Int) -> Unit, dialogFragment: AnimateDialogFragment,
    isUserEmptyAddress: Boolean, getPoint: String?, pageCode: String,
    screenReferrer: String, uri: String
) : View.OnTouchListener,
    View.OnClickListener,
    AnimateDialogFragment.IKeyboardCallback {

    private var mContext: AppCompatActivity =
        context
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    init {
        mBinding = binding
    }

    private var dismissF: (pos: Int) -> Unit =
        dismissF
    private var dialogFragment: AnimateDialogFragment =
        dialogFragment
    private var isUserEmptyAddress: Boolean? =
        isUserEmptyAddress
    private var getPoint: String? =
        getPoint
    private var pageCode: String =
        pageCode
    private var screenReferrer: String =
        screenReferrer
    private var uri: String = uri

    /**
     * Holds one of the OPEN_TYPE values below and defaults to plain add to cart.
     */
    private var mOpenType: Int = OPEN_TYPE_ADD_CART
    private var recId: Int? = null
    private var isGift: Boolean = false
    private var mBuyNowContext: BaseUI<*>? = null
    private var sizeChoose: ((StyleAttr?, StyleAttr?, DataBean?) -> Unit)? = null

    private var freeShippingBaseInfo: FreeShippingBaseInfo? = null
    private var isOnSale: Boolean = false

    private var selectSkuByDefault: Boolean = false

    private var skuHelper: SkuHelper? = null

    /**
     * Starts at one, the lower bound MIN_NUM_TO_ADD; MAX_NUM_TO_ADD caps it at 100.
     */
    private var currentAddNum: Int = 1

    //关于选中
    private val selectedSize by lazy { selectedSize2(this) }
    private val unSelectedSize by lazy { unSelectedSize2(this) }

    private val colorStyleFirstPosition: HashMap<String, Int> = HashMap()

    private val pictureList: List<GoodsGallery> = ArrayList()

    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null

    //已选中的色码
    internal var mCurColorStyleId: Int = 0
    internal var mCurColorStyleAttr: StyleAttr? = null
    internal var mCurColorValue: String = ""
    internal var mCurColorAttrValue: String = ""
    private var mCurSizeStyleId: Int = 0
    private var mCurSizeStyleAttr: StyleAttr? = null
    private var mCurSizeValue: String = ""
    private var mCurSizeAttrValue: String = ""
    private var mCurVirtualGoodsId: Int = 0

    //标记是否点击物了颜色和尺码
    private var isClickOnce: Boolean = false
    private var mProduct: Goods? = null

    private val mRecIds: ArrayList<Int> = ArrayList()

    private var mPlaceholderImg: Int = R.color.color_f5f5f5
    private val placeholderModel = CommonPlaceholderModel()

    private var defaultMarketPriceExchange: String = ""
    private var defaultOriginShopPriceExchange: String = ""
    private var defaultShopPriceExchange: String = ""
    private var defaultColorStyleId: Int? = null
    private var defaultSizeStyleId: Int? = null


    //颜色选择点击
    private val mColorSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // Focus is taken off the text field first so an open keyboard does not stay up over
            // the option lists.
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {
                    // Set only when a color is selected; deselecting leaves it true.
                    isClickOnce = true
                    mCurColorStyleId = data.style_id
                    mCurColorValue = data.value
                    mCurColorAttrValue = data.attr_value
                    mCurColorStyleAttr = data
                    // The size list is redrawn because which sizes are selectable depends on the
                    // chosen color.
                    mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()
                    // The chosen color is kept as the default so it carries over when the
                    // selection is rebuilt.
                    defaultColorStyleId = mCurColorStyleId
                    // The map holds the first list position for each color style id, keyed by the
                    // id as a string; -1 means the color has no entry and the list does not
                    // scroll.
                    val position = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                    if (position != -1)
                        smoothScrollToPosition(position)

                    selectedColorSytleAttr(data)

                    // The on-sale lookup uses whatever size id is current, so with no size chosen
                    // it passes "0"; a null helper or lookup result counts as not on sale.
                    changeAdd2CartBtnStatus(false, skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString())?:false)
                } else {
                    //已选中时取消选择
                    mCurColorStyleId = 0
                    mCurColorValue = ""
                    mCurColorAttrValue = ""
                    mCurColorStyleAttr = null
                }

                // Price and summary text are rebuilt after both select and deselect, so they
                // always follow the current color and size fields.
                refreshSelectedPrice()

                formateSkuStr()
                formatColorAndSizeContent()
            }
        }
    }

    //尺码选择点击
    private val mSizeSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {

                    mCurSizeStyleId = data.style_id
                    mCurSizeValue = data.value
                    mCurSizeAttrValue = data.attr_value
                    mCurSizeStyleAttr = data

                    setupSizeDetail(data, data.size_data_update)

                    // The price fields of the product are overwritten from the sku matching this
                    // size and the current color; if no sku matches, they become null rather than
                    // keeping the old values.
                    val nowSkuBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString());
                    mProduct?.apply {
                        shop_price_exchange = nowSkuBean?.shop_price
                        origin_shop_price_exchange = nowSkuBean?.origin_shop_price
                        market_price_exchange = nowSkuBean?.market_price
                    }

                    changeAdd2CartBtnStatus(false, skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString())?:false)
                } else {
                    //已选中时取消选择
                    mCurSizeStyleId = 0
                    mCurSizeValue = ""
                    mCurSizeAttrValue = ""
                    mCurSizeStyleAttr = null
                    mBinding.sizeDetailTv.visibility = View.GONE
                    mBinding.sizeDetailRv.visibility = View.GONE

                    // With no size chosen the size detail is hidden and the divider line is shown
                    // again in its place.
                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.viewLine.visibility = View.VISIBLE

                    // Deselecting a size puts back the prices saved as defaults, so those defaults
                    // must be filled before any size can be chosen.
                    mProduct?.apply {
                        shop_price_exchange = defaultShopPriceExchange
                        origin_shop_price_exchange = defaultOriginShopPriceExchange
                        market_price_exchange = defaultMarketPriceExchange
                    }
                }
                refreshSelectedPrice()

                formateSkuStr()
                formatColorAndSizeContent()
            }
        }
    }

    companion object {
        const val MIN_NUM_TO_ADD: Int = 1
        const val MAX_NUM_TO_ADD: Int = 100

        const val OPEN_TYPE_DETAIL = 2
        const val OPEN_TYPE_UPDATE = 1
        const val OPEN_TYPE_ADD_CART = 0
        const val OPEN_TYPE_CART_RECOMMEND_ADD_TO_CART = 3
        const val OPEN_TYPE_DETAIL_BUY_NOW = 4
    }
}
