package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter(
    context: BaseUI<*>,//这边引用的是activity，用于获取context
    binding: DialogCommonAdd2CartAdapterBinding,
    private var sizeChoose: (StyleAttr, StyleAttr, DataBean) -> Unit,//尺码修改的回调
    private var dismissF: (Int) -> Unit,//dialog销毁的回调
    private var dialogFragment: AnimateDialogFragment,
    defaultColorStyleId: Int,//默认选中的颜色
    private var pageCode: String,//页面code
    private var screenReferrer: String,//来源code
    private var uri: String,
    private var mOpenType: Int
) : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {

    private var mBinding: DialogCommonAdd2CartAdapterBinding
    private var defaultColorStyleId: Int? = defaultColorStyleId
    private var mBuyNowContext: BaseUI<*> = context
    /**
     * The cast throws if the BaseUI passed in is not an AppCompatActivity.
     */
    internal var mContext: AppCompatActivity = context as AppCompatActivity
    private var mProduct: Goods? = null
    private var skuHelper: SkuHelper? = null
    private var isClickOnce: Boolean = false
    /**
     * Starts at 1, so adding to the cart without changing the count adds a single item.
     */
    private var currentAddNum = 1//加入购物车商品数量
    var mCurColorStyleId: Int = 0
    var mCurColorStyleAttr: StyleAttr? =null
    private var mCurSizeStyleId: Int = 0
    private var mCurSizeStyleAttr: StyleAttr? = null
    /**
     * Lazy, so the regex is only fetched when a size is first drawn.
     */
    private val selectedSize by lazy { SizeCategoryHelper.getSelectSizeRegex() }
    private val unSelectedSize by lazy { SizeCategoryHelper.getUnSelectSizeRegex() }
    /**
     * Keys are color style ids as strings, matching the lookup that converts style_id with
     * toString().
     */
    private val colorStyleFirstPosition = hashMapOf<String, Int>()//颜色Id->对应的第一个颜色item的adapter position
    private val pictureList:  List<GoodsGallery> = arrayListOf()

    var mCurColorValue = ""
    var mCurColorAttrValue = ""
    private var mCurSizeValue = ""
    private var mCurSizeAttrValue = ""

    private val mRecIds: ArrayList<Int> = arrayListOf()

    private var mPlaceholderImg: Int = R.color.color_f5f5f5
    private val placeholderModel = CommonPlaceholderModel()

    //默认的各种价格
    private var defaultMarketPriceExchange = ""
    private var defaultOriginShopPriceExchange = ""
    private var defaultShopPriceExchange = ""

    private var mColorSingleClickListener =
        object : BaseAdapter.ClickListener {
            override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                releaseEtFocus()
                if (data is StyleAttr) {
                    if (isSelected) {
                        isClickOnce = true
                        mCurColorStyleId = data.style_id
                        mCurColorValue = data.value
                        mCurColorAttrValue = data.attr_value
                        mCurColorStyleAttr = data
                        // Size items are redrawn because their state depends on the chosen color.
                        mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()
                        // Keeps the default in step with the latest pick, so later reads of the
                        // default follow the user's choice.
                        defaultColorStyleId = mCurColorStyleId
                        //滚动到该颜色对应的第一个item
                        val firstPosition = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                        if (firstPosition != -1) {
                            smoothScrollToPosition(firstPosition)
                        }

                        selectedColorSytleAttr(data)

                        // The flag is false here so the status call depends only on whether the
                        // current size/color pair is on sale; with no size or color picked the ids
                        // are 0, and a missing skuHelper counts as not on sale.
                        changeAdd2CartBtnStatus(
                            false,
                            skuHelper?.getSkuIsOnSaleNew(
                                mCurSizeStyleId.toString(),
                                mCurColorStyleId.toString()
                            ) ?: false
                        )
                    } else {
                        // Zero means no color is chosen; the on-sale check and SKU lookup receive
                        // "0" in that case.
                        mCurColorStyleId = 0
                        mCurColorValue = ""
                        mCurColorAttrValue = ""
                        mCurColorStyleAttr = null
                    }
                    // Runs on both select and deselect so the price and SKU text always reflect
                    // the cleared or new selection.
                    refreshSelectedPrice()
                    formateSkuStr()
                    formatColorAndSizeContent()
                }
            }
        }

    private var mSizeSingleClickListener =
        object : BaseAdapter.ClickListener {
            override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                releaseEtFocus()
                if (data is StyleAttr) {
                    if (isSelected) {
                        //如果点击后已经选中，则该尺码对应的价格需要被选中
                        mCurSizeStyleId = data.style_id
                        mCurSizeValue = data.value
                        mCurSizeAttrValue = data.attr_value
                        mCurSizeStyleAttr = data
                        setupSizeDetail(data, data.size_data_update)
                        // Price lookup pairs the size with whatever color is current, so the shown
                        // price assumes a color may already be picked; a null SKU bean writes null
                        // prices into the product.
                        val currentSkuBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                        mProduct?.apply {
                            shop_price_exchange = currentSkuBean?.shop_price
                            origin_shop_price_exchange = currentSkuBean?.origin_shop_price
                            market_price_exchange = currentSkuBean?.market_price
                        }

                        changeAdd2CartBtnStatus(
                            false,
                            skuHelper?.getSkuIsOnSaleNew(
                                mCurSizeStyleId.toString(),
                                mCurColorStyleId.toString()
                            ) ?: false
                        )
                    } else {
                        //如果点击后没有选中则恢复默认数据
                        mCurSizeStyleId = 0
                        mCurSizeValue = ""
                        mCurSizeAttrValue = ""
                        mCurSizeStyleAttr = null
                        mBinding.sizeDetailTv.visibility = View.GONE
                        mBinding.sizeDetailRv.visibility = View.GONE
                        mBinding.scrollFlag.visibility = View.GONE
                        mBinding.viewLine.visibility = View.VISIBLE
                        //恢复价格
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

    init {
        // The binding is set before any click can reach the listeners above, which all use it.
        mBinding = binding
    }

}
