/*
 * Drives an add-to-cart dialog: it shows a product's colours, sizes and SKU prices, first from a
 * cache and then from the network, lets the user pick a colour, a size and a quantity from 1 to
 * 100, and submits the choice as a cart-row update, an add to cart or a buy-now that leads on to
 * address or checkout screens. The open type fixed by the constructor chooses the button label,
 * the submit path and the follow-up. The mCur* selection fields are shared by click listeners,
 * list binders and the price, stock-tip and button refreshers, so every selection change is
 * followed by those refreshes.
 */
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
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.KActivityUtils
import org.jetbrains.anko.bundleOf
import com.prirevik.fd.bean.refreshStatus
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutAdapterBinding
import com.prirevik.fd.databinding.SizeChartItemLayoutClearanceAdapterBinding
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.sparseOf
import org.greenrobot.eventbus.EventBus
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.statistic.StatisticServices
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.Locale
import okhttp3.FormBody
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.extensions.getScreenReferrer
import com.prirevik.fd.extensions.getUri
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DialogFactory
import java.util.ArrayList
import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.widget.TopSmoothScroller

/**
 * 保存Dialog 数据模型
 */
// Adapts the add-to-cart dialog's product view: the colour and size caption and the
// product image layout and loading.
/**
 * Add-to-cart dialog adapter: add-to-cart tracking, keyboard and quantity input, and the buy-now flow.
 */
class CommonAdd2CartVCAdapter(
    context: AppCompatActivity, binding: DialogCommonAdd2CartAdapterBinding,
    dismissF: (pos: Int) -> Unit, dialogFragment: AnimateDialogFragment,
    isUserEmptyAddress: Boolean, getPoint: String?, pageCode: String,
    screenReferrer: String, uri: String
) : View.OnTouchListener,
    View.OnClickListener,
    AnimateDialogFragment.IKeyboardCallback {
    /**
     * Host activity used for resources, for starting screens, for the input method service and for
     * binding network calls; several paths cast it to RxAppCompatActivity or Activity before use.
     */
    private var mContext: AppCompatActivity =
        context
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    init {
        mBinding = binding
    }
    /**
     * Run before the dialog is dismissed; the int tells the caller how it closed: 0 from the close
     * controls, outside taps or a failed first load, 1 when opening the detail page, 2 before
     * checkout or the cart page, 3 after a successful update or recommended add.
     */
    private var dismissF: (pos: Int) -> Unit =
        dismissF
    /**
     * Owning dialog, always closed with dismissAllowingStateLoss so that closing from a network
     * callback still works after the host has saved its state.
     */
    private var dialogFragment: AnimateDialogFragment =
        dialogFragment
    /**
     * Read only when the user was already logged in at click time: true sends them to the address
     * screen instead of checkout. The update, recommend and BaseUI constructors pass false.
     */
    private var isUserEmptyAddress: Boolean? =
        isUserEmptyAddress
    /**
     * Passed on to the address screen, with "20" used when it is null.
     */
    private var getPoint: String? =
        getPoint
    /**
     * Tracking context; the TrackerUtils calls wrap these three in an AppCommon, except the ones
     * in trackerAddEvent and showAddCartTaskSuccessDialog, which take referrer and uri from
     * mContext.
     */
    private var pageCode: String =
        pageCode
    private var screenReferrer: String =
        screenReferrer
    private var uri: String = uri
    /**
     * 类型
     */
    /**
     * 打开类型
     * 1 修改规格  4 预定购买商品
     */
    private var mOpenType: Int = OPEN_TYPE_ADD_CART
    /**
     * Cart row id sent as rec_id by doUpdate; only the update constructor sets it.
     */
    private var recId: Int? = null
    /**
     * When true, initView hides the detail entrance and the quantity controls; only the update
     * constructor sets it.
     */
    private var isGift: Boolean = false
    /**
     * Set only by the BaseUI constructor; buyNowClick binds its request to it with a non-null
     * assertion, so the buy-now path expects that constructor.
     */
    private var mBuyNowContext: BaseUI<*>? = null
    /**
     * lateinit and assigned only by the BaseUI constructor; doCheckout calls it after a successful
     * add in OPEN_TYPE_DETAIL mode, so that mode needs that constructor.
     */
    private lateinit var sizeChoose: (StyleAttr?, StyleAttr?, DataBean?) -> Unit
    private var freeShippingBaseInfo: FreeShippingBaseInfo? = null
    /**
     * Product-level sale flag: not marked off sale, has colour and size data, and not an expired
     * surprise gift. initContent computes it, refreshBottomAdd2Cart recomputes it, and
     * changeAdd2CartBtnStatus combines it with the per-SKU state.
     */
    private var isOnSale: Boolean = false
    /**
     * From the loaded info; together with clearance or dull-of-sale status it makes the colour and
     * size lists preselect the cheapest SKU instead of the first or default entry.
     */
    private var selectSkuByDefault: Boolean = false
    /**
     * Rebuilt on every initContent from the product's skuInfo and isOnSale; it is null until
     * content arrives, and most uses fall back to false or do nothing in that case.
     */
    private var skuHelper: SkuHelper? = null
    /**
     * Quantity to submit, held within 1..100 by the plus and minus buttons and by
     * formatInputEditNum; mBinding.addNum shows it. The update constructor seeds it from the cart
     * row, using 1 when that is 0.
     */
    private var currentAddNum: Int = 1
    /**
     * Colour chip sizes in pixels, converted from dp once mContext is first used.
     */
    private val selectedSize: Int by lazy { CommonUtil.dip2px(mContext, 22f) }
    private val unSelectedSize: Int by lazy { CommonUtil.dip2px(mContext, 23f) }
    @JvmName("selectedSizeValue") private fun getSelectedSize() = selectedSize
    @JvmName("unSelectedSizeValue") private fun getUnSelectedSize() = unSelectedSize
    // first list position of each color style id, used to scroll when a color is picked
    /**
     * 颜色属性第一次出现的位置(用于点击颜色后滚动到该位置)
     * key = 颜色属性styleID  value = 该属性出现的位置
     */
    private val colorStyleFirstPosition: HashMap<String, Int> = HashMap()
    /**
     * 1. 顶部图片列表
     */
    private val pictureList: ArrayList<GoodsGallery> = ArrayList()
    /**
     * Created by the first setupSizeDetail call and reused afterwards.
     */
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null
    //颜色选择后的值，和id
    /**
     * A style id of 0 means nothing is chosen yet; every submit path checks this before building a
     * request.
     */
    //已选中的色码
    internal var mCurColorStyleId: Int = 0
    /**
     * Full colour attribute; doCheckout passes it to sizeChoose and the dialog image uses its
     * style_id to pick the gallery start position.
     */
    internal var mCurColorStyleAttr: StyleAttr? = null
    /**
     * 当前选中颜色索引
     */
    internal var mCurColorValue: String = ""
    /**
     * attr_value forms of the selection go to the Firebase add-to-cart event, while the plain
     * value forms appear in the captions.
     */
    internal var mCurColorAttrValue: String = ""
    //尺寸选择后的值，和id
    private var mCurSizeStyleId: Int = 0
    private var mCurSizeStyleAttr: StyleAttr? = null
    /**
     * 1. 当前选中尺码索引
     */
    private var mCurSizeValue: String = ""
    private var mCurSizeAttrValue: String = ""
    /**
     * Id of the goods last requested by showGoodsAdd2CartView; network callbacks compare their own
     * id with it and drop results of an older request. Also sent by doCheckout and used for the
     * detail page.
     */
    private var mCurVirtualGoodsId: Int = 0
    //标记是否点击物了颜色和尺码
    private var isClickOnce: Boolean = false
    /**
     * initContent replaces it; the size listener and the price refreshers write SKU prices into
     * it, so its price fields follow the current selection rather than the loaded data.
     */
    private var mProduct: Goods?  = null //当前quickView展示的商品
    /**
     * 1. 批量加购 RecId
     */
    private val mRecIds: ArrayList<Int> = ArrayList()
    /**
     * Placeholder for image loads; initContent switches it to a drawable chosen by whether the
     * goods are shoes.
     */
    private var mPlaceholderImg: Int = R.color.color_f5f5f5
    /**
     * Drives the breathing alpha of the loading placeholder until initContent releases it.
     */
    private val placeholderModel = CommonPlaceholderModel()
    //当没有选择尺码的时候显示，正常的MarketPrice和ShopPrice，选上尺码后变为对应的SkuMarketPrice和SkuShopPrice
    //默认的各种价格
    private var defaultMarketPriceExchange: String = ""
    private var defaultOriginShopPriceExchange: String = ""
    private var defaultShopPriceExchange: String = ""
    /**
     * Colour to preselect. Besides the constructors, each colour tap stores its id here, so a
     * later initContent (network data after cached data) keeps the user's colour.
     */
    private var defaultColorStyleId: Int? = null
    /**
     * Size to preselect, set only by the update constructor. When null, initSizeContainer hides
     * the size detail views; with a non-null colour default it turns on the sold-out check in
     * refreshBottomAdd2Cart.
     */
    private var defaultSizeStyleId: Int? = null
    /**
     * 颜色点击事件
     */
    //颜色选择点击
    private val mColorSingleClickListener = object : BaseAdapter.ClickListener() {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // Commit any typed quantity and hide the keyboard before the selection changes.
            releaseEtFocus()
            if (data is StyleAttr) {
                // A true flag takes the tapped colour as the selection; false clears all four
                // colour fields.
                if (isSelected) {
                    isClickOnce = true
                    mCurColorStyleId = data.style_id
                    mCurColorValue = data.value
                    mCurColorAttrValue = data.attr_value
                    mCurColorStyleAttr = data
                    // Size items read mCurColorStyleId when bound to decide their price and greyed
                    // state, so the whole size list is rebound for the new colour.
                    mBinding.rvGoodsSizeContainer.adapter?.notifyDataSetChanged()
                    defaultColorStyleId = mCurColorStyleId
                    // Scroll the picture strip to the first picture of this colour; an id missing
                    // from the map that initColorContainer fills gives -1 and no scroll.
                    val position = colorStyleFirstPosition[data.style_id.toString()] ?: -1
                    if (position != -1)
                        smoothScrollToPosition(position)

                    // Loads the colour's first gallery picture into the main image.
                    selectedColorSytleAttr(data)

                    // With no size chosen, changeAdd2CartBtnStatus ignores the SKU flag and goes
                    // by isOnSale alone.
                    changeAdd2CartBtnStatus(false, skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString())?:false)
                } else {
                    //已选中时取消选择
                    mCurColorStyleId = 0
                    mCurColorValue = ""
                    mCurColorAttrValue = ""
                    mCurColorStyleAttr = null
                }

                // Runs for both branches; when no SKU bean exists for the current pair it returns
                // early and the shown prices stay as they were.
                refreshSelectedPrice()

                // Low-stock tip, then the colour and size caption, for the new selection.
                formateSkuStr()
                formatColorAndSizeContent()
            }
        }
    }
    /**
     * 尺码点击事件
     */
    //尺码选择点击
    private val mSizeSingleClickListener = object : BaseAdapter.ClickListener() {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            releaseEtFocus()
            if (data is StyleAttr) {
                if (isSelected) {

                    mCurSizeStyleId = data.style_id
                    mCurSizeValue = data.value
                    mCurSizeAttrValue = data.attr_value
                    mCurSizeStyleAttr = data

                    // Shows the size notes of the tapped size.
                    setupSizeDetail(data, data.size_data_update)

                    // Copy the chosen SKU's prices into mProduct so refreshSelectedPrice and the
                    // market price view read them; with no matching bean these fields become null.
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
                    // Deselecting hides the size notes and shows the divider line, the same state
                    // setupSizeDetail uses for an empty note list.
                    mBinding.sizeDetailTv.visibility = View.GONE
                    mBinding.sizeDetailRv.visibility = View.GONE

                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.viewLine.visibility = View.VISIBLE

                    // Restore the product-level prices captured by initContent.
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
    /**
     * Open types choose the button label and the branch taken by the checkout button listener.
     * OPEN_FROM_COPD_P1 shares the value 1 with OPEN_TYPE_UPDATE, and initSizeContainer compares
     * mOpenType against it.
     */
    companion object {
        const val MIN_NUM_TO_ADD: Int = 1
        const val MAX_NUM_TO_ADD: Int = 100
        const val OPEN_TYPE_DETAIL = 2
        const val OPEN_TYPE_UPDATE = 1
        const val OPEN_TYPE_ADD_CART = 0
        const val OPEN_TYPE_CART_RECOMMEND_ADD_TO_CART = 3
        const val OPEN_TYPE_DETAIL_BUY_NOW = 4
        const val OPEN_FROM_COPD_P1 = 1
    }
    /**
     * Opens the dialog to edit an existing cart row: preselects the row's colour and size, seeds
     * the quantity and sets OPEN_TYPE_UPDATE. It delegates with no empty-address flag and no point
     * value, then stores its own arguments.
     */
    constructor(
        context: AppCompatActivity,
        binding: DialogCommonAdd2CartAdapterBinding,
        dismissF: (rsp: Int) -> Unit,
        dialogFragment: AnimateDialogFragment,
        recId: Int,
        defaultColorStyleId: Int,
        defaultSizeStyleId: Int,
        goodsNum: Int,
        isGift: Boolean,
        pageCode: String,
        screenReferrer: String,
        uri: String
    ) : this(context, binding, dismissF, dialogFragment, false, null, pageCode, screenReferrer, uri) {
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
        mOpenType = OPEN_TYPE_UPDATE
        // A quantity of 0 becomes 1, the lowest amount the controls allow.
        currentAddNum = if (goodsNum != 0) goodsNum else 1
        this.isGift = isGift
    }
    /**
     * Cart recommendation setup: the default fields plus OPEN_TYPE_CART_RECOMMEND_ADD_TO_CART, so
     * a successful add closes the dialog with dismissF(3).
     */
    constructor(
        context: AppCompatActivity,
        binding: DialogCommonAdd2CartAdapterBinding,
        dialogFragment: AnimateDialogFragment,
        pageCode: String,
        screenReferrer: String,
        uri: String,
        dismissF: (Int) -> Unit
    ) : this(context, binding, dismissF, dialogFragment, false, null, pageCode, screenReferrer, uri) {
        mContext = context
        mBinding = binding
        this.dialogFragment = dialogFragment
        this.pageCode = pageCode
        this.screenReferrer = screenReferrer
        this.uri = uri
        this.dismissF = dismissF
        mOpenType = OPEN_TYPE_CART_RECOMMEND_ADD_TO_CART
    }
    /**
     * Entry point, with vId as the virtual goods id. It wires listeners, sets the provisional
     * button label, starts the placeholder, shows cached info at once and then refreshes from the
     * network, so initContent can run twice for one call and reuses existing adapters.
     */
    fun showGoodsAdd2CartView(vId: Int) {
        // Registers this object for the dialog's keyboard callbacks; closeKeyboard commits the
        // typed quantity.
        dialogFragment.setKeyboardCallback(this)
        initView()
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),
            CommonImpression("detail_add_to_cart", "detail_add_to_cart",
                listOf(
            CommonImpressionItem(
                targetType = "button",
                element = "view_picture"
            ))))

        // Provisional label; refreshBottomAdd2Cart replaces it in every case once content arrives.
        when (mOpenType) {
            OPEN_TYPE_UPDATE -> {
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
            OPEN_TYPE_DETAIL_BUY_NOW -> {
                mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_buy_now)
            }
            else -> {
                mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_add_to_cart)
            }
        }

        mBinding.setPlaceholderModel(placeholderModel)
        // The model's observable alpha is copied onto the placeholder layout on each change.
        placeholderModel.alphaChangeObs.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.layoutPlaceholder.alpha = placeholderModel.alphaChangeObs.get()
            }
        })
        placeholderModel.startBreathing()


        // Stored before the cache and network steps so their callbacks can tell whether they are
        // still current.
        mCurVirtualGoodsId = vId
        // 先用缓存的商品信息展示
        DataCacheManager.getInstance().getObject(vId.toString(), GoodsDetailMiniInfo::class.java)?.let {
            initContent(it)
        }
        // On error the dialog closes with dismissF(0) only when this is still the current goods
        // and nothing came from the cache; a code of -1 also toasts the message. On success the
        // fresh info replaces the cached content.
        KApi.instance.netPageService.getGoodsInfo4Add2Cart(goodsId = vId.toString())
            .runWithContext(mContext, { code, msg ->
                if (vId == mCurVirtualGoodsId && mProduct == null) {
                    if (code == -1) CommonUtil.ToastS(msg)
                    dismissF(0)
                    dialogFragment.dismissAllowingStateLoss()
                }
            }, { info ->
                if (vId == mCurVirtualGoodsId) {
                    initContent(info)
                }
            })
        // Only the plain add-to-cart type logs these two pop-up impressions.
        if (mOpenType == OPEN_TYPE_ADD_CART) {
            trackImpressionEvent()
        }
    }
    private fun trackImpressionEvent() {
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),"list_pops_ups", "list_pops_ups", Collections.singletonList(
            CommonImpressionItem("add_to_cart", "", "2", "list_add_to_cart", "button", null)
        ))
        TrackerUtils.commonImpression(AppCommon(pageCode,screenReferrer,uri),"list_pops_ups", "list_pops_ups", Collections.singletonList(
            CommonImpressionItem("detail_entrance", "", "3", "list_detail_entrance", "button", null)
        ))
    }
    /**
     * Minus looks active only above 1 and plus only below 100; the buttons stay clickable and the
     * click handlers clamp the count instead.
     */
    private fun formatCurrentFtvColor() {
        mBinding.ftvSub.setImageResource(
            if (currentAddNum > 1) R.drawable.cart_sub_clickable else R.drawable.cart_sub_un_clickable)
        mBinding.ftvAdd.setImageResource(
            if (currentAddNum < 100) R.drawable.cart_add_clickable else R.drawable.cart_add_un_clickable)
    }
    /**
     * Called at the start of most taps so a typed quantity is validated before anything reads
     * currentAddNum.
     */
    private fun releaseEtFocus() {
        hideKeybord(mBinding.ftvNum.windowToken)
        formatInputEditNum()
    }
    /**
     * Touches ending on the lists, the function area or the root, and clicks on the quantity area
     * and the titles, all commit the quantity field; onTouch returns false so scrolling and item
     * taps still work.
     */
    private fun initToucheClick() {
        mBinding.rvGoodsSizeContainer.setOnTouchListener(this)
        mBinding.rvGoodsColorContainer.setOnTouchListener(this)
        mBinding.functionLayout.setOnTouchListener(this)
        mBinding.clQuantity.setOnClickListener(this)
        mBinding.root.setOnTouchListener(this)
        mBinding.tvColorTitle.setOnClickListener(this)
        mBinding.tvSizeTitle.setOnClickListener(this)
    }
    /**
     * Sets listeners that do not depend on loaded data; runs once per showGoodsAdd2CartView,
     * before any content exists.
     */
    private fun initView() {
        initToucheClick()
        mBinding.addNum = currentAddNum

        mBinding.ftvAdd.setOnClickListener {
            // Increment then clamp: at 100 the count becomes 101, is reset to 100, and the display
            // is left unchanged.
            if (++currentAddNum <= 100) {
                mBinding.addNum = currentAddNum
            } else {
                currentAddNum = 100
            }
            formatCurrentFtvColor()
        }
        mBinding.ftvSub.setOnClickListener {
            // At 1 the count drops to 0 and is reset to 1.
            if (--currentAddNum > 0) {
                mBinding.addNum = currentAddNum
            } else {
                currentAddNum = 1
            }
            formatCurrentFtvColor()
        }
        // The outside area and both close icons all report 0.
        mBinding.outsideView.setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        mBinding.root.findViewById<View>(R.id.iv_close_hold).setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Gifts cannot open the detail page or change quantity, so those controls are hidden.
        if (isGift) {
            mBinding.groupDetailEntrance.setVisibilityOnce(View.GONE)
            mBinding.clQuantity.setVisibilityOnce(View.GONE)
        } else {
            mBinding.tvDetailTitle.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon(pageCode, screenReferrer, uri),
                    CommonClick(
                        "list_detail_entrance", "", "list_pops_ups", "", "list_pops_ups",
                        "detail_entrance", "button", "", "3"
                    )
                )
                dismissF(1)
                dialogFragment.dismissAllowingStateLoss()
                // The first child of the picture strip, or the tapped title when the strip is
                // empty, is passed to the detail screen together with the current colour id.
                val currentImg = if (mBinding.rvGoodsPictureContainer.childCount > 0) {
                    mBinding.rvGoodsPictureContainer.getChildAt(0) ?: it
                } else {
                    it
                }
                KActivityUtils.toGoodsDetailAty(
                    mContext,
                    mCurVirtualGoodsId,
                    mProduct?.goods_thumb,
                    mProduct?.isShoe ?: false,
                    currentImg,
                    null,
                    mProduct?.isOnSale == "1",
                    false,
                    null,
                    mCurColorStyleId.toString()
                )

            }
        }


        // Dispatch by open type: update sends the edited row; buy-now checks size, then colour,
        // then login; detail adds directly; the other types add to cart, or go to checkout once a
        // successful add has put the button into its selected checkout state.
        mBinding.tvBtnCheckout.setOnClickListener {
            releaseEtFocus()
            if (mOpenType == OPEN_TYPE_UPDATE){
                doUpdate()
            }else if (mOpenType == OPEN_TYPE_DETAIL_BUY_NOW ){
                if (mCurSizeStyleId == 0) {
                    CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
                    return@setOnClickListener
                }
                if (mCurColorStyleId == 0) {
                    CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
                    return@setOnClickListener
                }
                buyNowClickIsLogin()
            }else if (mOpenType == OPEN_TYPE_DETAIL){
                doCheckout()
            }else {
                if (isCheckout()){
                    TrackerUtils.commonClick(
                        AppCommon(pageCode, screenReferrer, uri),
                        CommonClick(
                            "list_checkout", "", "", "list_pops_ups", "list_pops_ups",
                            "checkout", "button", "", "4"
                        )
                    )
                    // Logged-in users go straight on; others log in first and continue only on
                    // success, passing the login bundle so goCheckout uses the stored address
                    // count.
                    if (UserInfoManager.get().isLoginIn) {
                        goCheckout(null, true)
                    } else {
                        KActivityUtils.toFdLoginActivity(
                            mContext, 10066, "", false, false, null, true, false,
                            loginCallback = object : Login2Activity.OnLoginCallback {
                                override fun onLogin(success: Boolean, bundle: Bundle) {
                                    if (success) goCheckout(bundle, false)
                                }
                            }
                        )
                    }
                }else{
                    doCheckout()
                }
            }

        }


        mBinding.goodsImgTemp.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    "view_picture", "",
                    listSection = "detail_add_to_cart",
                    listSectionPosition = "detail_add_to_cart",
                    elementType = "button"
                )
            )

            // Opens the full gallery at the first picture of the current colour; with no colour
            // the key is empty text, the lookup misses and position 0 is used.
            ActivityCompat.startActivity(
                mContext,
                Intent(mContext, CommentGalleryAty::class.java)
                    .putExtras(
                        bundleOf(
                            "urls" to pictureList.map { it.img_full_url }, "uri" to (uri ?: ""),
                            "pos" to (colorStyleFirstPosition[(mCurColorStyleAttr?.style_id ?: "").toString()] ?: 0),
                            "screenReferrer" to (screenReferrer ?: ""),
                            "virtualGoodsId" to (mProduct?.virtual_goods_id ?: "").toString(),
                            "zoomable" to false
                        )
                    ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    mContext,
                    it,
                    CommonUtil.getText(R.string.transition_name_photo)
                ).toBundle()
            )
        }

        formatCurrentFtvColor()

        // An empty listener makes the tip clickable, so taps on it are consumed there.
        mBinding.tvGoodsSoldOutTips.setOnClickListener { }
    }
    /**
     * Applies loaded or cached info and may run more than once per dialog. Order matters: default
     * prices are captured before SKU prices overwrite them, skuHelper is built before the lists
     * query it, and colour is chosen before size because the cheapest-size default depends on the
     * colour.
     */
    fun initContent(goodsDetailMiniInfo: GoodsDetailMiniInfo?) {
        placeholderModel.releaseBreathing()
        // Positions are rebuilt from the new colour list in initColorContainer.
        if (colorStyleFirstPosition.isNotEmpty()) colorStyleFirstPosition.clear()

        mProduct = goodsDetailMiniInfo?.product
        freeShippingBaseInfo = goodsDetailMiniInfo?.freeShippingBaseInfo
        selectSkuByDefault = goodsDetailMiniInfo?.selectSkuByDefault == true

        // Snapshot of product-level prices, taken before any SKU price is copied into mProduct.
        mProduct?.apply {
            defaultMarketPriceExchange = market_price_exchange ?: ""
            defaultOriginShopPriceExchange = origin_shop_price_exchange ?: ""
            defaultShopPriceExchange = shop_price_exchange ?: ""
        }

        // 商品上架情况
        mProduct?.apply { refreshStatus() }
        // 无尺码情况
        mProduct?.apply {
            // Style data counts as present only when at least one colour is shown and the size
            // list is non-empty; this feeds isOnSale below.
            kIsGoodsStyleHasData?.set(goodsDetailMiniInfo?.color_style?.attrList?.any { it.isShow } == true && goodsDetailMiniInfo?.size_style?.attrList?.isNotEmpty() == true)
        }

        // For example, an expired surprise gift is not on sale even with style data, and a null
        // product gives false.
        isOnSale = (mProduct?.run {
            (kNotOnSale?.get() == false
                    && kIsGoodsStyleHasData?.get() == true
                    && !(is_surprise_gift && is_surprise_gift_expired)
                    )
        } == true)


        when (mOpenType) {
            OPEN_TYPE_DETAIL, OPEN_TYPE_DETAIL_BUY_NOW -> mBinding.groupDetailEntrance.visibility = View.GONE
        }

        // Both list builders and their item binders query skuHelper, so it must exist before them.
        skuHelper = SkuHelper(goodsDetailMiniInfo?.product?.skuInfo, isOnSale)

        goodsDetailMiniInfo?.apply {
            color_style?.attrList?.let { list ->
                initColorContainer(list.filter { it.isShow }.toMutableList(), product?.isShoe == true)
            }

            size_style?.attrList?.let { list ->
                initSizeContainer(list.filter { !it.isGroupSize }, product?.isShoe == true)
            }

            product?.let {
                mBinding.goodsName.text = it.name.orEmpty()

                // The pair looked up is the one initColorContainer and initSizeContainer have just
                // chosen.
                val skuItem = skuHelper?.getSkuBeanBySizeAndColor(
                    mCurSizeStyleId.toString(), mCurColorStyleId.toString()
                )
                if (skuItem != null) {
                    // 有默认sku
                    mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(skuItem.shop_price)
                } else {
                    // 默认sku为null
                    mBinding.tvShopPrice.text =
                        CommonUtil.formatDollarRule(it.shop_price_exchange)
                }
                CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, it)
            }
            mPlaceholderImg = if (product?.isShoe == true) R.drawable.goods_defalut_translucent_square_placeholder_bg
            else R.drawable.goods_defalut_translucent_placeholder_bg
        }

        // Only types other than update, detail and buy-now show the detail entrance.
        when (mOpenType) {
            OPEN_TYPE_UPDATE, OPEN_TYPE_DETAIL, OPEN_TYPE_DETAIL_BUY_NOW -> mBinding.groupDetailEntrance.visibility = View.GONE
            else -> mBinding.groupDetailEntrance.visibility = View.VISIBLE
        }

        // The free-shipping line shows only when the country qualifies; with no info object the
        // view keeps its previous state.
        freeShippingBaseInfo?.let {
            if (it.countryFreeShipping) {
                mBinding.shippingFeeInfo.setVisibilityOnce(View.VISIBLE)
                mBinding.shippingFeeInfo.text = String.format(
                    CommonUtil.getText(R.string.cart_module_free_shipping_over),
                    CommonUtil.formatDollarRule(freeShippingBaseInfo?.basePrice)
                )
            } else {
                mBinding.shippingFeeInfo.setVisibilityOnce(View.GONE)
            }
        }

        // Final button state for the chosen colour.
        refreshBottomAdd2Cart()

    }
    /**
     * Chooses the initial colour, fills the 8-column colour grid and rebuilds the picture strip,
     * where each colour owns a run of consecutive pictures. An empty list shows the product
     * thumbnail alone in the main image.
     */
    private fun initColorContainer(styleList: MutableList<StyleAttr>, isShoes: Boolean) {
        if (styleList.isNotEmpty()) {
            var selectedPosition = 0
            // Cheapest-SKU preselection applies to clearance or dull-of-sale goods with
            // selectSkuByDefault, outside update mode, and only until the user taps a colour;
            // after a tap the current colour fields are left as they are.
            if (selectSkuByDefault && (mProduct?.isDullOfSale == true || mProduct?.isClearanceSale == true)&& mOpenType != OPEN_TYPE_UPDATE) {
                if (!isClickOnce) {
                    // Falls back to the first colour when skuHelper gives no id; if the id matches
                    // no entry, selectedPosition stays 0.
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
                // defaultColorStyleId is null or matches nothing. mCurColorStyleAttr starts
                // from the first colour too.
                mCurColorStyleId = styleList[0].style_id
                mCurColorStyleAttr = styleList[0]
                mCurColorValue = styleList[0].value
                mCurColorAttrValue = styleList[0].attr_value
                defaultColorStyleId?.let { defaultColorId ->
                    styleList.forEachWithIndex { i, styleAttr ->
                        if (defaultColorId == styleAttr.style_id) {
                            selectedPosition = i
                            mCurColorStyleId = styleAttr.style_id
                            mCurColorStyleAttr = styleAttr
                            mCurColorValue = styleAttr.value
                            mCurColorAttrValue = styleAttr.attr_value
                        }
                    }
                }
            }
            // The caption needs the colour value, so it follows the selection.
            formatColorAndSizeContent()
            var adp = mBinding.rvGoodsColorContainer.adapter
            // Adapter, layout manager and decoration are set only on the first build; later calls
            // swap the data, so the selected position set here applies to that first build only.
            if (adp == null) {
                adp = QuickAdp<StyleAttr, ItemGoodsDetailColorsBinding>(mContext, R.layout.item_goods_detail_colors, styleList, mColorSingleClickListener, true, convert = { itemBinding, _, item, itemClicked ->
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
                mBinding.rvGoodsColorContainer.layoutManager = GridLayoutManager(mContext, 8)
                mBinding.rvGoodsColorContainer.itemAnimator = null
                mBinding.rvGoodsColorContainer.addItemDecoration(GoodsColorItemDecoration(mBinding.rvGoodsColorContainer))
            } else {
                (adp as? QuickAdp<StyleAttr, *>)?.updateData(styleList)
            }
            // Adapter picture list
            pictureList.clear()
            // Example: colours A with 3 pictures, B with none and C with 2 give start positions
            // A=0, B=3, C=4 and six pictures, B's being a single entry built from the product
            // thumbnail.
            var emptyPos = 0
            styleList.forEach { styleAttr ->
                colorStyleFirstPosition[styleAttr.style_id.toString()] = emptyPos
                val galleyList = styleAttr.gallery
                if (galleyList.isNullOrEmpty()) {
                    pictureList.add(GoodsGallery(0, mProduct?.goods_id ?: 0, "", "", "", mProduct?.goods_thumb ?: ""))
                } else {
                    pictureList.addAll(galleyList)
                }
                // A colour without gallery still takes one placeholder picture
                emptyPos += if (styleAttr.gallery.isNullOrEmpty()) 1 else styleAttr.gallery!!.size
            }
            // The adapter holds pictureList itself, which later calls clear and refill in place.
            val picAdp = mBinding.rvGoodsPictureContainer.adapter
            if (picAdp == null) {
                mBinding.rvGoodsPictureContainer.adapter = QuickAdp<GoodsGallery, ItemAdd2CartGoodsPictureLayoutAdapterBinding>(mContext, R.layout.item_add_2_cart_goods_picture_layout_adapter, pictureList, null, convert = { itemBinding, i, item, itemClicked ->
                    item?.let {
                        PictureUtil.loadImageWithoutCircle(itemBinding.goodsImg.context, UrlUtil.refactorUrl(it.img_full_url), mPlaceholderImg, itemBinding.goodsImg)
                        PictureUtil.loadImageWithoutCircle(itemBinding.goodsImgTemp.context, UrlUtil.refactorUrl(it.img_full_url), mPlaceholderImg, itemBinding.goodsImgTemp)
                        // Shoes get 134 dp for both sizes and the shoe background; other goods get
                        // 183 and 134 dp and no background.
                        val mWidth = CommonUtil.dip2px(mContext, 134F)
                        val mTempWidth = CommonUtil.dip2px(mContext, 183F)
                        if (isShoes) {
                            itemBinding.goodsImg.resize(mWidth, mWidth, isId = false)
                            itemBinding.goodsImgTemp.resize(mWidth, mWidth, isId = false)
                            itemBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
                        } else {
                            itemBinding.goodsImg.resize(mTempWidth, mWidth, isId = false)
                            itemBinding.goodsImgTemp.resize(mTempWidth, mWidth, isId = false)
                            itemBinding.vBg.setBackgroundResource(0)
                        }
                        // Opens the gallery at this picture's own position i.
                        itemBinding.goodsImgTemp.setOnClickListener {
                            val intent = Intent(mContext, CommentGalleryAty::class.java)
                            intent.putExtras(bundleOf("urls" to pictureList.map { i -> i.img_full_url }, "uri" to (uri
                                    ?: ""), "pos" to i, "screenReferrer" to (screenReferrer
                                    ?: ""), "virtualGoodsId" to (mProduct?.virtual_goods_id ?: "").toString(), "zoomable" to false))
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext,
                                    it, CommonUtil.getText(R.string.transition_name_photo)).toBundle()
                            ActivityCompat.startActivity(mContext, intent, options)
                        }
                    }
                })
            } else {
                (picAdp as? QuickAdp<GoodsGallery, *>)?.updateData(pictureList)
            }
            // Main image shows the selected colour's first picture.
            selectedColorSytleAttr(styleList[selectedPosition])
        } else {
            // With no colours, one thumbnail entry keeps the gallery non-empty, and the main image
            // uses the smaller 95 and 130 dp sizes.
            pictureList.clear()
            pictureList.add(GoodsGallery(0, mProduct?.goods_id ?: 0, "", "", "", mProduct?.goods_thumb
                    ?: ""))
            val mWidth = CommonUtil.dip2px(mContext, 95F)
            val mTempWidth = CommonUtil.dip2px(mContext, 130F)
            if (mProduct?.isShoe == true) {
                mBinding.goodsImg.resize(mWidth, mWidth, isId = false)
                mBinding.goodsImgTemp.resize(mWidth, mWidth, isId = false)
                mBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                mBinding.goodsImg.resize(mTempWidth, mWidth, isId = false)
                mBinding.goodsImgTemp.resize(mTempWidth, mWidth, isId = false)
                mBinding.vBg.setBackgroundResource(0)
            }
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context, UrlUtil.refactorUrl(mProduct?.goods_thumb), mPlaceholderImg, mBinding.goodsImg)
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context, UrlUtil.refactorUrl(mProduct?.goods_thumb), mPlaceholderImg, mBinding.goodsImgTemp)
        }
    }
    /**
     * A null gallery leaves the current image; an empty one shows the product thumbnail, loaded
     * without UrlUtil.refactorUrl; otherwise the first gallery picture is shown with the same 95
     * and 130 dp sizes as the no-colour case.
     */
    private fun selectedColorSytleAttr(attr: StyleAttr) {
        val gallery = attr.gallery ?: return
        if (gallery.isEmpty()) {
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context, mProduct?.goods_thumb, mPlaceholderImg, mBinding.goodsImg)
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context, mProduct?.goods_thumb, mPlaceholderImg, mBinding.goodsImgTemp)
            return
        }
        //已经做了简单校验工作
        val galleryImg = gallery[0]
        val goodsImgWidth = CommonUtil.dip2px(mContext,95f)
        val shoeWidth = CommonUtil.dip2px(mContext,130f)
        if(mProduct?.isShoe == true) {
            mBinding.goodsImg.resize(goodsImgWidth, goodsImgWidth,false)
            mBinding.goodsImgTemp.resize(goodsImgWidth, goodsImgWidth,false)
            mBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            mBinding.goodsImg.resize(shoeWidth, goodsImgWidth,false)
            mBinding.goodsImgTemp.resize(shoeWidth, goodsImgWidth,false)
            mBinding.vBg.setBackgroundResource(0)
        }
        PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context,
            UrlUtil.refactorUrl(galleryImg.img_full_url), mPlaceholderImg, mBinding.goodsImg);
        PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context,
            UrlUtil.refactorUrl(galleryImg.img_full_url), mPlaceholderImg, mBinding.goodsImgTemp);
    }
    /**
     * Example: colour Red with no size gives the colour label, Red, the size label and the
     * not-selected text; only a non-zero mCurSizeStyleId shows the size value.
     */
    private fun formatColorAndSizeContent() {
        if(mCurSizeStyleId != 0)
            mBinding.colorSize.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue + " / " + CommonUtil.getText(R.string.app_size) + ": " + mCurSizeValue
        else
            mBinding.colorSize.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue + " / " + CommonUtil.getText(R.string.app_size) + ": " + CommonUtil.getText(R.string.add_cart_not_select)
        mBinding.tvColorTitle.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue
    }
    // Picks the default size, fills the size list adapter and updates the fit and elasticity labels.
    private fun initSizeContainer(styleList: List<StyleAttr>, isShoes:Boolean) {
        // With no sizes the list and the selection are left untouched; only the prices are
        // refreshed.
        if (styleList.isNullOrEmpty()) {
            refreshSelectedPrice()
            return
        }
        var newSelectedPos = -1
        // Cheapest-size preselection mirrors the colour rule; since OPEN_FROM_COPD_P1 equals
        // OPEN_TYPE_UPDATE, update mode skips it.
        if (selectSkuByDefault && (mProduct?.isClearanceSale == true || mProduct?.isDullOfSale == true)
            && mOpenType != OPEN_FROM_COPD_P1) {
            if (!isClickOnce){
                // The cheapest size is looked up for the colour chosen just before in
                // initColorContainer.
                mCurSizeStyleId = skuHelper?.getCheapestSizeByColor(mCurColorStyleId)!!
                styleList.forEachWithIndex { index, styleAttr ->
                    if (mCurSizeStyleId == styleAttr.style_id) {
                        mCurSizeValue = styleAttr.value
                        mCurSizeAttrValue = styleAttr.attr_value
                        newSelectedPos = index
                        mCurSizeStyleAttr = styleList[index]
                        setupSizeDetail(styleList[index],styleList[index].size_data_update)
                    }
                }
            }
        } else {
            // The first size's value is stored but mCurSizeStyleId is not touched, so unless a
            // default matches below, a zero id keeps the caption at not selected.
            mCurSizeValue = styleList[0].value
            mCurSizeAttrValue = styleList[0].attr_value
            // The run block is reached only when defaultSizeStyleId is null, since let returns
            // Unit otherwise; a default that matches no size leaves the detail views as they were.
            defaultSizeStyleId?.let{ defaultStyleId->
                for (index in styleList.indices) {
                    if (defaultStyleId == styleList[index].style_id) {
                        mCurSizeStyleId = styleList[index].style_id
                        mCurSizeValue = styleList[index].value
                        mCurSizeAttrValue = styleList[index].attr_value
                        newSelectedPos = index
                        mCurSizeStyleAttr = styleList[index]
                        setupSizeDetail(styleList[index],styleList[index].size_data_update)
                        break
                    }
                }
            }?: run {
                mBinding.sizeDetailTv.visibility = View.GONE
                mBinding.sizeDetailRv.visibility = View.GONE
                mBinding.scrollFlag.visibility = View.GONE
                mBinding.viewLine.visibility = View.VISIBLE
            }
        }

        formatColorAndSizeContent()
        // commentAvgSize is compared with 0.5: 0.3 reads small, 0.7 large, and exactly 0.5 or an
        // empty value true to size.
        if (!TextUtils.isEmpty(mProduct?.commentAvgSize)) {
            //("true to size","small","large")
            var sizeStr = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            mProduct?.commentAvgSize?.let {
                val commentAvg = it.toFloat()
                if (commentAvg < 0.5) {
                    sizeStr = CommonUtil.getString(R.string.app_detail_review_small)
                } else if (commentAvg > 0.5) {
                    sizeStr = CommonUtil.getString(R.string.app_detail_review_large)
                }
            }
            mBinding.ftvFits.setText("(${CommonUtil.getString(R.string.app_detail_fit)}$sizeStr)")
        } else {
            mBinding.ftvFits.setText("(${CommonUtil.getString(R.string.app_detail_fit)}${CommonUtil.getString(R.string.app_detail_review_true_to_size)})")
        }

        // Elasticity views are only made visible here, never hidden.
        if (!mProduct?.elasticity.isNullOrEmpty()) {
            mBinding.ftvElasticity.setText(mProduct?.elasticity ?: "")
            mBinding.ftvElasticity.visibility = View.VISIBLE
            mBinding.ivElasticity.visibility = View.VISIBLE
        }
        val adapter = mBinding.rvGoodsSizeContainer.adapter
        // Built once, like the colour grid; clearance or dull-of-sale goods use a layout that also
        // shows each size's price for the current colour.
        if (adapter == null) {
            val isClearanceSaleOrDullOfSale = mProduct?.isClearanceSaleOrDullOfSale?.get() == true
            val adp = if (isClearanceSaleOrDullOfSale) {
                QuickAdp(mContext, R.layout.size_chart_item_layout_clearance_adapter
                    , styleList.filter { !it.isGroupSize }, mSizeSingleClickListener, true
                ) { itemBinding: SizeChartItemLayoutClearanceAdapterBinding, position: Int, styleAttr: StyleAttr?, selected: Boolean ->
                    if (styleAttr != null) {
                        itemBinding.ftvSizeLayout.background = CommonUtil.getDrawable(R.drawable.size_chart_item_clearance_bg_selector_new)
                        itemBinding.ftvSize.text = styleAttr.value
                        itemBinding.ftvSizeLayout.isSelected = selected
                        // Price of this size with the current colour; when that SKU is not on sale
                        // the price is hidden and the size text is greyed.
                        itemBinding.ftvSizePrice.text = CommonUtil.formatDollarRule(
                            skuHelper?.getSkuBeanBySizeAndColor(styleAttr.style_id.toString(), mCurColorStyleId.toString())?.shop_price
                        )
                        val skuIsOnSaleNew = skuHelper?.getSkuIsOnSaleNew(styleAttr.style_id.toString(), mCurColorStyleId.toString()) ?: false
                        if (!skuIsOnSaleNew) {
                            itemBinding.ftvSizePrice.visibility = View.GONE
                        } else {
                            itemBinding.ftvSizePrice.visibility = View.VISIBLE
                        }
                        itemBinding.ftvSize.setTextColor(CommonUtil.getColor(if (skuIsOnSaleNew) R.color.color_222222 else R.color.color_cccccc))
                        // The selected item's binder refreshes the size notes, so a rebind after a
                        // colour change keeps them in step.
                        if (selected) {
                            setupSizeDetail(styleAttr, styleAttr.size_data_update)
                        }
                    }
                }
            } else {
                QuickAdp(mContext, R.layout.item_add_2_cart_size_layout_adapter
                    , styleList.filter { !it.isGroupSize }
                    , mSizeSingleClickListener, true) { itemBinding: ItemAdd2CartSizeLayoutAdapterBinding, i: Int, styleAttr: StyleAttr?, selected: Boolean ->
                    if (styleAttr != null) {
                        itemBinding.ftvSize.text = styleAttr.value
                        itemBinding.ftvSize.isSelected = selected
                        itemBinding.ftvSize.typeface = if (selected) {
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        val skuIsOnSaleNew = skuHelper?.getSkuIsOnSaleNew(styleAttr.style_id.toString(), mCurColorStyleId.toString()) ?: false
                        itemBinding.ftvSize.setTextColor(CommonUtil.getColor(if (skuIsOnSaleNew) R.color.color_222222 else R.color.color_cccccc))
                        if(selected){
                            setupSizeDetail(styleAttr, styleAttr.size_data_update)
                        }
                    }
                }
            }
            // -1 marks no size; the position is assigned only on the first build.
            adp.mSelectedPos = newSelectedPos
            mBinding.rvGoodsSizeContainer.apply {
                this.adapter = adp
                layoutManager = GridLayoutManager(mContext, 4)
                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                })
            }
        } else if (adapter is QuickAdp<*, *>) {
            // Later calls replace the data without changing the marked position.
            val adp = adapter as QuickAdp<StyleAttr, *>
            adp.updateData(styleList.filter { !it.isGroupSize })
        }

        // Stock tip and prices for the final pair.
        formateSkuStr()
        refreshSelectedPrice()
    }
    private fun formateSkuStr() {
        // Runs only when lowSkuAmount parses as an integer; that threshold and the current ids,
        // with empty text for no size, go to skuHelper, whose callback sets the tip's visibility,
        // colour and text.
        mProduct?.lowSkuAmount?.parse2Int()?.let {
            skuHelper?.initStockStrAndColor(
                if (mCurSizeStyleId == 0) "" else {
                    mCurSizeStyleId.toString()
                }, "", mCurColorStyleId.toString(), "", it, false) { colorId, content, isShowTips ->
                mBinding.tvSkuTips?.apply {
                    visibility = if (isShowTips) android.view.View.VISIBLE else android.view.View.GONE
                    setTextColor(CommonUtil.getColor(colorId))
                    text = content
                }
            }

        }
    }
    /**
     * 将商品信息数据还原成初始化的数据
     * 初始化数据是整个商品来说的，一些产品信息存储在商品上面，不是SKU上面
     * 因此，当SKU切换或者规格重新选择了组合之后，需要重置一些信息
     */
    private fun resumeDefaultPrice() {
        // Does nothing until initContent has captured a non-empty default shop price.
        if (!TextUtils.isEmpty(defaultShopPriceExchange)) {
            mProduct?.shop_price_exchange = defaultShopPriceExchange
            mProduct?.origin_shop_price_exchange = defaultOriginShopPriceExchange
            mProduct?.market_price_exchange = defaultMarketPriceExchange
            mProduct?.refreshStatus()
            mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
            CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
        }
    }
    /**
     * 刷新选中的组合的状态
     * 改值方法在选择的组合变化之后刷新改version的价格和折扣信息
     */
    private fun refreshSelectedPrice() {
        // With no bean for the current pair nothing changes. Otherwise the SKU prices are copied
        // into mProduct, refreshStatus runs on it, and the price turns red for clearance or
        // dull-of-sale SKUs.
        val selectedItemBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: return
        mProduct?.shop_price_exchange = selectedItemBean.shop_price
        mProduct?.origin_shop_price_exchange = selectedItemBean.origin_shop_price
        mProduct?.market_price_exchange = selectedItemBean.market_price
        mProduct?.refreshStatus() //刷新促销相应信息
        if (selectedItemBean.isClearanceSale == true || selectedItemBean.isDullOfSale == true) {
            mBinding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_red))
        } else {
            mBinding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
        }
        mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
        CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
    }
    // 是否有skuid存在  -- 用于区分是否可以加入购物车，购物车逻辑，库存配置对商品加入购物车等变量在这决定
    private fun refreshBottomAdd2Cart() {
        // allSizeIsOnSale for the current colour gates the button: outside update mode a false
        // result shows sold out and disables it, while update mode always reaches the recompute
        // below.
        val isColorHidePic = skuHelper?.allSizeIsOnSale(mCurColorStyleId.toString()) ?: false
        if (!(mOpenType == OPEN_TYPE_UPDATE || isColorHidePic)) {
            mBinding.tvBtnCheckout.isEnabled = false
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_common_sold_out)
        } else {
            // Same rule as in initContent, evaluated again on the current product flags.
            isOnSale = mProduct?.kNotOnSale?.get()?.not() == true
                    && mProduct?.kIsGoodsStyleHasData?.get() == true
                    && !(mProduct?.is_surprise_gift == true && (mProduct?.is_surprise_gift_expired == true))

            mBinding.tvBtnCheckout.isEnabled = isOnSale
            mBinding.tvBtnCheckout.text = if (isOnSale) {
                when (mOpenType) {
                    OPEN_TYPE_DETAIL_BUY_NOW -> {
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.rounder_corner_solid_00aa5b_3dp_bg)
                        CommonUtil.getText(R.string.app_buy_now)
                    }
                    OPEN_TYPE_UPDATE -> {
                        CommonUtil.getText(R.string.app_product_detail_confirm)
                    }
                    else -> {
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.selector_color_black_cccccc)
                        CommonUtil.getText(R.string.app_add_to_cart)
                    }
                }
            } else {
                CommonUtil.getText(R.string.app_common_sold_out)
            }
        }

        // Update mode with both defaults set, as the update constructor gives: if the preselected
        // SKU is not on sale, a sold-out event is posted and the button shows sold out.
        if (mOpenType == OPEN_TYPE_UPDATE && defaultColorStyleId != null && defaultSizeStyleId != null) {
            val isCheckout = skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: false
            if (!isCheckout) {
                EventBus.getDefault().post(MessageEvent<String>(EventType.someGoodsSoldOutEvent, mProduct?.virtual_goods_id.toString(), ""))
            }
            changeAdd2CartBtnStatus(isCheckoutStatus = false, isCurrentSkuOnSale = isCheckout)

        }
    }
    /**
     * 尺寸说明
     * 仅一个尺码,将尺码说明文字直接显示
     * 尺码>1,以列表展示尺码说明
     */
    private fun setupSizeDetail(item: StyleAttr?, sizeDetail: List<SizeDetailModel>?) {
        // Adapter with a single view type, created on first use.
        if (sizeDetailAdapter == null) {
            sizeDetailAdapter = GoodsDetailSizeDetailAdapter(sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_goods_detail_size_chart_layout, { SetupSizeDetailVH() })))
            mBinding.sizeDetailRv.adapter = sizeDetailAdapter
        }
        val listDetail = mutableListOf<SizeDetailModel>()
        sizeDetail?.let { listDetail.addAll(it) }
        sizeDetailAdapter?.clear()
        mBinding.viewLine.visibility = View.GONE
        // Two or more notes show a list with the last entry flagged end; one note shows a single
        // text of name and value; none shows only the divider.
        if (listDetail.size > 1) {
            listDetail[listDetail.size - 1].end = true
            mBinding.sizeDetailTv.visibility = View.GONE
            mBinding.sizeDetailRv.visibility = View.VISIBLE
            // Posted so the check runs after layout, when canScrollHorizontally reflects the new
            // items; the flag shows only if the list can scroll either way.
            mBinding.sizeDetailRv.post {
                mBinding.scrollFlag.visibility = if (mBinding.sizeDetailRv.canScrollHorizontally(1) || mBinding.sizeDetailRv.canScrollHorizontally(-1)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            sizeDetailAdapter?.addData(listDetail)
            mBinding.sizeDetailRv.scrollToPosition(0)
        } else {
            mBinding.sizeDetailRv.visibility = View.GONE
            mBinding.scrollFlag.visibility = View.GONE
            if (listDetail.size == 1) {
                mBinding.sizeDetailTv.visibility = View.VISIBLE
                mBinding.sizeDetailTv.text = listDetail[0].name + " " + listDetail[0].value
            } else {
                mBinding.sizeDetailTv.visibility = View.GONE
                mBinding.viewLine.visibility = View.VISIBLE
            }
        }
    }
    private fun doCartRecommendAdd2Cart() {
        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }
    }
    /**
     * Sends the edited row. Size is checked before colour, so missing both toasts the size tip;
     * the button stays unclickable and the loading group visible until a callback arrives.
     */
    private fun doUpdate() {

        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_modify_item_failed)
            return
        }

        mBinding.tvBtnCheckout.isClickable = false
        mBinding.groupAddLoading.visibility = View.VISIBLE
        // rec_id, quantity and the chosen colour and size ids go as form fields.
        val formRequestBody = FormBody.Builder()
            .add("rec_id", recId.toString())
            .add("goods_number", currentAddNum.toString())
            .add("color_id", mCurColorStyleId.toString())
            .add("size_id", mCurSizeStyleId.toString())

        try {
            // The request is bound to the activity's DESTROY event; a host that is not an
            // RxAppCompatActivity sends nothing.
            val lifecycleActivity = mContext as? RxAppCompatActivity
            lifecycleActivity?.run {
                KApi.instance.netPageService
                    .updateCartV3(body = formRequestBody.build()).runWithContext(this, ActivityEvent.DESTROY,
                    object : OnResultListener<Void> {
                        // Success closes with dismissF(3) and logs the add-to-cart click.
                        override fun sucess(data: Void) {
                            mBinding.tvBtnCheckout.isClickable = true
                            mBinding.groupAddLoading.visibility = View.GONE
                            dismissF(3)
                            dialogFragment.dismissAllowingStateLoss()
                            TrackerUtils.commonClick(AppCommon(pageCode,screenReferrer,uri),
                                CommonClick("cart_add_to_cart","","","list_pops_ups","list_pops_ups","add_to_cart","button","","2"))
                        }

                        override fun e(code: Int, msg: String) {
                            mBinding.groupAddLoading.visibility = View.GONE
                            mBinding.tvBtnCheckout.isClickable = true
                            // 10117: the selected SKU is sold out
                            if (code == 10117) {
                                EventBus.getDefault().post(MessageEvent(EventType.someGoodsSoldOutEvent, "${mProduct?.virtual_goods_id}", ""))
                                val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                                // Marks the cached SKU bean as not on sale, shows the sold-out
                                // button and rebinds the selected size item so it greys out.
                                skuBeanBySizeAndColor?.is_on_sale = false
                                changeAdd2CartBtnStatus(false, false)
                                (mBinding.rvGoodsSizeContainer.adapter as? QuickAdp<*, *>)?.let {
                                    it.notifyItemChanged(it.mSelectedPos)
                                }
                            } else {
                                com.prirevik.fd.utils.CommonUtil.ToastS(msg)
                            }
                        }
                    }, false)
            }
        } catch (e: Exception) {
            // Any exception while sending shows the retry text.
            e.printStackTrace()
            com.prirevik.fd.utils.CommonUtil.ToastS(com.prirevik.fd.utils.CommonUtil.getText(R.string.home_refresh_retry))
        }
    }
    /**
     * Adds the current pair to the cart; the click is tracked before validation, so taps without a
     * size are counted too.
     */
    private fun doCheckout() {

        StatisticServices.instance.goodsDetailStatisticService
            .trackClick("add_to_cart")

        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }

        mBinding.tvBtnCheckout.isClickable = false
        mBinding.groupAddLoading.visibility = View.VISIBLE

        // Locale.US keeps the digits ASCII. Colour 12 and size 34 give a select object with color
        // "12" and size "34", both as strings.
        val requestData: String = String.format(Locale.US, "{\n" +
                "  \"select\" : {\n" +
                "    \"color\" : \"%d\",\n" +
                "    \"size\" : \"%d\"\n" +
                "  }\n" +
                "}", mCurColorStyleId, mCurSizeStyleId)
        val lifecycleActivity = mContext as? RxAppCompatActivity
        lifecycleActivity?.run {
            KApi.instance.netPageService
                .add2CartV3(virtual_goods_id = mCurVirtualGoodsId, goods_postscript = "", goods_number = currentAddNum, styles = requestData)
                .runWithContext(this, ActivityEvent.DESTROY,
                object : OnResultListener<DataBean> {
                    override fun sucess(data: DataBean) {
                        mBinding.tvBtnCheckout.isClickable = true
                        mBinding.groupAddLoading.visibility = View.GONE
                        data.let {
                            // Detail mode hands the chosen attributes and the response to
                            // sizeChoose and closes; the dialog stays open if either attribute is
                            // null.
                            if (mOpenType == OPEN_TYPE_DETAIL) {

                                if (mCurSizeStyleId == 0) {
                                    com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
                                    return
                                }

                                if (mCurColorStyleId == 0) {
                                    com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
                                    return
                                }

                                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)

                                mCurColorStyleAttr?.let { colorStyleAttr ->
                                    mCurSizeStyleAttr?.let { sizeStyleAttr ->
                                        sizeChoose(colorStyleAttr, sizeStyleAttr, it)
                                        dialogFragment.dismissAllowingStateLoss()
                                    }
                                }
                            } else if (mOpenType == OPEN_TYPE_CART_RECOMMEND_ADD_TO_CART) {
                                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)
                                dismissF(3)
                                dialogFragment.dismissAllowingStateLoss()
                                it.pointsTaskPopup?.let { pp ->
                                    if (pp.title.isNullOrEmpty().not()) {
                                        showAddCartTaskSuccessDialog(it.points, pp, it.event)
                                    }
                                }
                            } else {
                                // Other modes stay open: they refresh the cart, switch the button
                                // to checkout unless it is a surprise gift, keep the new rec id
                                // for checkout and log the add events.
                                TrackerUtils.commonClick(AppCommon(pageCode,screenReferrer,uri),
                                    CommonClick("list_add_to_cart","","","list_pops_ups","list_pops_ups","add_to_cart","button","","2"))
                                mProduct?.run {
                                    if (is_surprise_gift) {
                                        com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                                    }
                                }
                                EventBus.getDefault().post(MessageEvent(EventType.cartRefresh,"",""))
                                BagManager.get().invalidate()
                                mProduct?.let {
                                    if (!it.is_surprise_gift) changeAdd2CartBtnStatus(true)
                                }
                                mRecIds.clear()
                                mRecIds.add(it.rec_id)
                                trackerAddEvent()
                                it.pointsTaskPopup?.let { pp ->
                                    if (pp.title.isNullOrEmpty().not()) {
                                        showAddCartTaskSuccessDialog(it.points, pp, it.event)
                                    }
                                }
                            }
                        }
                    }

                    override fun e(code: Int, msg: String) {
                        mBinding.groupAddLoading.visibility = View.GONE
                        mBinding.tvBtnCheckout.isClickable = true
                        // 10117: the selected SKU is sold out
                        if (code == 10117) {
                            // Same sold-out handling as in doUpdate.
                            EventBus.getDefault().post(MessageEvent(EventType.someGoodsSoldOutEvent, "${mProduct?.virtual_goods_id}", ""))
                            val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                            skuBeanBySizeAndColor?.is_on_sale = false
                            changeAdd2CartBtnStatus(false, false)
                            (mBinding.rvGoodsSizeContainer.adapter as? QuickAdp<*, *>)?.let {
                                it.notifyItemChanged(it.mSelectedPos)
                            }
                        } else {
                            com.prirevik.fd.utils.CommonUtil.ToastS(msg)
                        }
                    }
                }, false)
        }
    }
    /**
     * Points popup after an add. Confirming opens checkout with mRecIds only when goToCheckOut is
     * true, which only buyNowClick passes; nothing is shown or tracked while the activity is
     * finishing.
     */
    private fun showAddCartTaskSuccessDialog(
        pointsCount: Int,
        pointsTaskPopup: PointsTaskPopup,
        cartFrom: String?,
        goToCheckOut: Boolean = false
    ) {
        val title = pointsTaskPopup.title
        val content = pointsTaskPopup.content

        val luckyDrawGetPointDialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
            title,
            content.orEmpty(),
            pointsCount.toString() + " " + CommonUtil.getText(R.string.app_activity_lucky_draw_points),
            CommonUtil.getText(R.string.app_common_get_it_strong),
            "",
            R.drawable.lucky_draw_points_dialog,
            object : BaseDialogVM.DialogCallback {
                override fun onConfirm(type: Int) {
                    if (goToCheckOut) {
                        ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, mRecIds, "rand", true, "", "", null)
                    }
                }
            }
        )
        if (!mContext.isFinishing) {
            luckyDrawGetPointDialog.show(
                mContext.supportFragmentManager,
                "SaveAddressSuccessDialog"
            )
            TrackerUtils.commonImpression(
                AppCommon(pageCode, mContext.getScreenReferrer(), mContext.getUri()),
                "task_completed",
                "task_completed",
                Collections.singletonList(
                    CommonImpressionItem("task_completed", "", "", "task_completed", "button", cartFrom)
                )
            )
        }

    }
    /**
     * A login bundle with extra_bundle_1 true forces the direct path. Otherwise, with the
     * new-checkout switch on and a rec id kept, the cart is fetched first and more than one item
     * sends the user to the cart page.
     */
    fun goCheckout(targetBundle: Bundle?, isUserLogin: Boolean) {

        if (targetBundle?.getBoolean("extra_bundle_1") == true) {
            goOldCheckoutLogic(targetBundle, isUserLogin)
        } else if(FDCommonSwitchesManager.instance.newCheckoutLoginIsOpen && mRecIds.isNotEmpty()) {// new logic
            // 走新流程的接口
            requestCartInfo {
                val cartGoodsData = it
                // Example: rows of 1 and 2 plus a gift row of 3 sum to 3, so the cart page opens;
                // a lone non-gift row of 1 goes on to checkout.
                val skuCount = cartGoodsData?.goodsList?.let {
                        it.fold(0) { pre, next ->
                            val skuNum = if (next.isGift) 0 else next.goods_number.parse2Int()
                            pre + skuNum// sku总数量
                        }
                    } ?: 0

                // more than one item in the cart goes to the cart page instead
                if (skuCount > 1) {
                    dismissF(2)
                    dialogFragment.dismissAllowingStateLoss()
                    ActivityUtil.toCartActivity(mContext, "")
                } else {
                    goOldCheckoutLogic(targetBundle, isUserLogin)
                }
            }

        } else {
            goOldCheckoutLogic(targetBundle, isUserLogin)
        }
    }
    /**
     * Closes with dismissF(2), then opens address entry or checkout. The check reads as (logged in
     * before and flagged empty) or (just logged in and a stored address count of 0).
     */
    private fun goOldCheckoutLogic(targetBundle: Bundle? = null, isUserLogin: Boolean) {
        dismissF(2)
        dialogFragment.dismissAllowingStateLoss()
        // Login bundle extras are passed to either screen; with no bundle both are null.
        val targetModule = targetBundle?.getString("extra_bundle_0", "")
        val targetAction = targetBundle?.getString("extra_bundle_2", "")
        if (isUserLogin && isUserEmptyAddress == true ||
            !isUserLogin && UserInfoManager.get().getUserAddressCount() == 0) {
            ActivityUtil.toAddressAddAty(mContext, null,
                true,
                getPoint ?: "20",
                targetModule, targetAction, mRecIds,
                false, false)
        }else {
            ActivityUtil.toCheckoutAty(mContext, null, -1, mRecIds, "rand", true, targetModule, targetAction, null)
        }
    }
    /**
     * Shows progress during the cart request; on error it only toasts, leaving the dialog open and
     * succFunc uncalled.
     */
    private fun requestCartInfo(succFunc: (cartGoodsData: CartGoodsData?) -> Unit) {
        mContext.showProgress()
        KApi.instance.getNetPageService().getCartInfoV3().runWithContext(mContext, error = { code, msg ->
            mContext.hideProgress()
            CommonUtil.ToastS(msg)
        }) {
            mContext.hideProgress()
            succFunc(it)
        }
    }
    /**
     * The button's selected flag doubles as the checkout-mode marker, set by
     * changeAdd2CartBtnStatus(true) and cleared by its false branch.
     */
    private fun isCheckout() = mBinding.tvBtnCheckout.isSelected
    private fun changeAdd2CartBtnStatus(
        isCheckoutStatus: Boolean,
        isCurrentSkuOnSale: Boolean? = true) {

        // true switches to checkout mode once, tracking its impression once, and a repeat call
        // returns early; false recomputes label, enabled state and sold-out tip.
        if (isCheckoutStatus) {
            if (mBinding.tvBtnCheckout.isSelected) return
            mBinding.tvBtnCheckout.isSelected = true
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            TrackerUtils.commonImpression(AppCommon(this.pageCode, screenReferrer, uri), "list_pops_ups", "list_pops_ups", Collections.singletonList(
                CommonImpressionItem("checkout", "", "4", "list_checkout", "button", null)))
        } else {
            // The SKU flag counts only when both ids are set. Example: isOnSale true, colour 5,
            // size 0 gives an enabled button; colour 5, size 7 with a sold-out SKU gives the
            // sold-out label.
            val isSkuOnSale = isOnSale &&( if (mCurSizeStyleId > 0 && mCurColorStyleId > 0 ) {
                isCurrentSkuOnSale == true
            } else {
                true
            })
            // The black background is reset first; buy-now then replaces it with its own.
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            mBinding.tvBtnCheckout.text = if (isSkuOnSale) {
                when (mOpenType) {
                    OPEN_TYPE_UPDATE -> {
                        CommonUtil.getText(R.string.app_product_detail_confirm)
                    }
                    OPEN_TYPE_DETAIL_BUY_NOW -> {
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.rounder_corner_solid_00aa5b_3dp_bg)
                        CommonUtil.getText(R.string.app_buy_now)
                    }
                    else -> {
                        CommonUtil.getText(R.string.app_add_to_cart)
                    }
                }
            } else {
                CommonUtil.getText(R.string.app_common_sold_out)
            }

            mBinding.tvBtnCheckout.isEnabled = isOnSale && isSkuOnSale

            mBinding.tvBtnCheckout.isSelected = false
            // The sold-out tip is updated only for a complete pair; otherwise it keeps its last
            // state.
            if (mCurColorStyleId > 0 && mCurSizeStyleId > 0) {
                mBinding.tvGoodsSoldOutTips.setVisibilityOnce(if(isCurrentSkuOnSale == true) View.GONE else View.VISIBLE)
            }
            TrackerUtils.commonImpression(AppCommon(this.pageCode, screenReferrer, uri), "list_pops_ups", "list_pops_ups", Collections.singletonList(
                CommonImpressionItem("add_to_cart", "", "2", "list_add_to_cart", "button", null)))
        }

    }
  private fun trackerAddEvent() {
    // Sends one add event each to the ecommerce tracker, Firebase and Facebook. The ecommerce
    // event carries count 1 and shop_price, the Facebook one shop_price_exchange parsed with a 0
    // fallback; both use USD when no currency is selected.
    val pageCode1 = pageCode
    TrackerUtils.ecommerce(AppCommon(pageCode1, mContext.getScreenReferrer(), mContext.getUri()), "add",
                           ProductFieldObject((mProduct?.virtual_goods_id ?: 0).toString(), mProduct?.name?:"", "samplebrand", (mProduct?.cat_id ?: "").toString(),null, mProduct?.shop_price?.toFloat()?:0.0f, 1, null, null, CurrencyManager.get().selectedCurrencyValue ?: "USD"))
    // firebase add to cart
    AppDiffManager.getInstance().firebaseAnalyticsBridge
      ?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)
    // facebook add to cart
    TrackerUtils.logFacebookAdd2CartEvent(
      JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(mProduct?.goods_id?.toString() ?:""))),
      CurrencyManager.get().selectedCurrencyValue ?: "USD",
      mProduct?.shop_price_exchange?.let { it.parse2Float(0.0f).toDouble() } ?: 0.0
    )
  }
  /**
   * 滑动到指定位置
   */
  private fun smoothScrollToPosition(targetPosition: Int) {
    // Scrolls only when the picture strip has a LinearLayoutManager, which includes
    // GridLayoutManager as a subclass.
    val layoutManager: RecyclerView.LayoutManager? = mBinding.rvGoodsPictureContainer.layoutManager
    if (layoutManager is LinearLayoutManager) {
      val smoothScroller = TopSmoothScroller(mContext)
      smoothScroller.targetPosition = targetPosition
      layoutManager.startSmoothScroll(smoothScroller)
    }
  }
  override fun closeKeyboard() {
    // Keyboard callback from the dialog; commits the typed quantity.
    formatInputEditNum()
  }
  /**
   * 隐藏键盘
   */
  fun hideKeybord(token: IBinder) {
    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown forcibly.
    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
  }
  fun formatInputEditNum() {
    // Empty text, or a value outside 1..100 such as 150, restores the display from currentAddNum;
    // a valid value becomes currentAddNum. Text too long for an Int throws, is caught, changes
    // nothing and skips the icon refresh.
    mBinding.ftvNum.clearFocus()
    try {
      if (mBinding.ftvNum.text.toString()
          .isEmpty()
      ) {
        mBinding.addNum = this.currentAddNum
      } else {
        val input = mBinding.ftvNum.text.toString().toInt()
        if (input > 100 || input < 1) {
          mBinding.addNum = this.currentAddNum
        } else {
          this.currentAddNum = input
        }
      }
      // 恢复颜色
      formatCurrentFtvColor()
    } catch (e: Exception) {
      // non-numeric input is ignored
    }
  }
  private fun buyNowClickIsLogin() {
    // The flag given to buyNowClick picks its address check: true uses isUserEmptyAddress, false
    // the stored count after a fresh login. With the BaseUI constructor that flag is false, so a
    // logged-in user goes straight to the add request.
    if (!UserInfoManager.get().isLoginIn) {
      KActivityUtils.toFdLoginActivity(mContext as Context, 10066, "", false, false,null, false, false,null, object : Login2Activity.OnLoginCallback {
        override fun onLogin(isFinish: Boolean, extra: Bundle) {
          if (isFinish) {
            buyNowClick(false)
          }
        }
      })
    } else {
      buyNowClick(true)
    }
  }
  fun buyNowClick(isFinish: Boolean) {
    // Same address rule as goOldCheckoutLogic; the address screen gets mRecIds as they stand
    // before this add.
    if (isFinish && isUserEmptyAddress == true || !isFinish && UserInfoManager.get().getUserAddressCount() == 0) {
      ActivityUtil.toAddressAddAty(mContext as Activity, null, false, getPoint?:"20", "", "", mRecIds, false, false)
      return
    }
    // Same styles JSON as doCheckout.
    val sizeById = String.format(Locale.US, "{\n" +
      "  \"select\" : {\n" +
      "    \"color\" : \"%d\",\n" +
      "    \"size\" : \"%d\"\n" +
      "  }\n" +
      "}", mCurColorStyleId, mCurSizeStyleId)
    mContext.showProgress()
    // The quantity chosen in the dialog is sent. A missing product sends goods id -1.
    KApi.getInstance().netPageService.add2CartV3(mProduct?.virtual_goods_id?:-1, "", currentAddNum, sizeById)
      .runWithContextCode1(mBuyNowContext!!, ActivityEvent.DESTROY, { code: Int, msg: String ->
        mContext.hideProgress()
        CommonUtil.ToastS(msg)
      }) { res: BaseResponse<DataBean> ->
        mContext.hideProgress()
        // Only this rec_id is kept, so checkout gets just the item bought now. A missing rec_id is
        // stored as 0. The same list goes to both the address and checkout screens.
        mRecIds.clear()
        mRecIds.add(res.data?.rec_id?:0)
        val pointsTaskPopup = res.data?.pointsTaskPopup
        // A points popup is shown only when its title is non-empty, and checkout opens when it is
        // confirmed. Otherwise the flow goes straight to checkout with the collected rec ids.
        if (pointsTaskPopup != null && !pointsTaskPopup.title.isNullOrEmpty()) {
          val points = res.data?.points?:0
          val event = res.data?.event
          showAddCartTaskSuccessDialog(points, pointsTaskPopup, event, true)
        } else {
          ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, mRecIds, "rand", true, "", "", null)
        }
      }
  }
  override fun openKeyboard() {
  }
  /**
   * Only ACTION_UP commits the quantity; returning false lets the view handle the event normally.
   */
  override fun onTouch(view: View?, event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_UP) {
      releaseEtFocus()
    }
    return false
  }
  override fun onClick(v: View?) {
    releaseEtFocus()
  }

    /**
     * Default add-to-cart setup with an optional preselected colour. dismissF returns Unit?, so it
     * is wrapped to the Unit type the primary constructor takes; a colour id of 0 is stored as a
     * non-null default.
     */
    constructor(
        context: AppCompatActivity, binding: DialogCommonAdd2CartAdapterBinding,
        dismissF: (openType: Int) -> Unit?, dialogFragment: AnimateDialogFragment, isUserEmptyAddress: Boolean = false,
        getPoint: String? = "", defaultColorStyleId: Int = 0, pageCode: String = "", screenReferrer: String = "", uri: String = ""
    ) : this(context, binding, { openType: Int -> dismissF(openType) }, dialogFragment, isUserEmptyAddress, getPoint, pageCode, screenReferrer, uri) {
        this.defaultColorStyleId = defaultColorStyleId
    }

    /**
     * The only constructor that sets mBuyNowContext and sizeChoose, and the only one that takes
     * the open type as an argument.
     */
    constructor(
        context: BaseUI<*>,//这边引用的是activity，用于获取context
        binding: DialogCommonAdd2CartAdapterBinding,
        sizeChoose: (StyleAttr, StyleAttr, DataBean) -> Unit,//尺码修改的回调
        dismissF: (Int) -> Unit,//dialog销毁的回调
        dialogFragment: AnimateDialogFragment,
        defaultColorStyleId: Int,//默认选中的颜色
        pageCode: String,//页面code
        screenReferrer: String,//来源code
        uri: String,
        mOpenType: Int
    ) : this(context as AppCompatActivity, binding, dismissF, dialogFragment, false, null, pageCode, screenReferrer, uri) {
        mBuyNowContext = context
        // The stored callback accepts nullable values and forwards only when all three are
        // present.
        this.sizeChoose = { color, size, bean -> if (color != null && size != null && bean != null) sizeChoose(color, size, bean) }
        this.defaultColorStyleId = defaultColorStyleId
        this.mOpenType = mOpenType
    }
}
