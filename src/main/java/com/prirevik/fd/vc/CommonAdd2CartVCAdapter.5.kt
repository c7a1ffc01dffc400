package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import java.util.Collections

/**
 * 保存Dialog 数据模型
 */
class CommonAdd2CartVCAdapter : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {
    companion object

    private var isClickOnce = false
    var mCurColorValue = ""
    var mCurColorAttrValue = ""
    /**
     * 0 means no color style is selected.
     */
    var mCurColorStyleId = 0//当前选中的Style id
    var mCurColorStyleAttr: StyleAttr? = null
    private var mCurSizeValue = ""
    private var mCurSizeAttrValue = ""
    /**
     * 0 means no size style is selected.
     */
    private var mCurSizeStyleId = 0
    private var mCurSizeStyleAttr: StyleAttr? = null
    private var mCurVirtualGoodsId = 0 //当前选中商品Id
    private var mProduct: Goods?  = null //当前quickView展示的商品
    private var skuHelper: SkuHelper? = null//sku映射数据
    lateinit var mContext: AppCompatActivity
    /**
     * Quantity to add starts at 1 and stays within 1 to 100, per the button states.
     */
    private var currentAddNum = 1
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    private var dialogFragment: AnimateDialogFragment
    private var pageCode: String
    private var screenReferrer: String
    private var uri: String
    private var dismissF: (Int) -> Unit
    private var  mOpenType: Int
    private var defaultColorStyleId: Int? = null
    private val selectedSize by lazy { 0 }
    private val unSelectedSize by lazy { 0 }
    private val colorStyleFirstPosition = hashMapOf<String, Int>()
    private val pictureList: MutableList<GoodsGallery> = arrayListOf()
    private val mRecIds = arrayListOf<Int>()
    private var mPlaceholderImg = R.color.color_f5f5f5
    private val placeholderModel = CommonPlaceholderModel()
    private var defaultMarketPriceExchange = ""
    private var defaultOriginShopPriceExchange = ""
    private var defaultShopPriceExchange = ""
    private var mColorSingleClickListener = object : BaseAdapter.ClickListener {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // Any chip tap first hides the keyboard and normalizes the typed quantity, so a
            // half-edited number is never kept.
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {
                    isClickOnce = true
                    mCurColorStyleId = data.style_id
                    mCurColorValue = data.value
                    mCurColorAttrValue = data.attr_value
                    mCurColorStyleAttr = data
                    // The size list is redrawn because size availability depends on the newly
                    // selected color.
                    mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()
                    defaultColorStyleId = mCurColorStyleId


                    // Scroll the gallery to the first picture of this color style; -1 means the
                    // style has no picture and no scroll is done.
                    val firstPosition = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                    if (firstPosition != -1) {
                        smoothScrollToPosition(firstPosition)
                    }
                    selectedColorSytleAttr(data)
                    // On-sale status needs both style ids; if the helper is absent the button is
                    // treated as not on sale.
                    changeAdd2CartBtnStatus(
                    isCurrentSkuOnSale = skuHelper?.getSkuIsOnSaleNew(
                        mCurSizeStyleId.toString(),
                        mCurColorStyleId.toString()
                    ) ?: false,
                    isCheckout = false
                )
                } else {
                    // Deselecting resets every color field to its empty state; 0 and "" mean
                    // nothing is selected.
                    mCurColorStyleId = 0
                    mCurColorValue = ""
                    mCurColorAttrValue = ""
                    mCurColorStyleAttr = null
                }
                // Price, sku text and the color/size summary are refreshed on both select and
                // deselect, so this order runs after the state fields are final.
                refreshSelectedPrice()
                formateSkuStr()
                formatColorAndSizeContent()
            }
        }

    }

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

                        // Prices are taken from the sku matching both the selected size and color;
                        // with no color picked the color id is 0, and if no sku matches, the
                        // exchange prices become null.
                        val currentSku = skuHelper?.getSkuBeanBySizeAndColor(
                            mCurSizeStyleId.toString(),
                            mCurColorStyleId.toString()
                        )
                        mProduct?.apply {
                            shop_price_exchange =
                                currentSku?.shop_price
                            origin_shop_price_exchange =
                                currentSku?.origin_shop_price
                            market_price_exchange =
                                currentSku?.market_price
                        }

                        changeAdd2CartBtnStatus(
                            isCurrentSkuOnSale = skuHelper?.getSkuIsOnSaleNew(
                                mCurSizeStyleId.toString(),
                                mCurColorStyleId.toString()
                            ) ?: false,
                            isCheckout = false
                        )


                    } else {
                        mCurSizeStyleId = 0
                        mCurSizeValue = ""
                        mCurSizeAttrValue = ""
                        mCurSizeStyleAttr = null

                        with(mBinding) {
                            sizeDetailTv.visibility = View.GONE
                            sizeDetailRv.visibility = View.GONE
                            scrollFlag.visibility = View.GONE
                            viewLine.visibility = View.VISIBLE
                        }
                        // Deselecting a size restores the prices saved as defaults, so the product
                        // falls back to its non-sku prices.
                        mProduct?.apply {
                            shop_price_exchange =
                                defaultShopPriceExchange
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

    constructor(
        context: AppCompatActivity,
        binding: DialogCommonAdd2CartAdapterBinding,
        dialogFragment: AnimateDialogFragment,
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit
    ) {
        mContext = context
        mBinding = binding
        this.dialogFragment = dialogFragment
        this.pageCode = pageCode
        this.screenReferrer = screenReferrer
        this.uri = uri
        this.dismissF = dismissF
        // The open type is fixed to 3 here, so the checkout text falls to the else branch and the
        // mOpenType == 0 tracking is skipped unless it is changed elsewhere.
        mOpenType = 3
    }

    fun showGoodsAdd2CartView(vId: Int) {
        // The dialog reports keyboard events back to this adapter, which is set before initView
        // builds the views.
        dialogFragment.keyboardCallback = this
        initView()
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),
            CommonImpression("detail_add_to_cart", "detail_add_to_cart",
                listOf(
            CommonImpressionItem(
                targetType = "button",
                element = "view_picture"
            ))))

        // Open type picks the button text: 1 is confirm with an extra impression, 4 is buy now,
        // any other value is add to cart.
        when (mOpenType) {
            1 -> {
                mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_product_detail_confirm)
                TrackerUtils.commonImpression(
                    AppCommon(
                        pageCode,
                        screenReferrer,
                        uri
                    ),"list_pops_ups", "list_pops_ups",
                    Collections.singletonList(
                        CommonImpressionItem("add_to_cart", "", "2", "cart_add_to_cart", "button", null)
                    ))
            }
            4 -> {
                mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_buy_now)
            }
            else -> {
                mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_add_to_cart)
            }
        }

        mBinding.setPlaceholderModel(placeholderModel)
        // The placeholder fades by copying the observable alpha onto the layout each time it
        // changes; startBreathing drives those changes.
        placeholderModel.alphaChangeObs.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.layoutPlaceholder.alpha = placeholderModel.alphaChangeObs.get()
            }
        })
        placeholderModel.startBreathing()


        // Record the requested id before any async work so the callback below can tell whether it
        // still belongs to the current product.
        mCurVirtualGoodsId = vId
        // 先用缓存的商品信息展示
        DataCacheManager.getInstance().getObject(vId.toString(), GoodsDetailMiniInfo::class.java)?.let {
            initContent(it)
        }
        KApi.instance.netPageService.getGoodsInfo4Add2Cart(goodsId = vId.toString())
            .runWithContext(mContext, { _, _ -> }, { info ->
                if (vId == mCurVirtualGoodsId) {
                    initContent(info)
                }
            })
        if (mOpenType == 0) {
            trackImpressionEvent()
        }
    }

    /**
     * Two impressions are sent, one for the add-to-cart button and one for the detail entrance.
     */
    private fun trackImpressionEvent() {
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),"list_pops_ups", "list_pops_ups", Collections.singletonList(
            CommonImpressionItem("add_to_cart", "", "2", "list_add_to_cart", "button", null)
        ))
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),"list_pops_ups", "list_pops_ups", Collections.singletonList(
            CommonImpressionItem("detail_entrance", "", "3", "list_detail_entrance", "button", null)
        ))
    }

    /**
     * Quantity limits are 1 to 100: minus is greyed out at 1 and plus is greyed out at 100 or
     * more.
     */
    private fun formatCurrentFtvColor() {
        mBinding.ftvSub.setImageResource(
            if (currentAddNum > 1) R.drawable.cart_sub_clickable else R.drawable.cart_sub_un_clickable)
        mBinding.ftvAdd.setImageResource(
            if (currentAddNum < 100) R.drawable.cart_add_clickable else R.drawable.cart_add_un_clickable)
    }

    private fun releaseEtFocus() {
        hideKeybord(mBinding.ftvNum.windowToken)
        formatInputEditNum()
    }

}
