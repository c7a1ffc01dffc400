/*
 * Fills the goods detail page's views from its data. convertCommonData takes the whole page info,
 * prepares its product and makes it current through updateGoodsInfo. convertRecyclerItemData
 * routes each list row by view type to a convert method for pictures, price, colors, sizes,
 * reviews, shipping, description, coupons, banners or recommendations. The chosen color is kept
 * per goods in mStyleMap (virtual goods id to style id) and the chosen size in mSelectSizeStyleId;
 * updateSelectedStyle, selectSizeChart and updateStockTips ask skuHelper for stock and sku data
 * and push the result to the activity, the size row and the add-to-cart button. Several row
 * bindings are kept in fields so a product change can redraw them, and a tag on a row root holding
 * the bound product or list stops the same data being bound twice. Scrolling drives the title bar
 * fade and the top video's pause and resume, and lifecycle events pause, resume and release the
 * video and the placeholder animation.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.res.Resources
import android.util.SparseIntArray
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.base.presenter.PullLoadInterface
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.sizechart.SizeChartVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.ReviewList
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription210820LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutOfStockBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils
import android.os.Bundle
import android.text.TextUtils
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.KActivityUtils
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.prirevik.fd.base.Constant
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.dev.DevActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.SPUtils
import org.jetbrains.anko.textColor
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import org.jetbrains.anko.imageResource
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import java.math.BigDecimal
import java.math.RoundingMode
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.Group
import com.prirevik.fd.extensions.isFDAppStation
import com.prirevik.fd.widget.SimpleRatingBar
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBinding
import com.prirevik.fd.utils.PictureUtil
import java.util.Collections
import java.util.Locale
import androidx.core.content.res.ResourcesCompat
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment.GoodsDetailDescriptionFragment
import com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment.GoodsDetailModelStatusFragment
import com.google.android.material.tabs.TabLayout
import android.widget.LinearLayout
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.setHorizontalMargin
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV5Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory.GoodsDetailYouMayAlsoLikeBindingFactory
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.v2.OutfitItemDecoration
import java.util.ArrayList
import kotlin.math.abs

/**
 * Decorator for the goods detail activity that holds the current product, the chosen color and
 * size, and the bindings of the head rows. Many methods cast mContext to GoodsDetailActivityV5 or
 * FragmentActivity, so those casts only succeed when mContext is that activity. A null mGoodsList
 * is replaced by an empty list in init.
 */
class GoodsDetailModelV5(
    var mContext: BaseUI<*>,
    var mBinding: ActivityGoodsDetailV5Binding,
    var mPresenter: GoodsDetailPresenterV5,
    var isShoe: Boolean = false,
    var mGoodsList: ArrayList<Goods>?
) : BaseDecorator() {
    /**
     * Click handler for the page; init creates it and also sets it on the activity binding, and
     * initHeadParts can replace it. Size taps, size chart, add-to-cart, activity results and
     * permission results are all handed to it.
     */
    var mClickEvent: GoodsClickEventV5? = null
    /**
     * Collects outfit item views for impression tracking; convertOutfitData registers each bound
     * card and calls track on every horizontal scroll of that list.
     */
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * Height in pixels of the top picture row, set by resizeParentPictureContainer; scroll uses it
     * for the title fade range and for the half-height point where the video pauses.
     */
    var mHeadHeight = 0f
    /**
     * Title bar height, read from the layout on the first scroll that still finds it 0; the fade
     * range is mHeadHeight minus this value.
     */
    var mTitleHeight = 0f
    /**
     * Screen width in pixels, taken from KUIUtils in init and overwritten by initHeadParts; shoe
     * pictures use it as their height, so they come out square.
     */
    private var mScreenWidth = 0
    //每个款对应一个styleId，根据productId拿到上次选中的颜色
    val mStyleMap = SparseIntArray()
    var mRecIds = ArrayList<Int>()
    /**
     * Index into mProduct.goods_colors of the chosen color; -1 until updateSelectedStyle or
     * switchTopPictureVideo sets it, and the currentStyleId getter returns 0 for any index outside
     * the list.
     */
    private var mCurrentStylePosition: Int = -1
    // 是否存在大码尺寸
    var isExistLargeSize = false
    /**
     * True after scroll paused the video for passing half the picture height; a later return to
     * the top resumes only a video that scrolling paused, and then clears the flag.
     */
    private var isPauseByScroll = false
    /**
     * Barrage entries from the page info, handed to the looping goods info tips over the top
     * picture.
     */
    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null
    /**
     * Tips shown beside add to cart once per goods, as long as LocalImpressionHelper still allows
     * them.
     */
    private var mCartTips: CheckoutTips? = null
    /**
     * Tips shown when changeAddCartBtnStatus switches the button into checkout mode, gated per
     * goods by LocalImpressionHelper.
     */
    private var mCheckoutTips: CheckoutTips? = null
    //商品顶部多图的通用类
    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null
    /**
     * Binding of the reviews row, kept so updateGoodsInfo can redraw it; set by initReviewPart or
     * when a review row binds.
     */
    private var mReviewBinding: ItemGoodsReviewV4Binding? = null
    /**
     * Binding of the size row; updateStockTips and judgeNewLine write into it and change nothing
     * visible while it is null.
     */
    var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null
    /**
     * Price row bindings for the older layout and the 0308 layout; each is kept from its first
     * bind, convertRecyclerItemData binds a layout only while its field is null, and
     * updateGoodsInfo redraws both.
     */
    var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
    var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null
    /**
     * Colors row binding; convertRecyclerItemData binds colors only while this is null, and
     * switchTopPictureVideo and updateSelectedStyle move its adapter's selected position.
     */
    internal var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null
    /**
     * Built from the product's sku list at the end of initPicturePart; all its lookups take size
     * and color style ids as strings, so callers convert with toString.
     */
    var skuHelper: SkuHelper? = null
    /**
     * Current product; only updateGoodsInfo assigns it, and most convert methods read it rather
     * than their own data argument.
     */
    internal var mProduct: Goods? = null

    /**
     * The JvmName keeps this getter from clashing on the JVM with getCurrentProduct, which has the
     * same name and signature.
     */
    @get:JvmName("currentProductValue")
    val currentProduct: Goods? get() = mProduct
    internal var mPicturePosition = 0
    var mSelectSizePosition = 0
    /**
     * Style id of the chosen size, 0 when none. With 0 the on-sale checks fall back to
     * allSizeIsOnSale for the color, and updateStockTips passes an empty size id to the stock
     * text.
     */
    var mSelectSizeStyleId = 0
    /**
     * Top picture row binding; its root's tag_show_video holds true while the video is the shown
     * mode.
     */
    var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null
    // 尺码图 adapter
    internal var sizeChartAdatper: Adapter<StyleAttr>? = null
    // Size chart
    internal var sizeChartDatas: List<StyleAttr>? = null
    /**
     * Adapter of the horizontal size measurement strip, created on the first setupSizeDetail call
     * and reused afterwards.
     */
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null
    /**
     * Shipping dialog, rebuilt on each tap while none is attached; the return policy dialog below
     * is built once and reused; the coupon dialog is rebuilt on every createCouponsDialog call.
     */
    private var shippingTipsFragment: AnimateDialogFragment? = null
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null
    private var mUserCouponsDialog: AnimateDialogFragment? = null
    /**
     * Whether the title bar is in its fading range; titleAlphaChange uses it so full opacity is
     * restored only once when the scroll leaves that range.
     */
    private var navShowTag = false
    /**
     * Pixel sizes for a selected and an unselected color swatch, 22dp and 23dp, handed to the
     * color item converter.
     */
    private val selectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 22f)
    }
    private val unSelectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 23f)
    }
    /**
     * Breathing placeholder bound into rows when the page info asks for it; its animation is
     * released when the activity is destroyed.
     */
    val placeholderModel: CommonPlaceholderModel? by lazy {
        CommonPlaceholderModel()
    }
    /**
     * 6dp in pixels from the system display metrics: the gap between the three recommendation
     * columns.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
    }
    /**
     * Width of one of three recommendation cards: screen width minus two gaps, divided by three.
     * With a 1080px screen and 6dp = 18px that is (1080 - 36) / 3 = 348.
     */
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }
    /**
     * Height of non-shoe top pictures, 460dp converted with the activity's density.
     */
    private val NORMAL_PICTURE_HEIGHT: Int by lazy {
        CommonUtil.dip2px(mContext, 460f)
    }
    private val tabPageTypeList: ArrayList<Int> by lazy(TabPageTypeListProvider)
    /**
     * Tab titles and fragments of the description tab row; convertDescriptionWithTab clears and
     * refills the fragment list on each bind and reads titles by tab index.
     */
    private val tabPageTitleList: ArrayList<String> by lazy(TabPageTitleListProvider)
    private val pageFragmentsList: ArrayList<BaseFragment<*>> by lazy(PageFragmentsListFactory)
    /**
     * When true the looping goods info tips are not started; in this class it is only ever
     * assigned false.
     */
    private var needShowGuideAnim = false
    /**
     * Runs before any row binds: hides the title bar, creates the click handler, hooks lifecycle
     * events, listens for the size chart close event and gives each passed-in goods its starting
     * style.
     */
    init {
        mScreenWidth = KUIUtils.getScreenW()
        if (mGoodsList == null) {
            mGoodsList = ArrayList()
        }
        needShowGuideAnim = false
        // With scrollDy 0 and a range of 1 the fading branch runs while navShowTag is still false,
        // so the title bar and its anchors start fully transparent.
        titleAlphaChange(0, 1f)
        mClickEvent = GoodsClickEventV5(mContext, this, mPresenter)
        mBinding.click = mClickEvent
        // The placeholder's breathing is released on destroy, and the top video follows the
        // activity's pause and resume.
        mContext.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                placeholderModel?.releaseBreathing()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pauseVideo()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumeVideo()
            }
        })
        // The size chart's close button reports through the activity-scoped SizeChartVM; the
        // dialog is found by its tag and dismissed allowing state loss, so a close after the state
        // is saved does not throw.
        ViewModelProviders.of(mContext as FragmentActivity).get(SizeChartVM::class.java).closeClickEvent.observe(mContext, Observer {
            val manager = mContext.supportFragmentManager
            val sizeChartDialogFmg = UDDialogFragment.findDialogByTag(manager, "SIZE_CHART")
            sizeChartDialogFmg?.dismissAllowingStateLoss()
        })
        // Sets the starting style of each goods in the list before any picture row binds.
        mGoodsList?.let {
            for (goodsLits in it) {
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(goodsLits)
            }
        }

    }
    /**
     * Set when the user taps a color in the picture row; after that convertPicture stops forcing
     * video mode and updateSelectedStyle no longer jumps to the video page.
     */
    var isUserClickColor = false
    /**
     * Stores the chosen color style id for a goods, keyed by its virtual goods id.
     */
    fun initGoodsStyleId(vId: Int, styleId: Int) {
        mStyleMap.put(vId, styleId)
    }
    /**
     * Follows TimerManager's shared time LiveData; each tick hands the countdown's remaining time
     * to the timer module, which calls flashSaleTimeOut when it runs out. setData must run before
     * observing, otherwise both fields are null and ticks do nothing.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        private var time: Countdown? = null
        private var timerModule: TimerModule? = null

        override fun onChanged(aLong: Long?) {
            timerModule?.onTimeChanged(time?.getRemainTime()) { flashSaleTimeOut() }
        }

        fun setData(timerModule: TimerModule?, time: Countdown) {
            this.time = time
            this.timerModule = timerModule
        }
    }
    /**
     * Stops following the timer, then reloads the page through the presenter's pull.
     */
    internal fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        (mPresenter as PullLoadInterface).pull()
    }
    /**
     * The ratio strings use ConstraintLayout dimensionRatio form: "h, 1:1.39" for regular goods
     * and "h, 1:1" for shoes, the same literals convertOutfitData sets on outfit images.
     */
    companion object {
        private const val TYPE_MODEL = 0
        private const val TYPE_DESC = 1
        private const val NORMAL_RATIO = "h, 1:1.39"
        private const val SQUARE_RATIO = "h, 1:1"
    }
    /**
     * Page-level hook: for GoodsDetailPageInfo with a product it keeps only shown colors, sets the
     * goods style, merges it into mGoodsList, binds it to the activity and redraws bound rows
     * through updateGoodsInfo. Any other data type, or page info without a product, changes
     * nothing.
     */
    override fun convertCommonData(data: Any) {
        if (data is GoodsDetailPageInfo) {
            data.product?.run {
                this@GoodsDetailModelV5.isShoe = this.isShoe
                // Only colors whose isShow is true become goods_colors; the result is null when
                // the page has no color list.
                goods_colors = data.color_style?.attrList?.filter { it.isShow == true }?.let { ArrayList(it) }
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(this)
                isLoadFromServer = true
                val goodsList = mGoodsList
                if (goodsList != null) {
                    // The loaded goods is handed to the helper with the existing list; a null list
                    // is replaced by a one-item list holding it.
                    GoodsDetailGoodsListImageHelperV5.replaceGoodsInfo(goodsList, this)
                } else {
                    mGoodsList = arrayListOf(this)
                }
                refreshStatus()
                // True only when both the color list and the size list are non-empty.
                kIsGoodsStyleHasData.set(data.color_style?.attrList?.isNotEmpty() == true && data.size_style?.attrList?.isNotEmpty() == true)

                // A missing or non-positive default color falls back to the first color in the
                // page's list; an empty list leaves it as it was.
                if(defaultColorId == null || defaultColorId!! <= 0){
                    data.color_style?.attrList?.run {
                        if(isNotEmpty()){
                            defaultColorId = this[0].style_id
                        }
                    }
                }

                mBinding.module = this
                mBarrages = data.barrage
                mCartTips = data.cartTip
                mCheckoutTips = data.checkoutTip
                // isSelected on this button is the checkout flag read by isCheckout, so this
                // resets the page to add-to-cart mode before the product is redrawn.
                mBinding.addToCartBtn.isSelected = false
                // Sets mProduct, which the tips loop below passes on, so it must run before that
                // step.
                updateGoodsInfo(this)
                // Cart tips show only while LocalImpressionHelper allows them for this goods;
                // their dismiss callback records a hide flag for it.
                if (LocalImpressionHelper.instance.canShow(virtual_goods_id,LocalImpressionHelper.instance.getTYPE_SHOW_CART_TIPS())) {
                    GoodsDetailCurrentCheckoutHelperV5.showCartTips(mBinding,mCartTips) { LocalImpressionHelper.instance.hideFlag(virtual_goods_id,LocalImpressionHelper.instance.getTYPE_SHOW_CART_TIPS())}
                }

                if (!needShowGuideAnim){
                    GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(mTargetPictureParentBinding,mProduct,mBarrages)
                }
                // Logs the detail view with the goods id in a JSON array, the selected currency
                // ("USD" when unset) and the exchanged shop price as a double, 0.0 when missing.
                TrackerUtils.logGoodsDetailEvent(
                    JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(goods_id.toString())))
                    ,CurrencyManager.get().selectedCurrencyValue?:"USD",shop_price_exchange?.parse2Float(0f)?.toDouble()?:0.0)

                // Any group size in the page's size list marks the page as having large sizes;
                // this step never clears the flag.
                data.size_style?.attrList?.forEach {
                    if(it.isGroupSize) isExistLargeSize = true
                }

            }
        }
    }
    /**
     * Row hook: binds one list row by view type, checking the binding class and the data type
     * before each convert call, so a mismatch leaves the row untouched. Any exception while
     * binding is caught and printed, so one bad row does not stop the list.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType:Int, data: Any) {
        try {
            if (data is MultiTypeRecyclerItemData) {
                val mData = data.mData
                // Rows with an ll_breath view: while the page asks for breathing, the placeholder
                // is bound, bottom spacing applied and the method returns before the normal
                // conversion; otherwise the placeholder view is hidden and conversion goes on.
                binding.root.findViewById<View>(R.id.ll_breath)?.apply {
                    if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true){
                        binding.setVariable(BR.breathModule, placeholderModel)
                        visibility = View.VISIBLE
                        convertBreathView(binding)
                        return
                    }
                    visibility = View.GONE
                }
                when (viewType) {
                    GoodsDetailPresenterV5.TYPE_GOODS_PICTURE -> {
                        if (binding is ItemGoodsPictureV5Binding && mData is Goods) {
                            // The picture binding is stored so scrolling, video switching and
                            // style changes can reach it; its height is set before its content is
                            // bound.
                            mTargetPictureParentBinding = binding
                            resizeParentPictureContainer(binding)
                            convertPicture(binding,mData)
                        }
                    }
                    // Each price layout is bound here only the first time; later product changes
                    // redraw it through updateGoodsInfo.
                    GoodsDetailPresenterV5.TYPE_GOODS_PRICE_NAME_INFO -> if(binding is ItemGoodsPriceNameInfoBinding &&
                        mData is Goods && mTargetPriceNameInfoBinding == null) {

                        mTargetPriceNameInfoBinding = binding
                        convertPriceNameInfo(binding,mData)

                    } else if(binding is ItemGoodsPriceNameInfo0308Binding &&
                        mData is Goods && mTargetPriceNameInfoBinding0308 == null){

                        mTargetPriceNameInfoBinding0308 = binding
                        convertPriceNameInfo0308(binding,mData)
                    }

                    // Colors bind only once per page. The start index comes from the stored style
                    // of mProduct via getDefaultStyleId and getStylePosition, which gives 0 with
                    // no product.
                    GoodsDetailPresenterV5.TYPE_GOODS_COLORS -> if(binding is ItemGoodsColorsV5Binding && mData is List<*> && mTargetColorsBinding == null ) {

                        mTargetColorsBinding = binding
                        var position = 0
                        mProduct?.run { position = getStylePosition(this,getDefaultStyleId(this)) }

                        //清仓或滞销时 默认选中最便宜的颜色
                        if(mPresenter.isClearanceSaleOrDullOfSale && mPresenter.selectSkuByDefault){
                            // A missing cheapest color gives 0, which selects index 0; otherwise
                            // its index in goods_colors is used.
                            val styleId = skuHelper?.cheapestColorId()?.toInt()?:0
                            position = mProduct?.run { if(styleId !=0 ) getStylePosition(this, styleId) else 0 }?:0
                        }

                        // An index of 0 falls back to the product's own currentStylePosition, or 0
                        // without a product.
                        convertColor(binding,mData,if (position == 0) mProduct?.currentStylePosition ?: 0 else position)
                    }

                   GoodsDetailPresenterV5.TYPE_GOODS_SIZE_INFO -> {
                       // Clearance or dull-sale pages with default selection select the cheapest
                       // size after the chart is built, store it as the chosen size and refresh
                       // the stock tips for it.
                       if(binding is ItemSizeLayoutV5Binding && mData is List<*>){
                           mItemSizeLayoutBinding = binding
                           convertSizeChart(binding,mData,mProduct?.isShoe?:false)
                           if(mPresenter.isClearanceSaleOrDullOfSale && mPresenter.selectSkuByDefault){
                               val mSelectSizeStyleId = skuHelper?.cheapestSizeId()?.toInt()
                               selectSizeChart(mSelectSizeStyleId!!)
                               this.mSelectSizeStyleId = mSelectSizeStyleId
                               updateStockTips(mSelectSizeStyleId,getCurrentStyleId())
                           }
                       }
                   }

                   GoodsDetailPresenterV5.TYPE_GOODS_DESCRIPTION -> {
                       // The module layout and the 0308 layout share the same DescriptionAndModel
                       // data.
                       if(binding is ItemGoodsDetailDescriptionModuleLayoutBinding &&
                           mData is DescriptionAndModel){

                           convertDescription(binding,mData)
                       }else if(binding is ItemGoodsDetailDescription0308LayoutBinding &&
                           mData is DescriptionAndModel){
                           convertDescription0308(binding,mData)
                       }
                   }
                   GoodsDetailPresenterV5.TYPE_GOODS_SHIPPING_INFO -> {
                       // The module layout receives the whole ShippingInfo list, the 0308 layout
                       // one ShippingInfo per row.
                       if(binding is ItemGoodsDetailDeliveryModuleLayoutBinding && mData is ArrayList<*>){
                           convertShippingInformation(binding,mData as ArrayList<ShippingInfo>)
                       }else if(binding is ItemGoodsDetailDeliveryLayoutBinding && mData is ShippingInfo){
                           convertShippingInformation0308(binding,mData)
                       }
                   }
                   GoodsDetailPresenterV5.TYPE_GOODS_COMMENT -> {
                       // Reviews are drawn only once mProduct is set; the row's data itself is not
                       // read.
                       if (binding is ItemGoodsReviewV4Binding && mData is ReviewList) {
                           mReviewBinding = binding
                           mProduct?.run { convertReviews(binding,this) }
                       }

                   }
                   // Both recommendation layouts go through convertBestSelling, which wraps the
                   // binding in a factory.
                   BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4 -> if(binding is ItemHomeBestSellingV4Binding && mData is Goods ){
                       convertBestSelling(binding,mData)

                   } else if(binding is ItemGoodsDetailYouMayAlsoLike0308LayoutBinding && mData is Goods){
                       convertBestSelling(binding,mData)
                   }

                   GoodsDetailPresenterV5.TYPE_GOODS_OUTFIT -> {
                       if(binding is ItemGoodsDetailOutfitLayoutV4Binding){
                           convertOutfitData(binding,mData)
                       }
                   }
                    GoodsDetailPresenterV5.TYPE_GOODS_OUT_OF_STOCK -> {
                        if(binding is ItemGoodsDetailOutOfStockBinding){
                            // The continue-shopping tap routes to the category page and tracks the
                            // click only while the presenter has no mClickNotInventoryItemVM.
                            binding.outOfStockContinueShoppingTv.setOnClickListener {
                                mPresenter.mClickNotInventoryItemVM ?: run {
                                    kotlin.run { SPSkipChannel.sp2Somewhere(GoodsDetailModelV5::class.simpleName
                                        ,mContext,"shopapp://sp-category") }
                                    StatisticServices.instance.goodsDetailStatisticService.trackClick("out_of_stock_continue_shopping")
                                } }
                        }
                    }
                   GoodsDetailPresenterV5.TYPE_POINTS_EXTRA -> {
                       if (binding is ItemGoodsDetailCouponModuleLayoutBinding) {
                           convertPointAndExtra(binding, mData)
                       }
                   }
                    GoodsDetailPresenterV5.TYPE_GOODS_BANNER -> {
                        if (binding is ItemHomeBannerV4Binding && mData is BannerModuleData) {
                            convertDetailsBanner(binding,mData)
                        }
                    }
                    GoodsDetailPresenterV5.TYPE_MODEL_MODULE ->{
                        if(binding is ItemGoodsDetailModelModuleLayoutBinding && mData is GoodsModel){
                            convertModel(binding,mData)
                        }
                    }
                    GoodsDetailPresenterV5.TYPE_INTEREST_POINT_MODULE ->{
                        if(binding is ItemGoodsDetailInterestPointsModuleLayoutBinding && mData is GoodsDetailInterestPointsData){
                            convertInterestPoints(binding,mData)
                        }
                    }
                    // Each comment row gets a new item view model; tapping a comment image tracks
                    // view_picture and opens the comment gallery with a shared-element transition
                    // on the tapped view, passing the page uri and the virtual goods id (""
                    // without a product).
                    GoodsDetailPresenterV5.TYPE_GOODS_COMMENT_CONTENT -> if(binding is ItemGoodsDetailComment0308LayoutBinding && mData is ReviewBean){
                        GoodsDetailCommentItemVM  { bundle, view ->
                            //点击评论图片 记为查看大图
                            StatisticServices.instance.goodsDetailStatisticService.trackClick("view_picture")
                            //点击评论大图跳转到评论图大图页面 转场动画
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity,
                                Pair.create<View, String>(view, mContext.resources.getString(R.string.transition_name_photo)))
                            val intent = Intent(mContext as Context, CommentGalleryAty::class.java)

                            bundle.putString("screenReferrer", mContext.uri())
                            bundle.putString("virtualGoodsId", mProduct?.virtual_goods_id?.toString() ?: "")
                            intent.putExtras(bundle)
                            ActivityCompat.startActivity(mContext as Context, intent, options.toBundle())
                        }.bind(mData,binding)
                        // The lifecycle owner lets the row's data binding observe LiveData.
                        binding.lifecycleOwner = mContext as LifecycleOwner
                    }
                   GoodsDetailPresenterV5.TYPE_MODEL_AND_DESCRIPTION -> {
                       // Tab layout for model status and description, used instead of the other
                       // description layouts when this view type is sent.
                       if(binding is ItemGoodsDetailDescription210820LayoutBinding && mData is DescriptionAndModel){
                           convertDescriptionWithTab(binding, mData)
                       }
                   }
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Finishes the activity held by the given model.
     */
    private fun onFinishClick(model: GoodsDetailModelV5, view: View) {
        model.mContext.finish()
    }
    /**
     * 各个模块底部留白处理
     */
    private fun convertBreathView(binding: ViewDataBinding) {
        // Only the outfit, you-might-like title and review rows get bottom spacing, each through
        // AppDiffManager's detail bridge; other bindings are left as they are.
        when (binding) {
            is ItemGoodsDetailOutfitLayoutV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertOutfitBreathView(binding)
            }
            //you might like底部留白
            is ItemGoodsMightLikeTitleV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertYouMightLikeBreathView(binding)
            }
            //review底部留白
            is ItemGoodsReviewV4Binding -> {
                AppDiffManager.getInstance().goodsDetailDiffBridge.convertReviewBreathView(binding)
            }
        }
    }
    /**
     * 商品详情 banner
     */
    private fun convertDetailsBanner(binding: ItemHomeBannerV4Binding, baseData: BannerModuleData) {
        // An empty or null banner list draws nothing. Banners rotate every 3000 ms; one banner
        // logs a single impression, several log one item per banner collected by
        // BannerImpressionCollector. Exceptions are caught and printed.
        try {
            baseData.banner?.takeIf { it.isNotEmpty() }?.let { data ->
                val vpHomeBannerGuide = binding.vpHomeBannerGuide
                vpHomeBannerGuide.setDelayTime(3000)
                vpHomeBannerGuide.setImageLoader(BannerImageLoader(vpHomeBannerGuide))
                when {
                    data.size == 1 -> {
                        TrackerUtils.commonImpression(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),"detail_banner",
                            "detail_banner", listOf(CommonImpressionItem(position = "1",
                                title = "banner", type = "picture", value = data.first().url )))
                    }
                    data.size > 1 -> {
                        val commonImpressionList = arrayListOf<CommonImpressionItem>()
                        data.forEachWithIndex(BannerImpressionCollector(commonImpressionList))
                        TrackerUtils.commonImpression(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),"detail_banner",
                            "detail_banner", commonImpressionList)
                    }
                }
                vpHomeBannerGuide.setOnBannerListener { position ->
                    if (position < data.size) {
                        val extraData = data[position]
                        RouteManager.parseIntentHref(mContext as Context, extraData)
                        TrackerUtils.commonClick(AppCommon("product",
                                (mContext as GoodsDetailActivityV5).screenReferrer, (mContext as GoodsDetailActivityV5).uri() ),CommonClick("banner",
                                "", null,"detail_banner", "detail_banner", "",
                            "button", null, "1"))
                    }
                }
                // resize gets height divided by width, e.g. 300 / 750 = 0.4; without a size
                // neither the ratio nor the indicator is set, otherwise the indicator is hidden
                // for a single banner.
                baseData.size?.let {
                    vpHomeBannerGuide.resize(it.height.toFloat() / it.width)
                    vpHomeBannerGuide.setIndicatorVisibility(if (data.size <=1) View.GONE else View.VISIBLE)
                }
                vpHomeBannerGuide.update(data.map { it.url })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fills the benefits and coupon row. A breathing page binds only the placeholder. Goods with
     * X-for-Y content show that text, plus a new-user prompt when logged out; otherwise logged-out
     * users see the register tips and logged-in users see up to two coupon values.
     */
    private fun convertPointAndExtra(binding: ItemGoodsDetailCouponModuleLayoutBinding, baseData: Any?) {
        TrackerUtils.commonImpression(AppCommon("product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
            (mContext as GoodsDetailActivityV5).uri() ), "goods_benefits",
            "goods_benefits", listOf(CommonImpressionItem(null, null, "1", "benefits", "button", null)))
        // 是否显示留白模块
        if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true) {
            binding.setVariable(BR.breathModule, placeholderModel)
            return
        }
        // The X-for-Y case hides every coupon view and sets both texts; the root click listener
        // below is only set in the other case.
        if (!TextUtils.isEmpty(mProduct?.getXyContent())) {
            binding.xyNewUserCouponGroup.setVisibilityOnce(if (UserInfoManager.get().isLoginIn) View.GONE else View.VISIBLE)
            binding.xyContentGroup.setVisibilityOnce(View.VISIBLE)
            binding.groupLoginCouponTips.setVisibilityOnce(View.GONE)
            binding.groupUnLoginCouponTips.setVisibilityOnce(View.GONE)
            binding.tvCouponValue1.setVisibilityOnce(View.GONE)
            binding.tvCouponValue2.setVisibilityOnce(View.GONE)
            binding.xyNewUserCoupon.text = mPresenter.mGoodsDetailPageInfo?.registerCouponTips ?: ""
            binding.xyContent.text = mProduct?.getXyContent()
            // Logged out, the X-for-Y text follows the promotion's href ("" when missing); logged
            // in, it opens the coupon dialog.
            binding.xyContent.setOnClickListener {
                if (!UserInfoManager.get().isLoginIn) {
                    RouteManager.parseHref(mContext as Context?, mProduct?.XYItemInfo?.href
                            ?: "")
                } else {
                    currentProduct
                    showUnUsedCoupon()
                }
            }
            binding.xyNewUserCoupon.setOnClickListener {
                // 强制登录
                KActivityUtils.toFdLoginActivity(mContext as Context, loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(isLogin: Boolean, args: Bundle) {

                    }
                })
            }
        } else {
            // Logged-out users get the register coupon tips and a new_coupon impression; logged-in
            // users get the account coupon values and an account_coupon impression.
            if (!UserInfoManager.get().isLoginIn) {
                binding.groupUnLoginCouponTips.setVisibilityOnce(View.VISIBLE)
                binding.tvCouponValue1.setVisibilityOnce(View.GONE)
                binding.tvCouponValue2.setVisibilityOnce(View.GONE)
                binding.groupLoginCouponTips.setVisibilityOnce(View.GONE)
                binding.xyNewUserCouponGroup.setVisibilityOnce(View.GONE)
                binding.xyContentGroup.setVisibilityOnce(View.GONE)
                binding.tvCouponTips.text = mPresenter.mGoodsDetailPageInfo?.registerCouponTips
                        ?: ""
                TrackerUtils.commonImpression(AppCommon("product",
                    (mContext as GoodsDetailActivityV5).screenReferrer,
                    (mContext as GoodsDetailActivityV5).uri() ), "detail_coupon",
                    "detail_coupon", listOf(CommonImpressionItem(null, null, "1", "new_coupon", "button", null)))
            } else {
                binding.groupLoginCouponTips.setVisibilityOnce(View.VISIBLE)
                binding.groupUnLoginCouponTips.setVisibilityOnce(View.GONE)
                binding.xyNewUserCouponGroup.setVisibilityOnce(View.GONE)
                binding.xyContentGroup.setVisibilityOnce(View.GONE)
                TrackerUtils.commonImpression(AppCommon("product",
                    (mContext as GoodsDetailActivityV5).screenReferrer,
                    (mContext as GoodsDetailActivityV5).uri() ), "detail_coupon",
                    "detail_coupon", listOf(CommonImpressionItem(null, null, "1", "account_coupon", "button", null)))
                // Coupon values show only when the row data is UserCoupons with entries; otherwise
                // both value views keep their previous visibility.
                if (baseData is UserCoupons) {
                    (baseData).user_coupons?.takeIf { it.isNotEmpty() }?.let { datas ->
                        // 只展示详情页开关打开的优惠券
                        val validUserCoupons = datas.filter { it.isDetailSwitch }
                        if (validUserCoupons.isNotEmpty()) {
                            binding.tvCouponValue1.setVisibilityOnce(View.VISIBLE)
                            val userCouponBean = validUserCoupons[0]
                            // Percent coupons store a fraction: "0.15" becomes 15 followed by "%"
                            // and the off text; any other type is formatted as a money amount.
                            binding.tvCouponValue1.text = if ("percent" == userCouponBean.coupon_config_coupon_type) (userCouponBean.coupon_config_value.toFloat() * 100).toInt().toString() + "%" + CommonUtil.getText(R.string.app_off) else
                                CommonUtil.formatDollarRule(userCouponBean.coupon_config_value)
                            if (validUserCoupons.size > 1) {
                                binding.tvCouponValue2.setVisibilityOnce(View.VISIBLE)
                                val userCouponBean1 = validUserCoupons[1]
                                binding.tvCouponValue2.text = if ("percent" == userCouponBean1.coupon_config_coupon_type) (userCouponBean1.coupon_config_value.toFloat() * 100).toInt().toString() + "%" + CommonUtil.getText(R.string.app_off) else
                                    CommonUtil.formatDollarRule(userCouponBean1.coupon_config_value)
                            } else {
                                binding.tvCouponValue2.setVisibilityOnce(View.GONE)
                            }
                        }
                    }
                }
            }
            // Logged out, a tap opens login and tracks new_coupon; logged in, it opens the coupon
            // dialog and tracks account_coupon.
            binding.root.setOnClickListener {
                if (!UserInfoManager.get().isLoginIn) {
                    // 强制登录
                    KActivityUtils.toFdLoginActivity(mContext as Context, loginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(isLogin: Boolean, args: Bundle) {

                        }
                    })
                    TrackerUtils.commonClick(AppCommon("product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri() ),CommonClick("new_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
                } else {
                    showUnUsedCoupon()
                    TrackerUtils.commonClick(AppCommon("product",
                        (mContext as GoodsDetailActivityV5).screenReferrer,
                        (mContext as GoodsDetailActivityV5).uri() ),CommonClick("account_coupon", "", null, "detail_coupon", "detail_coupon", "", "button", null, "1"))
                }
            }
        }
    }
    /**
     * 显示未使用的折扣券
     */
    fun showUnUsedCoupon() {
        // Tracks the benefits click, then shows the coupon dialog from the presenter's cached
        // coupons, loading them first when the wrapper is empty.
        TrackerUtils.commonClick(
            AppCommon(
                "product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
                (mContext as GoodsDetailActivityV5).uri()
            ),
            CommonClick(
                "benefits",
                title = "",
                abtest = null,
                object_id = "goods_benefits",
                object_type = "goods_benefits",
                object_context = "",
                object_name = "button",
                cause = null,
                page_index = "1"
            )
        )
        if (mPresenter.mUserCouponWrapper.isNotEmpty()) {
            createCouponsDialog()
        } else {
            mPresenter.loadCoupons {
                createCouponsDialog()
            }
        }
    }
    /**
     * Opens the Afterpay help page in a web activity. The host is the stored debug host when the
     * debug config flag is on and a host is stored, else Constant.Host.WEB_HOST; the page name is
     * the web language value, an underscore, the country code and ".html".
     */
    fun showAfterHelp() {

        val url = if (SPUtils.getBoolean(DevActivity.DEBUG_ENABLE_CONFIG)) {
            val host = SPUtils.getString(DevActivity.DEBUG_CONFIG_WEB_HOST)
            "http://" + (if (TextUtils.isEmpty(host)) Constant.Host.WEB_HOST else host) + "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
        } else {
            "http://" + Constant.Host.WEB_HOST + "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
        }
        ActivityUtil.toNewWebActivity(mContext as Activity, url, "Afterpay", "")

    }
    // 折扣券 start
    private fun createCouponsDialog() {
        // Builds a new coupon dialog on every call with the presenter's coupons, the checkout flag
        // and the exchanged shop price ("0" when missing). Its confirm callback tracks a
        // size-choose click when the product's selected position is -1 and an add-to-cart click
        // otherwise, then passes that value to add2CartClick in both cases.
        mUserCouponsDialog =
            DialogFactory.createGoodsDetailPointsDlg(
                this.mContext,
                mPresenter.mUserCouponWrapper,
                isCheckout(),
                mProduct?.shop_price_exchange ?: "0"
            ) { v, mBinding ->
                // 确认
                val styleId = mProduct?.mSelectedPosition?.get() ?: -1

                if (styleId == -1) {
                    TrackerUtils.commonClick(
                        AppCommon(
                            "product",
                            (mContext as GoodsDetailActivityV5).screenReferrer,
                            (mContext as GoodsDetailActivityV5).uri()
                        ),
                        CommonClick(
                            "benefits_size_choose",
                            title = "",
                            cause = "",
                            object_id = "goods_size_choose",
                            object_type = "goods_size_choose",
                            object_context = "",
                            object_name = "button",
                            abtest = "",
                            page_index = "1"
                        )
                    )
                } else {
                    TrackerUtils.commonClick(
                        AppCommon(
                            "product",
                            (mContext as GoodsDetailActivityV5).screenReferrer,
                            (mContext as GoodsDetailActivityV5).uri()
                        ),
                        CommonClickWithTag(
                            "benefits_add_to_cart",
                            title = "",
                            cause = "",
                            object_id = "detail_add_to_cart",
                            object_type = "detail_add_to_cart",
                            object_context = "",
                            object_name = "button",
                            abtest = "",
                            page_index = "1",
                            data_tag = mProduct?.picture_group ?: "",
                            data_source = mProduct?.picture_batch ?: ""
                        )
                    )
                }
                // 加入购物车点击
                mClickEvent?.add2CartClick(v, styleId)
            }
        if (mUserCouponsDialog != null) {
            mUserCouponsDialog?.show(mContext.getSupportFragmentManager(), "use coupons")
        }
    }
    /**
     * Builds the size row: impressions, the more-sizes button, the fit text, optional
     * auto-selection, the size adapter and the stock tips. Only the first call creates the
     * adapter; later calls re-mark the selected size from mSelectSizeStyleId and replace the
     * adapter's list.
     */
    private fun convertSizeChart(
        mBinding: ItemSizeLayoutV5Binding,
        baseData: List<*>?,
        isShoe: Boolean
    ) {
        mBinding.flLayout.setmLineSpacing(CommonUtil.dip2px(mContext, 10f))
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (this.mContext as GoodsDetailActivityV5).screenReferrer,
                (this.mContext as GoodsDetailActivityV5).uri()
            ),
            "detail_size_chart",
            "detail_size_chart",
            listOf(
                CommonImpressionItem(null, null, "1", "size_chart", "button", null)
            )
        )
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (this.mContext as GoodsDetailActivityV5).screenReferrer,
                (this.mContext as GoodsDetailActivityV5).uri()
            ),
            "goods_size",
            "goods_size",
            listOf(
                CommonImpressionItem(null, null, "1", "size", "button", null)
            )
        )
        // A single item that is not a StyleAttr makes the whole list count as empty.
        sizeChartDatas = baseData?.takeIf { it.all { item: Any? -> item is StyleAttr } }
                as? List<StyleAttr> ?: mutableListOf()
        mBinding.sizeDetailRv.visibility = View.GONE
        mBinding.scrollFlag.visibility = View.GONE
        mBinding.sizeDetailTv.visibility = View.GONE
        // The more-sizes button tracks the size chart click and opens the chart through the click
        // handler.
        mBinding.ftvMoreSize?.setOnClickListener {

            TrackerUtils.commonClick(
                AppCommon(
                    "product",
                    (this.mContext as GoodsDetailActivityV5).screenReferrer,
                    (this.mContext as GoodsDetailActivityV5).uri()
                ),
                CommonClick(
                    "size_chart",
                    title = "",
                    abtest = null,
                    object_id = "detail_size_chart",
                    object_type = "detail_size_chart",
                    object_context = "",
                    object_name = "button",
                    cause = null,
                    page_index = "1"
                )
            )
            mClickEvent?.sizeChartClick()
        }

        // commentAvgSize picks the fit word: below 0.5 small, above 0.5 large, exactly 0.5 true to
        // size. "0.3" gives small; a missing value gives true to size.
        if (!TextUtils.isEmpty(mProduct?.commentAvgSize)) {
            var s = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            mProduct?.commentAvgSize?.toFloat()?.let {
                if (it < 0.5f) {
                    s = CommonUtil.getString(R.string.app_detail_review_small)
                } else if (it > 0.5f) {
                    s = CommonUtil.getString(R.string.app_detail_review_large)
                }
            }
            mBinding.ftvFits.text =
                "(" + CommonUtil.getString(R.string.app_detail_fit) + s + ")"
        } else {
            mBinding.ftvFits.text =
                "(" + CommonUtil.getString(R.string.app_detail_fit) +
                        CommonUtil.getString(R.string.app_detail_review_true_to_size) + ")"
        }

        if (sizeChartAdatper == null) {

            // With exactly one size that has size data, that size is selected up front, stored as
            // the chosen size and its measurements shown.
            if (sizeChartDatas != null && sizeChartDatas?.size == 1) {
                if (!TextUtils.isEmpty(sizeChartDatas?.get(0)?.size_data)) {
                    sizeChartDatas?.get(0)?.isSelected = true
                    mSelectSizeStyleId = sizeChartDatas?.get(0)?.style_id ?: 0
                    updateStockTips(mSelectSizeStyleId, getCurrentStyleId())

                    setupSizeDetail(
                        null,
                        sizeChartDatas?.get(0)?.size_data_update,
                        mBinding
                    )
                } else {
                    mBinding.sizeDetailRv.visibility = View.GONE
                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.sizeDetailTv.visibility = View.GONE
                }
            } else {
                mBinding.sizeDetailRv.visibility = View.GONE
                mBinding.scrollFlag.visibility = View.GONE
                mBinding.sizeDetailTv.visibility = View.GONE
            }
            // With large sizes, group sizes are kept only for the current color: a group size with
            // colorStyleId 12 appears only while color 12 is stored. Without large sizes the full
            // list goes to the adapter.
            var displayDatas = sizeChartDatas?.filter { !it.isGroupSize || it.isGroupSize && it.colorStyleId == getCurrentStyleId() }
            sizeChartAdatper = SizeChartAdapter(
                this,
                mBinding!!,
                mContext,
                if (!isExistLargeSize) sizeChartDatas else displayDatas,
                intArrayOf(if (mPresenter.isClearanceSaleOrDullOfSale) R.layout.size_chart_item_layout_clearance_adapter else R.layout.size_chart_item_layout_adapter)
            )
            mBinding.flLayout.setAdapter(sizeChartAdatper as android.widget.BaseAdapter)
        } else {
            // Later binds: the selection is rebuilt from mSelectSizeStyleId and the adapter
            // receives the full list.
            sizeChartDatas?.forEach {
                it.isSelected = it.style_id == mSelectSizeStyleId
            }
            sizeChartAdatper!!.replaceAll(sizeChartDatas)
        }
        // Runs on every bind, so the tips match the current size and color even when nothing was
        // auto-selected.
        updateStockTips(mSelectSizeStyleId, getCurrentStyleId())
    }
    /**
     * Shows the measurements of one size. More than one entry goes into a horizontal list with its
     * last entry marked end; one entry becomes plain text "name value"; no entries hide the list,
     * the scroll hint and the text.
     */
    internal fun setupSizeDetail(
        item: StyleAttr?,
        sizeDetail: List<SizeDetailModel>?,
        mBinding: ItemSizeLayoutV5Binding
    ) {
        // Created once with a single view type, 1, mapped to the size chart item layout.
        if (sizeDetailAdapter == null) {
            sizeDetailAdapter =
                GoodsDetailSizeDetailAdapter(
                    sparseOf(
                        1 to RecyclerViewVHMapModel(
                            R.layout.item_goods_detail_size_chart_layout,
                            SetupSizeDetailVmFactory
                        )
                    )
                )
            mBinding.sizeDetailRv.adapter = sizeDetailAdapter
        }
        // Copied into a new list so setting end on the last entry leaves the caller's list
        // unchanged in size.
        val datas = mutableListOf<SizeDetailModel>()
        if (sizeDetail != null) {
            datas.addAll(sizeDetail)
        }
        sizeDetailAdapter?.clear()
        // With three entries, the third gets end set, the text view hides and the list shows.
        if (datas.size > 1) {
            datas[datas.size - 1].end = true
            mBinding.sizeDetailTv.visibility = View.GONE
            mBinding.sizeDetailRv.visibility = View.VISIBLE

            // The post runs after this method has added the items; the scroll hint shows only when
            // the list can scroll in either direction.
            mBinding.sizeDetailRv.post {
                mBinding.scrollFlag.visibility =
                    if (mBinding.sizeDetailRv.canScrollHorizontally(1) || mBinding.sizeDetailRv.canScrollHorizontally(
                            -1
                        )
                    ) View.VISIBLE else View.GONE
            }
            sizeDetailAdapter?.addData(datas)
            mBinding.sizeDetailRv.scrollToPosition(0)
        } else {
            mBinding.sizeDetailRv.visibility = View.GONE
            mBinding.scrollFlag.visibility = View.GONE
            if (datas.size == 1) {
                mBinding.sizeDetailTv.visibility = View.VISIBLE
                mBinding.sizeDetailTv.text = datas[0].name + " " + datas[0].value
            } else {
                mBinding.sizeDetailTv.visibility = View.GONE
            }
        }
    }
    // 尺码图文字：冒号前部分加粗着色
    private fun spanSizeChartStr(spanStr: String, textView: TextView) {
        // Bolds and colors the part before the first colon; text without a colon is handled as a
        // whole.
        if (spanStr.contains(":")) {
            val mBoldStyle = StyleSpan(Typeface.BOLD)
            val splits = spanStr.split(":")
            val mSpannableString = SpannableString(spanStr)
            val colorSpan =
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
            // The span covers the first part plus the colon: for "Waist: 70cm" indices 0 to 6
            // ("Waist:") are bold and colored. A text that starts with a colon is shown unstyled.
            if (splits.size > 0 && splits[0].isNotEmpty()) {
                mSpannableString.setSpan(
                    colorSpan,
                    0,
                    splits[0].length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mSpannableString.setSpan(
                    mBoldStyle,
                    0,
                    splits[0].length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = mSpannableString
            } else {
                textView.text = spanStr
            }
        } else {
            // Without a colon the whole text is bold and colored and slashes are removed, so "S/M"
            // shows as "SM".
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.textColor = CommonUtil.getColor(R.color.color_222222)
            textView.text = spanStr.replace("/", "")
        }
    }
    /**
     * Binds the top picture row for one goods; a row already tagged with this goods returns at
     * once, so repeated binds repeat no tracking. The steps are the brand mark, impressions, style
     * and progress binding, the current image helper, the info tips, then the picture/video
     * switch.
     */
    private fun convertPicture(parentBinding: ItemGoodsPictureV5Binding, goods: Goods) {
        if (parentBinding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        // The first thumbnail, passed through UrlUtil, is sent with the impression items; "" when
        // there are no thumbnails.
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

        goods.showCouponPrice.set(false)
        // Tagged before the binding work so a later call with the same goods stops at the guard
        // above.
        parentBinding.root.setTag(R.id.view_bind_data_tag, goods)

        GoodsDetailGoodsListImageHelperV5.updateStyles(
            parentBinding,
            goods,
            getDefaultStyleId(goods)
        )
        // progress is scaled by 100, so 0.35 sets the bar to 35.
        parentBinding.soldProgress.progress = (goods.progress * 100).toInt()
        parentBinding.goods = goods
        parentBinding.clickEvent = mClickEvent
        // Makes this goods current and redraws the other bound rows.
        updateGoodsInfo(goods)

        GoodsDetailGoodsListImageHelperV5.bindingHelper(
            parentBinding,
            mGoodsList,
            goods,
            object : GoodsDetailGoodsListImageHelperV5.BindingGoodsCallback {
                override fun getGoodsCurrentStyleId(goods: Goods): Int {
                    // The helper reads the stored color of each goods; 0 when none is stored.
                    return mStyleMap.get(goods.virtual_goods_id, 0)
                }

                override fun onPreviewLoadGoods(position: Int) {
                }

                override fun onBindingCurrentGoods(binding: GoodsDetailPictureViewBinding, goods: Goods?, styleId: Int, galleries: ArrayList<GoodsGallery>) {
                    // Picks the first image of the selected color: styleFirstPositon is keyed
                    // "virtualGoodsId@styleId", e.g. "1001@12", and its first entry is the start
                    // page. A missing key, empty colors or any exception leaves page 0.
                    val picHeight =
                        if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT
                    binding.root.setTag(R.id.view_bind_data_tag, goods)

                    if (mGoodsDetailCurrentImageHelperV5 == null) {
                        mGoodsDetailCurrentImageHelperV5 = GoodsDetailCurrentImageHelperV5()
                    }

                    // Start at the first image of the selected color style
                    var realShowPosition = 0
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

                    // The returned helper replaces the field, so later video and page calls go to
                    // the instance bindingHelper hands back.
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
        // The looping goods info tips run unless needShowGuideAnim is set.
        if (!needShowGuideAnim) {
            GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(
                parentBinding,
                goods,
                mBarrages
            )
        }

        // Only goods with a video get the picture/video switch; the three switch impressions are
        // logged only while isFirstIn is true.
        if (GoodsDetailGoodsListImageHelperV5.showVideo(goods)) {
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
            // Video mode is applied on bind until the user has tapped a color; after that the
            // current mode is left alone.
            if (!isUserClickColor) {
                switchTopPictureVideo(parentBinding, false)
            }
            // The video icon switches to video mode and resumes playback; the pictures icon
            // switches to picture mode and pauses it. Each tap also tracks the mode with the
            // product's picture group and batch.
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
            parentBinding.llSelectedPic.visibility = View.GONE
        }
    }
    /**
     * Fetch current Selected color
     */
    public fun getCurrentSelectedColorValue(): String {
        // Returns attr_value of the color whose style id equals the stored one from
        // getCurrentStyleId; "" when no color matches or there is no product.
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
        // Style id of the first size marked selected, as a string; "" when none is selected or the
        // list is unset.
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
        // Display value of the first selected size; "" when none is selected.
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
        // Only the flags change; the size adapter is not notified here, so the row shows the
        // change on its next refresh.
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
        // Marks every size with this style id selected without clearing others, refreshes the
        // adapter, then sends the matching sku, the product and the buy state to the activity.
        // Size id 0 uses allSizeIsOnSale for the stored color (true without skuHelper); any other
        // id uses the sku's on-sale state (false without skuHelper).
        sizeChartDatas?.let {
            for (item in it) {
                if (item.style_id == mSelectSizeStyleId) {
                    item.isSelected = true
                }
            }
        }

        sizeChartAdatper?.notifyDataSetChanged()
        // The color comes from mStyleMap; with no product the key -1 is read, which gives 0 unless
        // something stored it.
        val selectedColorStyleId = mStyleMap.get(mProduct?.virtual_goods_id ?: -1).toString()
        val selectedSizeStyleId: String = mSelectSizeStyleId.toString()
        val currentSkuBean =
            skuHelper?.getSkuBeanBySizeAndColor(selectedSizeStyleId, selectedColorStyleId)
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
    /**
     * 顶部多图的视频和图片切换，公用函数
     * @param showPic true 展示图片，false 展示视频
     */
    fun switchTopPictureVideo(parentBinding: ItemGoodsPictureV5Binding, showPic: Boolean) {
        //tag记录的状态与本次一致时不重复切换
        val isRecoverByRestore = mTargetPictureParentBinding?.root?.getTag(R.id.tag_show_video) == !showPic
        // tag_show_video holds true while the video shows; when it already matches the request
        // nothing changes. A fresh row has no tag, so its first call goes through.
        if (isRecoverByRestore) return

        mTargetPictureParentBinding?.root?.setTag(R.id.tag_show_video, !showPic)

        // Video mode highlights the camera icon and moves the pager to page 0; picture mode
        // highlights the pictures icon and moves it to page 1.
        if (!showPic) {
            //切到视频
            parentBinding.rivVideo.imageResource = R.drawable.icon_camera_selected

            parentBinding.rivImgs.imageResource = R.drawable.icon_imgs_common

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
                // Either switch resets the color to the first one: the position index, the stored
                // style id and the colors row's selected item all go back to index 0.
                mCurrentStylePosition = 0
                /**
                 * 有款那么就顺延到第一个
                 */
                mStyleMap.put(virtual_goods_id, colors[0].style_id)
            }
        }

        val adp = mTargetColorsBinding?.colorContainer?.adapter
        (adp as? QuickAdp<*, *>)?.mSelectedPos = 0
        adp?.notifyDataSetChanged()
    }
    /**
     * 拿productId，找map里存的styleId
     */
    private fun getDefaultStyleId(goods: Goods): Int {
        // Example: stored 99 with colors [11, 22] returns 11 and stores 11; stored 22 returns 22
        // unchanged; with no colors the stored value, possibly 0, is returned unchanged.
        var styleId = mStyleMap.get(goods.virtual_goods_id, 0)
        //单品的话，是强制校正的，对于map里的东西，如果本款不存在，那么以款0为准，否则取存的
        goods.goods_colors?.also {
            var checkColors = false

            it.forEach { colorItem ->
                if (styleId == colorItem.style_id) {
                    checkColors = true
                }
            }

            if (!checkColors && goods.goods_colors!!.isNotEmpty()){
                styleId = goods.goods_colors!![0].style_id
                mStyleMap.put(goods.virtual_goods_id, styleId )
            }
        }
        return styleId
    }
    /**
     * Index of styleId in goods_colors, 0 when styleId is -1, the colors are empty or no color
     * matches. Colors [11, 22, 33] with 22 give 1; with 99 they give 0.
     */
    private fun getStylePosition(goods: Goods, styleId: Int): Int {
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

        // The color is stored as the product's default first, so that store happens even when the
        // method returns early below.
        val data = mPresenter.mGoodsDetailPageInfo
        val sizeName = data?.size_style?.attrList?.find {
            it.style_id == sizeStyleId
        }?.value ?: ""
        val colorName = data?.color_style?.attrList?.find {
            it.style_id == colorStyleId
        }?.value ?: ""
        // No product, or no parsable lowSkuAmount, ends here before any tip or shipping view
        // changes.
        val skuAmount = mProduct?.lowSkuAmount?.parse2Int() ?: return

        val isOnSale = skuHelper?.getSkuIsOnSaleNew(sizeStyleId.toString(), colorStyleId.toString())
        val sku = skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())

        // Clearance or dull-sale pages show the stock tip and hide both shipping lines with their
        // text cleared.
        if (mPresenter.isClearanceSaleOrDullOfSale) {
            mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(true)
            mItemSizeLayoutBinding?.ftvShipping?.visible(false)
            mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.text = ""
            mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""

        } else if (isOnSale == false || mPresenter.global24HourSwitch) {
            // Off-sale skus or the page-wide 24-hour switch hide the stock tip and both shipping
            // lines and skip the stock text. A null isOnSale, as with no skuHelper, does not take
            // this branch.
            mItemSizeLayoutBinding?.tvSkuAmountTips?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.visible(false)
            mItemSizeLayoutBinding?.ftvShippingBottom?.visible(false)
            mItemSizeLayoutBinding?.ftvShipping?.text = ""
            mItemSizeLayoutBinding?.ftvShippingBottom?.text = ""
            return

        } else {
            // Normal case: the upper shipping line shows only for skus with showShipping, with the
            // 24-hour copy from LocalImpressionHelper.
            mItemSizeLayoutBinding?.ftvShipping?.visible(sku?.showShipping == true)
            mItemSizeLayoutBinding?.ftvShipping?.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
        }

        // The size id is passed as "" when the field mSelectSizeStyleId is 0, whatever the
        // argument is; the callback sets the tip's text, color and visibility and then re-checks
        // the line break.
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
                judgeNewLine()
            }
        }
    }
    /**
     * 判断文案是否要回车展示
     */
    internal fun judgeNewLine() {
        // Moves the shipping text under the stock tip when their measured widths together reach
        // screen width minus 85dp; with a 1080px screen and 85dp = 255px that limit is 825px. It
        // moves back once they fit and the lower copy is showing.
        val binding = mItemSizeLayoutBinding ?: return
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
    /**
     * The JvmName avoids the JVM clash with getCurrentStyleId. This getter reads
     * mCurrentStylePosition while getCurrentStyleId reads mStyleMap, so the two can differ; until
     * updateSelectedStyle or switchTopPictureVideo sets a position this returns 0.
     */
    @get:JvmName("currentStyleIdValue")
    val currentStyleId: Int
        get() {
            //取到当前颜色styleId
            val colors = mProduct?.goods_colors
            if (colors == null || mCurrentStylePosition < 0 || mCurrentStylePosition >= colors.size)
                return 0
            return if (mProduct!!.goods_colors!!.isEmpty()) {//防止异常数据的出现
                0
            } else mProduct!!.goods_colors!![mCurrentStylePosition].style_id
        }
    /**
     * Binds the head rows from an existing header binding rather than from list rows: reviews,
     * picture, colors and both price layouts, then updateGoodsInfo. mScreenWidth is set before the
     * picture container is resized, because the shoe height is read from it.
     */
    fun initHeadParts(context: BaseUI<*>, products: Goods, headBinding: ViewDataBinding, clickEvent: GoodsClickEventV5, screenWidth: Int) {
        this.mContext = context
        this.mClickEvent = clickEvent
        initReviewPart(headBinding)
        initPicturePart(context, products, headBinding)
        initStylePart(headBinding)
        initPriceNamePart(context, products, headBinding)
        initPriceNamePart0308(headBinding)

        updateGoodsInfo(products)
        this.mScreenWidth = screenWidth
        resizeParentPictureContainer(mTargetPictureParentBinding!!)
    }
    /**
     * True switches the add-to-cart button into checkout mode, false back to add-to-cart;
     * exceptions are swallowed.
     */
    fun setShow(show: Boolean) {
        try {
            changeAddCartBtnStatus(show)
        } catch (e: Exception) {
        }

    }
    //初始化图片
    private fun initPicturePart(context: BaseUI<*>, product: Goods, headBinding: ViewDataBinding) {
        // Finds the picture binding under the header and wires the indicator, pager, color and
        // size listeners; when none is found it returns early and skuHelper stays unset. skuHelper
        // is created last from product.skuInfo, with its second argument true unless kNotOnSale
        // holds true.
        val goodsImgPositon = 0
        isExistLargeSize = mPresenter.getSizeList().any { it.isGroupSize }
        mTargetPictureParentBinding = getTargetBinding(context, headBinding, ItemGoodsPictureV5Binding::class.java)

        if (mTargetPictureParentBinding == null) return

        if (product.isShoe) mTargetPictureParentBinding!!.imgPrimaryPlaceholder.setImageResource(R.drawable.ic_bigshoes_detail_placeholder)

        GoodsDetailGoodsListImageHelperV5.updateIndicator(mTargetPictureParentBinding, product, 0, 0, 0, getTotalImages(product))

        GoodsDetailModelHelperV5.setCurrentPosition(mTargetPictureParentBinding, product, goodsImgPositon)

        //轮播图
        val helper = GoodsDetailModelHelperV5.getHelper(mTargetPictureParentBinding!!, context)
        mGoodsDetailCurrentImageHelperV5 = GoodsDetailCurrentImageHelperV5(helper!!)
        GoodsDetailGoodsListImageHelperV5.createViewPagerAdapter(mTargetPictureParentBinding, context, mClickEvent, helper)

        // A color tap in the picture row sets isUserClickColor before updateSelectedStyle reads
        // it.
        GoodsDetailGoodsListImageHelperV5.attachStyleSelectListener(context, mTargetPictureParentBinding, { style, position, imgPositionOfAll ->
            //点击颜色切换
            isUserClickColor = true
            updateSelectedStyle(style, position, imgPositionOfAll)
        }, 0)

        // Both taps and long taps on a size cell go to the click handler's onSize.
        val listener = object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                mClickEvent?.onSize(v, position)
            }

            override fun onLongClick(v: View, position: Int) {
                mClickEvent?.onSize(v, position)
            }
        }

        if (isExistLargeSize && mProduct?.isShoe == false) {
            sizeChartDatas = getSizeAdapterDatas(mPresenter.getSizeList())
        } else {
            sizeChartDatas = getSizeAdapterDatas(mPresenter.getSizeList())
        }

        // An existing adapter is kept; getSizeAdapter returns null while the size row binding is
        // unset.
        if (sizeChartAdatper == null) {
            sizeChartAdatper = getSizeAdapter(sizeChartDatas, listener)
        }

        GoodsDetailGoodsListImageHelperV5.attachSizeRecycleViewHelper(context, mTargetPictureParentBinding, sizeChartAdatper)

        updatePlayIcon(mTargetPictureParentBinding)

        changeAddCartBtnStatus(false)
        val skuList = product.skuInfo
        skuHelper = SkuHelper(skuList, product.kNotOnSale.get() != true)
    }
    //初始化产品数据
    private fun initPriceNamePart(context: BaseUI<*>, products: Goods, headBinding: ViewDataBinding) {
       // Found by searching the header's view tree for a binding of this class; null when there is
       // none.
       mTargetPriceNameInfoBinding =  getViewBinding<ItemGoodsPriceNameInfoBinding>(context, headBinding, ItemGoodsPriceNameInfoBinding::class.java)
    }
    //初始化产品数据新样式
    private fun initPriceNamePart0308(headBinding: ViewDataBinding) {
       // The 0308 price, colors and reviews rows are bound straight from their view ids rather
       // than found by binding class.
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
        // Applies a color change: stores the style, filters group sizes, refreshes price and
        // button state and stock tips, then moves the colors row, the indicator and the pager to
        // the first image of that color.
        val product = mProduct
        val targetBinding = mTargetPictureParentBinding
        // Skipped when the position is already current or the picture row or product is missing;
        // since mCurrentStylePosition starts at -1, any valid index passes the first time.
        if (targetBinding != null && position != mCurrentStylePosition && product != null) {
            // Picking a color shows pictures, so the icons and the tag switch to picture mode.
            targetBinding.rivVideo?.setImageResource(R.drawable.icon_camera_common)
            targetBinding.rivImgs?.setImageResource(R.drawable.icon_imgs_selected)
            targetBinding.root?.setTag(R.id.tag_show_video, false);
            mStyleMap.put(product.virtual_goods_id, style.style_id);
            //改变颜色时过滤套装尺码
            if (isExistLargeSize) {
                // Keeps every non-group size, and group sizes only when their colorStyleId matches
                // the chosen style's id. The inner !it.isGroupSize is always false once isGroupSize is
                // true, so it does not change the result.
                val filterSizes = sizeChartDatas?.filterNot { it.isGroupSize && (!it.isGroupSize || it.colorStyleId != style.style_id) }
                sizeChartAdatper!!.replaceAll(filterSizes)
            } else {
                sizeChartAdatper?.notifyDataSetChanged()
            }
            // With a size chosen, the buy state is that size's on-sale state in the new color
            // (false without skuHelper); without one, allSizeIsOnSale for the color decides (true
            // without skuHelper).
            val allSizeIsOnSale = if (mSelectSizeStyleId != 0) skuHelper?.getSkuIsOnSaleNew(mSelectSizeStyleId.toString(), style.style_id.toString())
                    ?: false else skuHelper?.allSizeIsOnSale(style.style_id.toString()) ?: true


            (mContext as GoodsDetailActivityV5).refreshPriceAndBtn(skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),style.style_id.toString()), product, allSizeIsOnSale);

            updateStockTips(mSelectSizeStyleId, style.style_id)

            GoodsDetailGoodsListImageHelperV5.updateStyles(targetBinding, product, style.style_id)
            val rvSize = mTargetColorsBinding?.colorContainer?.adapter

            //选中样式之前的图片总数，有视频时从1开始计
            var count = if (GoodsDetailGoodsListImageHelperV5.showVideo(product)) 1 else 0
            // With a video and galleries of 3, 4 and 2 images, picking the third color gives count
            // 1 + 3 + 4 = 8 and selectedImageSize 2, so the indicator and pager start at 8.
            var selectedImageSize = 0
            val goodsColors = product.goods_colors
            if (goodsColors != null) {
                for (index in goodsColors.indices) {
                    val styleAttr = goodsColors[index]
                    if (style.style_id == styleAttr.style_id) {
                        (rvSize as? QuickAdp<*, *>)?.mSelectedPos = index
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
                // Page 0, the video, is used only when the goods has a video, count is 1 (no
                // images before the chosen color) and the change did not come from a user tap.
                mGoodsDetailCurrentImageHelperV5?.setCurrentPosition(product, if (GoodsDetailGoodsListImageHelperV5.showVideo(product) && count == 1 && !isUserClickColor) 0 else count)
            }
            changeAddCartBtnStatus(false)
        }
    }
    /**
     * Finds the binding of class [clazz] among the views under [headBinding]; null when no view
     * there is bound to that class.
     */
    private fun <T : ViewDataBinding> getTargetBinding(context: BaseUI<*>, headBinding: ViewDataBinding, clazz: Class<T>): T? {
        // Breadth-first over the view tree from the header root, so the shallowest view bound to
        // clazz wins.
        val pending = ArrayList<View>()
        pending.add(headBinding.root)
        while (pending.isNotEmpty()) {
            val view = pending.removeAt(0)
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
            if (binding != null && clazz.isInstance(binding)) return clazz.cast(binding)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) pending.add(view.getChildAt(i))
            }
        }
        return null
    }
    /**
     * Same search as getTargetBinding, typed by the caller.
     */
    private fun <T : ViewDataBinding> getViewBinding(context: BaseUI<*>, headBinding: ViewDataBinding, clazz: Class<T>): T? =
        getTargetBinding(context, headBinding, clazz)
    /**
     * The size list the size adapter shows: a copy of [sizes], empty when there are none.
     */
    private fun getSizeAdapterDatas(sizes: List<StyleAttr>?): MutableList<StyleAttr> =
        sizes?.toMutableList() ?: mutableListOf()
    /**
     * Size adapter over [datas] for the size row; null while the size row binding is not bound.
     * The cells handle their own clicks, see SizeChartAdapter.
     */
    private fun getSizeAdapter(datas: List<StyleAttr>?, listener: BaseRecyclerAdapter.OnItemClickListener): Adapter<StyleAttr>? {
        val sizeBinding = mItemSizeLayoutBinding ?: return null
        return SizeChartAdapter(
            this,
            sizeBinding,
            mContext,
            datas,
            intArrayOf(if (mPresenter.isClearanceSaleOrDullOfSale) R.layout.size_chart_item_layout_clearance_adapter else R.layout.size_chart_item_layout_adapter)
        )
    }
    /**
     * Shows the picture/video switch only for goods with a video, with the icon of the mode that
     * the binding's tag_show_video records (true: video) selected.
     */
    private fun updatePlayIcon(parentBinding: ItemGoodsPictureV5Binding?) {
        val binding = parentBinding ?: return
        val product = mProduct
        if (product == null || !GoodsDetailGoodsListImageHelperV5.showVideo(product)) {
            binding.llSelectedPic.visibility = View.GONE
            return
        }
        binding.llSelectedPic.visibility = View.VISIBLE
        val videoShown = binding.root.getTag(R.id.tag_show_video) == true
        binding.rivVideo.setImageResource(if (videoShown) R.drawable.icon_camera_selected else R.drawable.icon_camera_common)
        binding.rivImgs.setImageResource(if (videoShown) R.drawable.icon_imgs_common else R.drawable.icon_imgs_selected)
    }
    /**
     * Sums the gallery sizes of all colors; galleries of 3, 4 and 2 give 9. The video is not
     * counted.
     */
    fun getTotalImages(goods: Goods): Int {
        var sum = 0;
        goods.goods_colors?.forEach { styleAttr ->
            sum += styleAttr.gallery?.size ?: 0
        }
        return sum
    }
    /**
     * Makes products current and redraws each row whose binding is already stored; rows not yet
     * bound are skipped. The style lookup may also store a corrected color in mStyleMap.
     */
    @Synchronized
    private fun updateGoodsInfo(products: Goods) {
        mProduct = products
        val defaultStyleId = getDefaultStyleId(products)
        // getDefaultStyleId is read again on mProduct, which is products by now, so it returns the
        // id just corrected.
        if (mTargetPictureParentBinding != null) GoodsDetailGoodsListImageHelperV5.updateIndicatorForStyle(mTargetPictureParentBinding, products, getDefaultStyleId(mProduct!!), 0)
        changeAddCartBtnStatus(false)
        if (mTargetPriceNameInfoBinding != null) convertPriceNameInfo(mTargetPriceNameInfoBinding!!, products)
        if (mTargetPriceNameInfoBinding0308 != null) convertPriceNameInfo0308(mTargetPriceNameInfoBinding0308!!, products)
        if (mTargetColorsBinding != null) convertColor(mTargetColorsBinding!!, products.goods_colors as List<*>?, getStylePosition(products, defaultStyleId))
        if (mReviewBinding != null) convertReviews(mReviewBinding!!, products)
        // Exceptions from the activity's bottom price and rating update are swallowed.
        try {
            (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(products)
        } catch (e: Exception) {
        }
    }
    /**
     * 动态改变parent布局的高度
     */
    private fun resizeParentPictureContainer(parentBinding: ItemGoodsPictureV5Binding) {
        // Shoe pages use the screen width, others 460dp; layout params are only reassigned when
        // the height changed, and mHeadHeight is updated either way.
        val lp = parentBinding.root.layoutParams
        val height = if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT

        if (lp.height != height) {
            lp.height = height
            parentBinding.root.layoutParams = lp
        }
        mHeadHeight = height.toFloat()
    }
    //初始化单价折扣相关部分
    private fun convertPriceNameInfo(binding: ItemGoodsPriceNameInfoBinding, product: Goods) {

        // Fills the older price row: tags it with the product, binds the bean and click handler,
        // refreshes product state, then sets price, rating, sale badge and name.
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
        // Sale badge: in a flash sale it shows for any discount above 0; otherwise it shows for
        // new goods or discounts of 45 or more, and never for a discount of 0 or less. A discount
        // of 30 on goods that are not new hides it; 50 shows "-50%".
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
        // New goods show the new label instead of the percentage; isEnabled is false only when
        // isNew is false, and null counts as true.
        ftvSale.text = if (product.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${product.kOff.get()}%"
        ftvSale.isEnabled = product.isNew ?: true
        binding.ftvGoodsName?.text = product.name

        // X-for-Y content only adds an impression here; its text is shown by convertPointAndExtra.
        if (product.getXyContent().isNotEmpty()) {
            val activityV5 = if (mContext is GoodsDetailActivityV5) mContext as GoodsDetailActivityV5 else null
            activityV5?.let {
                it.trackerManager?.trackNewImpression("X for Y items")
            }
        }
    }
    /**
     * Writes the shop price and the struck-through market price into the older price row; the
     * market price shows only when it parses above 0, and an INVISIBLE result from
     * getMarketPriceVisibility becomes GONE.
     */
    fun updatePrice(goods: Goods) {
        mTargetPriceNameInfoBinding?.shopPrice?.text = goods.kShopPrice?.get()
        val shopPriceColor = mTargetPriceNameInfoBinding?.shopPrice?.currentTextColor
        val resId = if (goods.is_flash_sale || goods.isClearanceSale == true) R.color.color_theme else R.color.color_111111
        val color = CommonUtil.getColor(resId)
        if (goods.market_price_exchange.isNullOrEmpty()) {
            mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
        } else {
            val marketPriceExchange = goods.market_price_exchange
            if (marketPriceExchange != null) {
                if (marketPriceExchange.parse2Float() > 0) {
                    mTargetPriceNameInfoBinding?.marketPrice?.text = CommonUtil.formatDollarRule(marketPriceExchange)
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(CommonUtil.getMarketPriceVisibility(goods))
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
                    }
                    mTargetPriceNameInfoBinding?.marketPrice?.paint?.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                } else {
                    mTargetPriceNameInfoBinding?.marketPrice?.setVisibility(View.GONE)
                }
            }
        }
        mTargetPriceNameInfoBinding?.llPoints?.setVisibility(View.GONE)
    }
    /**
     * The rating shows only for a positive comment count with a parsable average: count "12" and
     * average "4.25" round HALF_UP to 4.3. Otherwise showRatingBar stays false.
     */
    private fun updateCommentRatingBar(goods: Goods?, binding: ItemGoodsPriceNameInfoBinding) {

        goods?.showRatingBar?.set(false)
        goods?.comment_count?.toIntOrNull()?.takeIf { it>0 }?.let {
            goods?.comment_avg_rating?.toFloatOrNull()?.let {
                updateCommentRating(BigDecimal(it.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat(), goods, binding)
                goods?.showRatingBar?.set(true)
            }

        }
    }
    /**
     * Uses the bottom set of rating views when monthSales is present, else the top set.
     * ratingCount is at least 5, so 4.3 gives 5. Taps on any view in the container open the
     * reviews only while showRatingBar is true.
     */
    private fun updateCommentRating(
        rate: Float,
        goods: Goods?,
        binding: ItemGoodsPriceNameInfoBinding
    ) {
        val starReviewRatingBar: SimpleRatingBar
        val rateTV: TextView
        val ratingContainer: Group

        if (TextUtils.isEmpty(goods?.monthSales ?: "")) {
            starReviewRatingBar = binding.commentRatingBar
            rateTV = binding.rate
            ratingContainer = binding.commentRatingContainer
        } else {
            starReviewRatingBar = binding.commentRatingBarBottom
            rateTV = binding.rateBottom
            ratingContainer = binding.commentRatingContainerBottom
        }
        starReviewRatingBar.ratingCount = rate.toInt().coerceAtLeast(5)
        starReviewRatingBar.rating = rate
        starReviewRatingBar.isEnabled = false
        // French uses a decimal comma
        rateTV.text =
            if ("fr" == LanguageManager.get().selectedLanguageValue) rate.toString()
                .replace(".", ",") else rate.toString()
        for (ref in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(ref).setOnClickListener {
                if (goods?.showRatingBar?.get() == true) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }
    /**
     * Fills the 0308 price row: hides the coupon tag, binds bean and click handler, refreshes
     * product state, then sets price, rating, top picks, sale and new badges and name.
     */
    private fun convertPriceNameInfo0308(
        binding: ItemGoodsPriceNameInfo0308Binding,
        goods: Goods
    ) {
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("goods_review")
        with(binding) {
            root.setTag(R.id.view_bind_data_tag, goods)

            goods.showCouponTag.set(false)
            setBean(goods, binding)
            clickEvent = mClickEvent as GoodsClickEventV5
            goods.refreshStatus()

            updatePrice0308(goods)

            updateCommentRatingBar0308(goods, binding)

            // The top picks label shows only when the page info has top picks with a non-empty
            // tag.
            if (mPresenter.mGoodsDetailPageInfo?.topPicksInfo != null) {
                if (!TextUtils.isEmpty(mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag)) {
                    topPicks.text = mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag ?: ""
                    topPicks.setVisibilityOnce(View.VISIBLE)
                } else {
                    topPicks.setVisibilityOnce(View.GONE)
                }
            } else {
                topPicks.setVisibilityOnce(View.GONE)
            }

            // Flash sales show the sale badge for any discount above 0, other goods only from 45
            // up; in this layout the new label is a separate view.
            with(ftvSale) {
                if(goods.is_flash_sale){
                    visibility = if ((goods.kOff.get() ?: 0) > 0){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }else{
                    visibility = if ((goods.kOff.get() ?: 0) >= 45){
                        if ((goods.kOff.get() ?: 0) > 0){
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                    }else{
                        View.GONE
                    }
                }
            }

            if(goods.isNew == true){
                ftvNew.visibility = View.VISIBLE
            }else{
                ftvNew.visibility = View.GONE
            }

            ftvSale.text = "-${goods.kOff.get()}%"

            ftvGoodsName.text = goods.name

            if (!TextUtils.isEmpty(goods.getXyContent())) {
                (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewImpression("X for Y items")
            }
        }

    }
    /**
     * Writes the shop price, the Afterpay price and the market price into the 0308 row. Flash or
     * clearance prices take the theme color in the FD app station and color_ce2020 otherwise.
     */
    fun updatePrice0308(goods: Goods) {
        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.shopPrice?.text =
            goods.kShopPrice.get()
        if(isFDAppStation()){
            mTargetPriceNameInfoBinding0308?.shopPrice?.setTextColor(
                CommonUtil.getColor(
                    if (goods.is_flash_sale||goods.isClearanceSale) R.color.color_theme else R.color.color_111111
                )
            )
        }else{
            mTargetPriceNameInfoBinding0308?.shopPrice?.setTextColor(
                CommonUtil.getColor(
                    if (goods.is_flash_sale||goods.isClearanceSale) R.color.color_ce2020 else R.color.color_111111
                )
            )
        }


        // The Afterpay line shows only when the presenter's isShowAfterpayTips is true.
        mTargetPriceNameInfoBinding0308?.layoutAfterPayPrice?.visibility =
            if (mPresenter.isShowAfterpayTips) View.VISIBLE else View.GONE

        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.textAfterPay?.text =
            goods.kAfterpayPrice.get()
        // Caps the Afterpay text so the two icons and 30dp fit on one screen-wide line: with
        // 1080px, icons of 48 and 60 px and 30dp = 90px, the text gets 882px. The icons are
        // measured unspecified, giving their natural sizes.
        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.textAfterPay?.let {
            val displayMetrics = DisplayMetrics()
            mContext.windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            mTargetPriceNameInfoBinding0308?.afterPayHelpIcon!!.measure(w, h)
            mTargetPriceNameInfoBinding0308?.afterPayIcon!!.measure(w, h)
            val afterPayHelpIconWidth = mTargetPriceNameInfoBinding0308?.afterPayHelpIcon!!.measuredWidth
            val afterPayIconWidth = mTargetPriceNameInfoBinding0308?.afterPayIcon!!.measuredWidth
            it.maxWidth =
                displayMetrics.widthPixels - afterPayHelpIconWidth - afterPayIconWidth - CommonUtil.dip2px(mContext, 30f)
        }

        // The market price shows struck through only when it parses above 0; an INVISIBLE result
        // from getMarketPriceVisibility becomes GONE.
        if (TextUtils.isEmpty(goods.market_price_exchange ?: "")) {
            mTargetPriceNameInfoBinding0308?.marketPrice?.visibility = View.GONE
        } else {
            goods.market_price_exchange?.let {
                if (it.parse2Float() > 0f) {
                    mTargetPriceNameInfoBinding0308?.marketPrice?.text =
                        CommonUtil.formatDollarRule(it)
                    mTargetPriceNameInfoBinding0308?.marketPrice?.visibility =
                        CommonUtil.getMarketPriceVisibility(goods)
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE){
                        mTargetPriceNameInfoBinding0308?.marketPrice?.visibility = View.GONE
                    }
                    mTargetPriceNameInfoBinding0308?.marketPrice?.paint?.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                } else {
                    mTargetPriceNameInfoBinding0308?.marketPrice?.visibility = View.GONE
                }
            }
        }

        mTargetPriceNameInfoBinding0308?.llPoints?.visibility = View.GONE

    }
    /**
     * Same rule as the older row: a positive comment count with a parsable average, rounded
     * HALF_UP to one decimal, shows the rating.
     */
    private fun updateCommentRatingBar0308(
        goods: Goods?,
        binding: ItemGoodsPriceNameInfo0308Binding
    ) {
        //显示商品评分
        goods?.showRatingBar?.set(false)
        goods?.comment_count?.toIntOrNull()?.let {
            if (it > 0) {
                goods.comment_avg_rating?.toFloatOrNull()?.let { rating ->
                    BigDecimal(rating.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()

                        .let { newRating ->
                            updateCommentRating0308(newRating, goods, binding)
                            goods.showRatingBar.set(true)
                        }
                }
            }
        }

    }
    /**
     * Same layout choice and tap handling as updateCommentRating, on the 0308 binding.
     */
    private fun updateCommentRating0308(
        rate: Float,
        goods: Goods?,
        binding: ItemGoodsPriceNameInfo0308Binding
    ) {
        val starReviewRatingBar: SimpleRatingBar
        val rateTV: TextView
        val ratingContainer: Group

        if (TextUtils.isEmpty(goods?.monthSales ?: "")) {
            starReviewRatingBar = binding.commentRatingBar
            rateTV = binding.rate
            ratingContainer = binding.commentRatingContainer
        } else {
            starReviewRatingBar = binding.commentRatingBarBottom
            rateTV = binding.rateBottom
            ratingContainer = binding.commentRatingContainerBottom
        }
        starReviewRatingBar.ratingCount = rate.toInt().coerceAtLeast(5)
        starReviewRatingBar.rating = rate
        starReviewRatingBar.isEnabled = false
        // French uses a decimal comma
        rateTV.text =
            if ("fr" == LanguageManager.get().selectedLanguageValue) rate.toString()
                .replace(".", ",") else rate.toString()
        for (ref in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(ref).setOnClickListener {
                if (goods?.showRatingBar?.get() == true) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }
    /**
     * Binds the colors row with the list and the selected index; a negative index is treated as 0.
     */
    private fun convertColor(binding: ItemGoodsColorsV5Binding, baseData: List<*>?, selectPosition: Int) {
        var selectSkuPos = selectPosition
        // Only a list made entirely of StyleAttr items is bound; anything else falls back to an empty list
        val tempData: List<StyleAttr> = (baseData?.takeIf { data -> data.all { it is StyleAttr } } as List<StyleAttr>?) ?: ArrayList()

        if (selectSkuPos < 0) {
            selectSkuPos = 0
        }

        // The tag holds the last bound list; an equal list only moves the selected position,
        // redrawing when it changed.
        if (binding.root.getTag(R.id.view_bind_data_tag) == tempData) {
            val rv = binding.colorContainer
            (rv.adapter as? QuickAdp<*, *>)?.run {
                if (selectSkuPos != mSelectedPos) {
                    mSelectedPos = selectSkuPos
                    notifyDataSetChanged()
                }

            }
            return
        }

        binding.root.setTag(R.id.view_bind_data_tag, tempData)
        val rv = binding.colorContainer
        // A horizontal layout manager is set only when none exists.
        if (null == rv.layoutManager) {
            val lm = LinearLayoutManager(mContext as Context)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            rv.layoutManager = lm
        }

        var adp = rv.adapter
        if (null == adp) {
            // Each swatch marks clearance colors from skuHelper and is drawn through
            // AppDiffManager's bridge with the swatch pixel sizes.
            adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_colors, tempData, mClickEvent, true) { itemBinding: ItemGoodsDetailColorsBinding, position: Int, data, isFirstBind ->
                data?.let { data ->
                    val helper = skuHelper
                    if (helper != null && helper.isClearanceColor(data.style_id)) {
                        itemBinding.isClearanceImage.visibility = View.VISIBLE
                    } else {
                        itemBinding.isClearanceImage.visibility = View.GONE
                    }
                    AppDiffManager.getInstance().goodsDetailDiffBridge.convertItemGoodsDetailColors(itemBinding, data, isFirstBind, selectedSize, unSelectedSize)
                }
            }
            // When the adapter is first created the default color is reported at once; an index
            // outside baseData skips the report.
            adp.mSelectedPos = selectSkuPos
            rv.adapter = adp
            //初次进来默认上报
            if (baseData?.size ?: 0 > selectSkuPos && baseData?.get(selectSkuPos) != null) {
                mClickEvent?.defaultOnSingleClick(baseData?.get(selectSkuPos) as StyleAttr, selectSkuPos, true)
            }
        } else {
            (adp as? QuickAdp<StyleAttr, ItemGoodsDetailColorsBinding>)?.mSelectedPos = selectSkuPos
            (adp as? QuickAdp<StyleAttr, ItemGoodsDetailColorsBinding>)?.updateData(tempData)
            // On later list changes the report is posted 600 ms later on the main thread and reads
            // baseData then.
            DispatcherManager.get().postToMainThread(Runnable {
                //页面上报，再刷新也需要上报埋点
                if (baseData?.size ?: 0 > selectSkuPos && baseData?.get(selectSkuPos) != null) {
                    baseData?.get(selectSkuPos)?.let { attr ->
                        mClickEvent?.defaultOnSingleClick(attr as StyleAttr, selectSkuPos, true)
                    }
                }
            }, 600)
        }
    }
    /**
     * Binds the reviews header for one goods; a row already tagged with it returns at once.
     */
    private fun convertReviews(binding: ItemGoodsReviewV4Binding, goods: Goods) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == goods) {
            return
        }
        binding.root.setTag(R.id.view_bind_data_tag, goods)
        // A count of 0 or less hides the row with height 0, a positive count shows it with
        // wrap_content height; a missing or unparsable count leaves the row as it was.
        if (!TextUtils.isEmpty(mProduct?.comment_count)) {
            mProduct?.comment_count?.toIntOrNull()?.let {
                val layoutParams = binding.root.layoutParams
                if (it <= 0) {
                    binding.root.visibility = View.GONE
                    layoutParams.height = 0
                } else {
                    binding.root.visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.root.layoutParams = layoutParams
            }
        }
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            "goods_reviews",
            "goods_reviews",
            listOf(
                CommonImpressionItem(null, null, "2", "goods_reviews", "button", null)
            )
        )
        binding.tvViewMore.text = CommonUtil.getText(R.string.page_common_nav_view_all)
        binding.tvViewMore.setTextColor(CommonUtil.getColor(R.color.color_999999))
        binding.tvViewMore.textSize = 14F

        // Counts above 999 show as "(999+)", e.g. 1200; 42 shows as "(42)".
        goods.comment_count?.toIntOrNull()?.let {
            val num = if (it > 999) {
                "999+"
            } else {
                it.toString()
            }
            binding.reviewsCount.text = String.format(Locale.US, "(%s)", num)
        }
        // Both the switch and the view-all text open the reviews and track view_all.
        binding.detailSwitch.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.instance.goodsDetailStatisticService.trackClick("view_all")
        }
        binding.tvViewMore.setOnClickListener {
            toCommentsDetails(goods)
            StatisticServices.instance.goodsDetailStatisticService.trackClick("view_all")
        }

    }
    /**跳转评论详情页*/
    fun toCommentsDetails(goods: Goods) {
        // Tracks the reviews click, parses average size and rating to floats (0 when missing or
        // unparsable) and opens the reviews list with the page's referrer and uri.
        TrackerUtils.commonClick(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            CommonClick("reviews", "", null, "goods_reviews", "goods_reviews", "", "button", null, "2")
        )
        val comment_avg_size = goods.commentAvgSize?.toFloatOrNull() ?: 0f
        val comment_avg_rating = goods.comment_avg_rating?.toFloatOrNull() ?: 0f

        ActivityUtil.toCommentsAtyV4(
            mContext as Context, "${goods.virtual_goods_id}", goods.goods_thumb, comment_avg_rating, comment_avg_size, goods.comment_count,
            (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()
        )
    }
    /**
     * Shows review cards in a horizontal list. The data is cast to ArrayList and extended in
     * place, so the caller's list gains the extra ReviewBean.
     */
    private fun convertReviewsComments(binding: ItemGoodsReviewV4Binding, goods: Goods, baseData: List<Any>) {
        if (baseData.isNotEmpty()) {
            val mData = baseData as ArrayList<Any>
            val linearLayoutManager = LinearLayoutManager(mContext as Context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL

            binding.llItemReviewV4.setOnClickListener { toCommentsDetails(goods) }

            //添加View More 按钮
            if (mData.size >= 3) {
                mData.add(ReviewBean())
            }

            val maxListComment = binding.maxListComment
            if (maxListComment != null) {
                maxListComment.layoutManager = linearLayoutManager
                maxListComment.adapter = ReviewCommentsAdapter(mData, goods, this@GoodsDetailModelV5, mContext, R.layout.item_goods_details_comment_item_v5)

                val thisWith = binding.maxListComment
                thisWith.setHasFixedSize(true)
                // The old decoration at index 0 is removed first so rebinding does not stack
                // offsets.
                if (thisWith.itemDecorationCount > 0) {
                    thisWith.removeItemDecorationAt(0)
                }
                thisWith.addItemDecoration(object : RecyclerView.ItemDecoration() {


                    // Spacing in dp: every card gets 10 on the left; the first card gets 15 on its
                    // leading side and the last card 15 on its trailing side, mirrored for
                    // right-to-left. Left-to-right, the first card has left 15 and right 0.
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                        // 设置间隔
                        outRect.left = CommonUtil.dip2px(mContext as Context, 10F)
                        outRect.right = 0

                        when (parent.getChildAdapterPosition(view)) {
                            0 -> if (CommonUtil.isRtl(thisWith.context)) {
                                outRect.right = CommonUtil.dip2px(mContext as Context, 15F)
                            } else {
                                outRect.left = CommonUtil.dip2px(mContext as Context, 15F)
                            }
                        }

                        when (parent.getChildAdapterPosition(view)) {
                            mData.size - 1 -> {
                                if (CommonUtil.isRtl(thisWith.context)) {
                                    outRect.left = CommonUtil.dip2px(mContext as Context, 15F)
                                } else {
                                    outRect.right = CommonUtil.dip2px(mContext as Context, 15F)
                                }
                            }
                        }
                    }
                })
                // Redraws the cards 600 ms later on the main thread.
                DispatcherManager.get().postToMainThread(Runnable { maxListComment.adapter?.notifyDataSetChanged() }, 600)
            }
        }
    }
    /**
     * Hands the countdown to the flash sale observer and lets it follow the shared timer.
     * */
    fun updateCountDownText(timerModule: TimerModule, time: Countdown) {
        // setData runs before observing so the first tick already has a countdown; the observer is
        // tied to the activity's lifecycle.
        mFlashSaleObserver.setData(timerModule, time)
        TimerManager.get().getTimeLD().observe(mContext as LifecycleOwner, mFlashSaleObserver)
    }
    /** 模特试穿item */
    private fun convertModel(binding: ItemGoodsDetailModelModuleLayoutBinding, baseData: GoodsModel) {
        //expo
        TrackerUtils.commonImpression(
            AppCommon("product", (mContext as GoodsDetailActivityV5).getScreenReferrer(), (mContext as GoodsDetailActivityV5).uri()),
            "goods_size_fit",
            "goods_size_fit",
            Collections.singletonList(
                CommonImpressionItem(null, null, "1", "size_fit", "button", null)
            )
        )
        // Loads the model photo and fills the model info list; the adapter is created once and
        // later binds only swap its data.
        PictureUtil.loadImageNoRoundCorner(mContext as Context, baseData.modelImg, binding.ivModelImg)
        var adp = binding.rvGoodsModel.adapter
        if (adp == null) {
            adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_model_info_item, baseData.convert2DataList(), null, false, null, ModelInfoItemBinder)
            binding.rvGoodsModel.adapter = adp
        } else {
            (adp as? QuickAdp<ProductDescription, ItemGoodsDetailModelInfoItemBinding>)?.updateData(baseData.convert2DataList())
        }
    }
    /**
     * Fills the description row once per product: a row already tagged with mProduct, a null
     * binding or data with neither description nor model returns at once.
     */
    private fun convertDescription(
        binding: ItemGoodsDetailDescriptionModuleLayoutBinding?,
        baseData: DescriptionAndModel? = null
    ) {
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct || baseData == null
            || baseData.description == null && baseData.goodsModel == null
        ) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
                (mContext as GoodsDetailActivityV5).uri()
            ), "goods_description", "goods_description",
            Collections.singletonList(
                CommonImpressionItem(
                    null,
                    null,
                    "1",
                    "description",
                    "button", null
                )
            )
        )
        // Only the first description entry's value is shown in the row; the full list opens in a
        // dialog on tap, unless the activity is finishing.
        if (!baseData.description.isNullOrEmpty()) {
            binding.tvDescriptionFirstItemValue.setText(baseData.description?.get(0)?.value ?: "")
        }
        binding.root.setOnClickListener {
            baseData.description?.let { description ->
                if (!mContext.isFinishing) {
                    DialogFactory.createGoodsDetailDescriptionDialog(description)
                        .show(mContext.supportFragmentManager, "description dialog")
                }
            }
        }
    }
    /**
     * Shows at most three description entries with a more/close toggle; a row already tagged with
     * mProduct, or data with neither description nor model, returns at once.
     */
    private fun convertDescription0308(
        binding: ItemGoodsDetailDescription0308LayoutBinding,
        baseData: DescriptionAndModel
    ) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct || baseData.description == null && baseData.goodsModel == null
        ) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.descriptionTitle.setVisibility(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        baseData.description?.let { source ->
            // Collapsed list shows at most three entries
            val maxSize = 3
            val sourceSize = source.size

            val data: MutableList<ProductDescription> =
                (if (sourceSize <= maxSize) source else source.subList(0, maxSize)).toMutableList()
            val adapter =
                QuickAdp<ProductDescription, ItemGoodsDetailDescriptionBinding>(
                    mContext,
                    R.layout.item_goods_detail_description,
                    data
                ) { itemBinding, position, item, _ ->
                    val root = itemBinding.root
                    // itemCount is read as each item binds, so the divider is hidden under the
                    // last shown entry whether the list is collapsed or expanded.
                    val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
                    root.requestLayout()
                    root.findViewById<TextView>(R.id.name)?.text = item.name
                    root.findViewById<TextView>(R.id.value)?.text = item.value
                    root.findViewById<View>(R.id.vline)?.setVisibility(
                        if (position == itemCount - 1) View.GONE else View.VISIBLE
                    )
                }
            binding.recyclerView.setAdapter(adapter)
            if (sourceSize <= maxSize) {
                binding.close.setVisibilityOnce(View.GONE)
            } else {
                binding.close.setVisibilityOnce(View.VISIBLE)
                binding.close.setOnClickListener {
                    // The adapter's item count tells the state: 3 or fewer means collapsed. With 5
                    // entries, the first tap shows all 5 with the close label and up arrow, the
                    // next returns to 3 with the more label and down arrow.
                    val isMore = adapter.itemCount <= maxSize
                    binding.close.setText(
                        if (isMore) {
                            CommonUtil.getText(R.string.app_goods_detail_close)
                        } else {
                            CommonUtil.getText(R.string.app_detail_more)
                        }
                    )
                    CommonUtil.addDrawableToTextView(
                        mContext,
                        binding.close,
                        if (isMore) {
                            R.drawable.arrow_up
                        } else {
                            R.drawable.arrow_down
                        }, if (CommonUtil.isRtl(mContext)) {
                            1
                        } else {
                            3
                        }
                    )
                    if (isMore) {
                        adapter.updateData(source)
                        StatisticServices.instance.goodsDetailStatisticService.trackClick("more")
                    } else {
                        adapter.updateData(data)
                        StatisticServices.instance.goodsDetailStatisticService.trackClick("close")
                    }
                }
            }
        }
    }
    private fun convertDescriptionWithTab(
        binding: ItemGoodsDetailDescription210820LayoutBinding,
        baseData: DescriptionAndModel
    ) {

        // Two new fragments are made on each bind, model status first and description second,
        // replacing the previous pair in the shared list.
        if (pageFragmentsList.isNotEmpty()) {
            pageFragmentsList.clear()
        }

        val statusFragment: GoodsDetailModelStatusFragment =
            GoodsDetailModelStatusFragment.getInstance(baseData.goodsModel)
        val descriptionFragment: GoodsDetailDescriptionFragment =
            GoodsDetailDescriptionFragment.getInstance(baseData.description as ArrayList<ProductDescription>?)
        pageFragmentsList.add(statusFragment)
        pageFragmentsList.add(descriptionFragment)

        // A new state adapter is set on each bind; tab titles come from tabPageTitleList by index.
        var adp = VpFragStateAdp(mContext.supportFragmentManager, pageFragmentsList, tabPageTitleList)
        binding.viewpager.setAdapter(adp)
        binding.viewpager.setCurrentItem(0)
        binding.tabContainer.clearOnTabSelectedListeners()
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views below are
        // attached after it.
        binding.tabContainer.setupWithViewPager(binding.viewpager)

        // Earlier listeners were cleared above, so repeated binds keep a single listener of this
        // kind on the TabLayout.
        binding.tabContainer.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    customView?.apply {
                        // The custom view's tag holds its tab binding, set below, which is how the
                        // listener reaches the title and indicator.
                        when (val bind = tag) {
                            is ItemOrderListTabLayoutBinding -> {
                                bind.apply {
                                    tvTitle.typeface = ResourcesCompat.getFont(
                                        mContext, R.font.montserrat_regular
                                    )
                                    vIndicate.visibility = View.VISIBLE
                                    tvTitle.paint.isFakeBoldText = true
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    customView?.apply {
                        when (val bind = tag) {
                            is ItemOrderListTabLayoutBinding -> {
                                bind.apply {
                                    tvTitle.typeface = ResourcesCompat.getFont(
                                        mContext, R.font.montserrat_regular
                                    )
                                    vIndicate.visibility = View.GONE
                                    tvTitle.paint.isFakeBoldText = false
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Each tab gets a custom view from item_order_list_tab_layout: the selected tab starts
        // semi-bold with its indicator, others regular; tapping a view moves the pager to its
        // index. The parent's padding is cleared around the custom view.
        binding.tabContainer.apply {
            if (tabCount > 0) {
                for (i: Int in 0 until tabCount) {
                    getTabAt(i)?.let {
                        DataBindingUtil.inflate<ItemOrderListTabLayoutBinding>(
                            mContext.layoutInflater,
                            R.layout.item_order_list_tab_layout, null, false
                        ).apply {
                            tvTitle.text = tabPageTitleList[i]
                            tvTitle.typeface =
                                if (it.isSelected) ResourcesCompat.getFont(
                                    mContext, R.font.montserrat_semi_bold
                                ) else ResourcesCompat.getFont(mContext, R.font.montserrat_regular)
                            tvTitle.setSelected(it.isSelected)
                            vIndicate.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                            tvTitle.paint.isFakeBoldText = it.isSelected
                            root.setOnClickListener {
                                binding.viewpager.setCurrentItem(i)
                            }
                            it.customView = root
                            it.customView?.let { customView ->
                                (customView.parent as View).setPadding(0, 0, 0, 0)
                                customView.tag = this
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Fills the delivery row once per product with the selected country name and opens the
     * shipping dialog on tap; a null binding or a row already tagged with mProduct returns at
     * once.
     */
    private fun convertShippingInformation(
        binding: ItemGoodsDetailDeliveryModuleLayoutBinding?,
        baseData: ArrayList<ShippingInfo>
    ) {
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        binding.tvCurrentCountry.setText(CountryManager.get().selectedCountryName?:"")
        // The first entry named "shippingTime" feeds the dialog; without one the dialog gets an
        // empty list, an empty destination and totalActive true.
        var shippingTimeItem: ShippingInfo? = null
        for (item in baseData) {
            if ("shippingTime" == item.name) {
                shippingTimeItem = item
                break
            }
        }

        binding.root.setOnClickListener {
            // The sku is looked up at tap time, so the dialog follows the size and color chosen
            // then; the color comes from the position-based currentStyleId.
            val skuBean: SkuBean? =
                skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),
                    currentStyleId.toString())
            showShippingTipsDlg(
                shippingTimeItem?.time ?: arrayListOf(),
                shippingTimeItem?.to ?: "",
                shippingTimeItem?.totalActive ?: true,
                skuBean?.showShipping ?: false
            )
        }
    }
    /**
     * Draws one delivery entry of the 0308 layout; the shipping time entry and the other service
     * entries differ in divider, extra lines and tap action.
     */
    private fun convertShippingInformation0308(itemBinding: ItemGoodsDetailDeliveryLayoutBinding, bean: ShippingInfo) {
        //防止复用引起脏数据
        if (itemBinding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        // 服务项
        val name = bean.name
        var isShippingTime = false
        // The shipping time entry shows its list of times and a thin divider with 15dp side
        // margins; other entries get a 10dp block divider without margins.
        if ("shippingTime" == name) {
            isShippingTime = true
            itemBinding.llShippingItems.visible(true)
            itemBinding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_e5e5e5))
            itemBinding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext, .5f)
            val bottomMargin = itemBinding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams
            bottomMargin?.setHorizontalMargin(CommonUtil.dip2px(mContext, 15f))

            // With the 24-hour switch the list is rebuilt: the 24-hour copy in green, then each
            // time entry except the last in grey. Four times add three grey lines; one time adds
            // none.
            if (mPresenter.global24HourSwitch) {
                itemBinding.llShippingItems.removeAllViews()
                val copyTv = FDFontTextView(mContext)
                copyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                copyTv.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))
                val copyWritingBean = LocalImpressionHelper.instance.allCopyWritingBean
                copyTv.text = copyWritingBean?.copyWriting?.shipping_24 ?: ""
                var tvParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                tvParams.bottomMargin = CommonUtil.dip2px(mContext, 10f)

                itemBinding.llShippingItems.addView(copyTv, tvParams)
                val list = bean.time
                if (list != null) {
                    val times = list.size - 1
                    if (times > 0) {
                        for (i in 0 until times) {
                            val time = list[i]
                            val tv = FDFontTextView(mContext)
                            tv.text = time
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            tv.setTextColor(CommonUtil.getColor(R.color.color_999999))
                            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            val margin = CommonUtil.getDimension(R.dimen.px_29)
                            params.bottomMargin = margin.toInt()
                            itemBinding.llShippingItems.addView(tv, params)
                        }
                    }
                }
            }
        } else {
            itemBinding.llShippingItems.visible(false)
            itemBinding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_f5f5f5))
            itemBinding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext, 10f)
            val bottomMargin = itemBinding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams
            bottomMargin?.setHorizontalMargin(CommonUtil.dip2px(mContext, .0f))
        }

        itemBinding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        itemBinding.root.setTag(R.id.view_bind_data_tag, mProduct)
        itemBinding.tvDeliveryTitle.text = bean.to ?: ""

        PictureUtil.loadImageFitCenter(mContext, UrlUtil.refactorUrl(bean.icon ?: ""), 0, itemBinding.icon)
        // Taps track the entry's event when present; the shipping time entry opens the shipping
        // dialog, with shipping shown when the 24-hour switch is on or the sku allows it, and
        // other entries open the worry-free dialog unless the activity is finishing.
        itemBinding.root.setOnClickListener {
            if (!TextUtils.isEmpty(bean.event)) {
                StatisticServices.instance.goodsDetailStatisticService.trackClick(bean.event ?: "")
            }
            if (isShippingTime) {
                val skuBean = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                showShippingTipsDlg(bean.time ?: arrayListOf(), bean.to ?: "", bean.totalActive
                        ?: true, mPresenter.global24HourSwitch || (skuBean?.showShipping
                        ?: false))
            } else {
                if (!mContext.isFinishing) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                    val interestPointsDialogFragment = DialogFactory.createGoodsDetailInterestPointsDialog(
                            GoodsDetailInterestPointsData(
                                    mPresenter.mGoodsDetailPageInfo?.appDetailWorryFree,
                                    mPresenter.mGoodsDetailPageInfo?.appDetailWorryFreeTips, "",""))
                    interestPointsDialogFragment.show(mContext.supportFragmentManager, "interest points")
                }
            }
        }
    }
    /**
     * 显示shipping提示框
     */
    private fun showShippingTipsDlg(shippingTimes: List<String>, to: String, totalActive: Boolean, showShipping: Boolean) {
        // A tap while the shipping dialog is attached is still tracked, then ignored.
        val comPageParam = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
        val comClick = CommonClick("delivery", "", "", "goods_delivery", "goods_delivery", "", "button", "", "1")
        TrackerUtils.commonClick(comPageParam, comClick)
        // A new shipping dialog is built on every call while none is shown, because the times and
        // flags can differ between taps; the return-policy dialog below is built once and reused.
        val shownFragment = shippingTipsFragment
        if (shownFragment != null && shownFragment.isAdded) {
            return
        }
        shippingTipsFragment = DialogFactory.createShippingDlg(mContext, shippingTimes.toMutableList(), to, totalActive, showShipping)
        if (!mContext.isFinishing) {
            val tipsFragment = shippingTipsFragment
            if (tipsFragment != null && !tipsFragment.isAdded) {
                tipsFragment.show(mContext.supportFragmentManager, "shipping tips")
            }
        }
    }
    /**
     * 显示return policy提示框
     */
    private fun showReturnPolicyTipsDlg(titleTips: String) {
        // titleTips only matters on the first call, which builds the dialog; later calls reuse it.
        // It is shown only while not attached and the activity is not finishing.
        val comPageParam = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
        val comClick = CommonClick("return", "", "", "goods_return", "goods_return", "", "button", "", "1")
        TrackerUtils.commonClick(comPageParam, comClick)
        if (null == returnPolicyTipsFragment) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext,
                    titleTips)
        }
        if (!mContext.isFinishing) {
            val tipsFragment = returnPolicyTipsFragment
            if (tipsFragment != null && !tipsFragment.isAdded) {
                tipsFragment.show(mContext.supportFragmentManager, "return policy tips")
            }
        }
    }
    /**
     * Shows the worry-free and secure payment titles ("" when missing) and opens the full interest
     * points dialog on tap unless the activity is finishing.
     */
    private fun convertInterestPoints(itemBinding: ItemGoodsDetailInterestPointsModuleLayoutBinding, data: GoodsDetailInterestPointsData) {
        itemBinding.interestPointsGroup.setVisibilityOnce(View.VISIBLE)
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("tips")
        itemBinding.tvWorryFreeTitle.text = data.appDetailWorryFree ?: ""
        itemBinding.tvSecurePaymentTitle.text = data.appDetailSecurePayment ?: ""
        itemBinding.root.setOnClickListener {
            if (!mContext.isFinishing) {
                (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                val interestPointsDialogFragment = DialogFactory.createGoodsDetailInterestPointsDialog(data)
                interestPointsDialogFragment.show(mContext.supportFragmentManager, "interest points")
            }
        }
    }
    /**
     * Fills the outfit list once per product; non-list data or a row already tagged with mProduct
     * returns, and an empty list only sets the tag.
     */
    private fun convertOutfitData(binding: ItemGoodsDetailOutfitLayoutV4Binding, baseData: Any?) {
        if (baseData !is List<*>) return

        //防止复用
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) return
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        //显示outfit
        if (baseData.isNotEmpty()) {
            val recyclerView = binding.recyclerView
            val lm = LinearLayoutManager(mContext as Context)
            lm.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = lm

            // The old decoration at index 0 is removed before adding one sized for this list, so
            // rebinds do not stack spacing.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(OutfitItemDecoration(mContext as Context, (baseData as List<Goods>).size))

            val adapter = recyclerView.adapter
            // The adapter is created once; later binds swap its data only when every item is a
            // Goods.
            if (adapter == null) {
                recyclerView.adapter =  QuickAdp<Goods, ItemGoodsDetailOutfitItemV5Binding>(
                    mContext as Context, R.layout.item_goods_detail_outfit_item_v5, baseData as List<Goods>?,
                    mClickEvent as BaseAdapter.ClickListener?
                ) { itemBinding: ItemGoodsDetailOutfitItemV5Binding, index: Int, m: Any?, b: Boolean ->
                    if (m !is Goods) return@QuickAdp
                    val itemData: Goods = m
                    itemData.refreshStatus()
                    itemBinding.setModule(itemData)
                    // Shoes get the shoe background, other goods a transparent one.
                    if (!itemData.isShoe) {
                        itemBinding.containerView.setBackgroundColor(Color.TRANSPARENT)
                        itemBinding.containerView.setBackgroundResource(0)
                    } else {
                        itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                    }
                    // track item impression
                    if (mContext is GoodsDetailActivityV5) {
                        // Each bound card is registered for impression tracking with its index in
                        // the list; track runs on scroll.
                        viewItemShowUtils.addTrackGoodsViewImpression(
                            RecyclerViewItemShowUtils.ImpressionViewBean(
                                itemBinding.root,
                                itemData,
                                mContext.screenReferrer,
                                mContext.uri(),
                                "product",
                                "complete_your_outfit",
                                index,
                                1.0f
                            )
                        )
                    }

                    // Shoes use a square image and other goods 1:1.39; the ratio is only
                    // reassigned when it differs.
                    itemBinding.goodsImg.layoutParams.also { it ->
                        if (it is ConstraintLayout.LayoutParams) {
                            val originStr = it.dimensionRatio
                            if (itemData.isShoe) {
                                if (originStr != "h, 1:1") {
                                    it.dimensionRatio = "h, 1:1"
                                }
                            } else if (originStr != "h, 1:1.39") {
                                it.dimensionRatio = "h, 1:1.39"
                            }
                        }
                    }
                }
            } else {
                val isAllGoods = (baseData as List<*>).all { it is Goods }
                val data = if (isAllGoods) baseData else null
                data?.let {
                    if (adapter is QuickAdp<*, *>) {
                        adapter.updateData(data as List<Nothing>)
                    }
                }
            }


            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewItemShowUtils.track()
                }
            })
        }
    }
    /**
     * The row tag holds the current product rather than the card's goods, so each row binds once
     * per product; the card's goods goes into tag_impression_goods. A null goods returns before
     * binding, after both tags are set.
     */
    private fun convertBestSelling(binding: ViewDataBinding?, baseData: Goods?) {
        if (binding == null) return

        val tag = binding.root.getTag(R.id.view_bind_data_tag)

        if (tag != mProduct) {
            binding.root.setTag(R.id.view_bind_data_tag, mProduct)
            binding.root.setTag(R.id.tag_impression_goods, baseData)

            ItemBestSelling.bindingToHomeBestSelling(
                GoodsDetailYouMayAlsoLikeBindingFactory(binding),
                baseData ?: return,
                mMiddleGoodsTargetWidth,
                null,
                mPresenter.mDatas.size,
                mClickEvent!! as BaseAdapter.ClickListener,
                mProduct?.isShoe
            )
        }
    }
    /**
     * dy == 0 is taken as the top of the list. With mHeadHeight 1380 the video pauses once dy
     * passes 690 and resumes only when dy returns to 0.
     */
    override fun scroll(dy: Int) {
        if (mTitleHeight == 0f) {
            mTitleHeight = this.mBinding.titleBarLayout.height.toFloat()
        }
        titleAlphaChange(dy, mHeadHeight - mTitleHeight)
        (mContext as GoodsDetailActivityV5).isTopVision = dy == 0

        if (dy > mHeadHeight / 2 && !isPauseByScroll) {
            isPauseByScroll = true
            pauseVideo()
        }
        if (dy == 0 && isPauseByScroll) {
            isPauseByScroll = false
            resumeVideo()
        }

    }
    /**
     * Hands the stick-to-top request to the activity.
     */
    override fun stick2Top() {
        (mContext as GoodsDetailActivityV5).stick2Top()
    }
    /**
     * Fades the title bar in over the range: while |dy| is below |range| opacity grows with dy,
     * and past it everything is fully opaque. At the very top with navShowTag false everything is
     * transparent and the toast hidden.
     */
    private fun titleAlphaChange(scrollDy: Int, alphaRange: Float) {
        if (abs(scrollDy.toFloat()) < abs(alphaRange)) {
            if (!navShowTag && scrollDy == 0) {
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = 0
                this.mBinding.topImg.alpha = 0f
                this.mBinding.anchorDetails.root.alpha = 0f
                this.mBinding.anchorReview.root.alpha = 0f
                this.mBinding.anchorMore.root.alpha = 0f
                this.mBinding.navigatorLine.alpha = 0f
                mBinding.tvToastLayout.visibility = View.GONE
            } else {
                // With a range of 400 and dy 100: 255 - (400 - 100) * 255 / 400 = 63.75, so the
                // background alpha is 63 and the views 0.25; negatives clamp to 0.
                var alpha = (255f - (abs(alphaRange) - abs(scrollDy.toFloat())) * 255f / abs(alphaRange))
                if (alpha < 0) {
                    alpha = 0f
                }
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = alpha.toInt()
                this.mBinding.topImg.alpha = alpha / 255f
                this.mBinding.anchorDetails.root.alpha = alpha / 255f
                this.mBinding.anchorReview.root.alpha = alpha / 255f
                this.mBinding.anchorMore.root.alpha = alpha / 255f
                this.mBinding.navigatorLine.alpha = alpha / 255f
                // The toast layout appears only once the scroll passes 111dp.
                mBinding.tvToastLayout.visibility = if (scrollDy < CommonUtil.dip2px(mContext as Context, 111f)) View.GONE else View.VISIBLE
            }
            navShowTag = true
        } else {
            // Full opacity is restored only once on leaving the range, guarded by navShowTag.
            if (navShowTag) {
                navShowTag = false
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = 255
                this.mBinding.topImg.alpha = 1f
                this.mBinding.anchorDetails.root.alpha = 1f
                this.mBinding.anchorReview.root.alpha = 1f
                this.mBinding.anchorMore.root.alpha = 1f
                this.mBinding.navigatorLine.alpha = 1f
                mBinding.tvToastLayout.visibility = View.VISIBLE
            }
        }
        this.mBinding.titleBarLayout.background?.alpha
    }
    /**
     * Switches the bottom button between checkout (true) and add-to-cart (false) and sets whether
     * checkout is possible from the stored color and chosen size.
     */
    fun changeAddCartBtnStatus(isCheckOut: Boolean) {
        val currentStyleId: String = mStyleMap[mProduct?.virtual_goods_id ?: -1].toString()
        val isOnSale: Boolean = if (mSelectSizeStyleId != 0) {
            skuHelper?.getSkuIsOnSaleNew(mSelectSizeStyleId.toString(), currentStyleId)?:false
        } else {
            // 没有选择尺寸， 判断该商品所有尺寸库存为0 才置为售罄
            skuHelper?.allSizeIsOnSale(currentStyleId)?:true
        }
        // Checkout needs both the sku's on-sale state and the presenter's isOnSale.
        val canCheckOut: Boolean = isOnSale && (mPresenter?.isOnSale ?: true)
        // Entering checkout runs once: a call while already in checkout returns before the tips,
        // the button and the impression.
        if (isCheckOut) {
            if (isCheckout()) {
                return
            }
            setCheckout(true)
            if (LocalImpressionHelper.instance.canShow(
                    mProduct?.virtual_goods_id ?: -1,
                    LocalImpressionHelper.instance.TYPE_SHOW_CHECKOUT_TIPS
                )
            ) {
                GoodsDetailCurrentCheckoutHelperV5.showCheckoutTips(
                    mBinding,
                    mCheckoutTips
                ) {
                    LocalImpressionHelper.instance.hideFlag(
                        mProduct?.virtual_goods_id ?: -1,
                        LocalImpressionHelper.instance.TYPE_SHOW_CHECKOUT_TIPS
                    )
                }
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, true, canCheckOut)
            if (mContext is GoodsDetailActivityV5) {
                TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer,(mContext as GoodsDetailActivityV5).uri()), "detail_checkout", "detail_checkout", listOf(CommonImpressionItem(null, null, "1", "checkout", "button", null)))
            }
        } else {
            // Leaving checkout dismisses the tips only if checkout was on.
            if (isCheckout()) {
                GoodsDetailCurrentCheckoutHelperV5.dissmissTips(mBinding)
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, false, canCheckOut)
            setCheckout(false)
        }
    }
    /**
     * Same value as the currentProduct property.
     */
    fun getCurrentProduct(): Goods? {
        return mProduct
    }
    /**
     * Sizes from the presenter that have sku info for the stored color, in the presenter's order.
     */
    fun getCurrentSkuSizeList(): ArrayList<StyleAttr> {
        val arrayList: ArrayList<StyleAttr> = ArrayList<StyleAttr>()
        val currentStyleId: Int = mStyleMap[mProduct?.virtual_goods_id ?: -1]
        for (info in mPresenter.getSizeList()) {
            if (skuHelper?.hasSkuInfo(info.style_id.toString(), currentStyleId.toString()) == true) {
                arrayList.add(info)
            }
        }
        return arrayList
    }
    /**
     * isSelected on the add-to-cart button is the only store of checkout mode.
     */
    fun isCheckout(): Boolean {
        return mBinding.addToCartBtn.isSelected
    }
    private fun setCheckout(isCheckout: Boolean) {
        mBinding.addToCartBtn.isSelected = isCheckout
    }
    /** Results of screens the page opened go to the click handler that opened them. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mClickEvent?.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Permission results go to the click handler.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        mClickEvent?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Stored color style id of the current product; 0 with no product or no stored color.
     */
    fun getCurrentStyleId(): Int {
        return mStyleMap[mProduct?.virtual_goods_id ?: return 0, 0]
    }
    /**
     * Only goods with a non-empty video are paused or resumed; the class name is passed as the
     * caller tag.
     */
    fun pauseVideo() {
        if (mProduct?.video != null && !TextUtils.isEmpty(mProduct?.video)) {
            mGoodsDetailCurrentImageHelperV5?.pauseVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }
    fun resumeVideo() {
        if (mProduct?.video != null && !TextUtils.isEmpty(mProduct?.video)) {
            mGoodsDetailCurrentImageHelperV5?.resumeVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }
}
