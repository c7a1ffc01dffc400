/*
 * Builds and keeps the row list for a goods detail screen. pull shows cached coupons, then
 * requests fresh coupons, the detail page info and (when logged in) address info. A matching
 * detail response goes through refreshGoodsDetails into convertData, which turns it into typed
 * rows whose view types are keys of mLayoutMap. load appends further best-selling pages. The
 * methods share mGoodsDetailPageInfo, mUserCouponWrapper, mBestSellingGoodsList and pageNo:
 * refreshCoupon only adds an XY coupon entry after convertData has stored a detail response, and
 * pageNo drives the page numbers used for best-selling tracking. Many steps cast mContext to
 * GoodsDetailActivityV5 to update the screen around the list.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.view.View

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BreathProductBean
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.SizeChartData
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.HashMap

/**
 * mVirtualId selects the goods whose detail is requested. mGoodsList holds goods matched against
 * it by virtual_goods_id, and vm receives the anchor calls around each row build in convertData.
 */
class GoodsDetailPresenterV5(context: LifecycleProvider<ActivityEvent>,
                             var mVirtualId: Int,
                             var mGoodsList: ArrayList<Goods>?,
                             var vm: GoodsDetailVM
                             ) : BasePullLoadPresenter<ActivityEvent>(context) {

    /**
     * Sent as list_style_id only while the requested id still equals the id this presenter was
     * created with.
     */
    var listStyleId: String? = null

    /**
     * Each row type that convertData, checkRecyclerItems and load emit has a layout entry here.
     */
    override var mLayoutMap: Map<Int, Int>? = mapOf(
            TYPE_GOODS_PICTURE to R.layout.item_goods_picture_v5,
            TYPE_GOODS_PRICE_NAME_INFO to R.layout.item_goods_price_name_info_0308,
            TYPE_GOODS_COLORS to R.layout.item_goods_colors_v5,
            TYPE_GOODS_SIZE_INFO to R.layout.item_size_layout_v5,
            TYPE_GOODS_DESCRIPTION to R.layout.item_goods_detail_description_0308_layout,
            TYPE_GOODS_SHIPPING_INFO to R.layout.item_goods_detail_delivery_layout,
            TYPE_GOODS_COMMENT to R.layout.item_goods_review_v4,
            TYPE_GOODS_COMMENT_CONTENT to R.layout.item_goods_detail_comment_0308_layout,
            TYPE_GOODS_OUTFIT to R.layout.item_goods_detail_outfit_layout_v4,
            TYPE_GOODS_MIGHT_LIKE_TITLE to R.layout.item_goods_might_like_title_v4,
            VIEW_TYPE_BEST_SELLING_V4 to ItemBestSelling.getLayoutIdByHomeSort(),
            TYPE_GOODS_OUT_OF_STOCK to R.layout.item_goods_detail_out_of_stock,
            TYPE_POINTS_EXTRA to R.layout.item_goods_detail_coupon_module_layout,
            TYPE_GOODS_BANNER to R.layout.item_home_banner_v4,
            TYPE_FREE_SHIPPING to R.layout.item_goods_free_shipping_v5,
            TYPE_INTEREST_POINT_MODULE to R.layout.item_goods_detail_interest_points_module_layout,
            TYPE_MODEL_AND_DESCRIPTION to R.layout.item_goods_detail_description_210820_layout
    )

    /**
     * Captured once at construction. Because mVirtualId is a var, comparing the two tells pull and
     * loadGoods whether the request is still for the goods the page opened with.
     */
    private val mCurrVirtualId = mVirtualId
    /**
     * Recomputed by convertData on every build from the sale flag, style data and surprise-gift
     * state.
     */
    var isOnSale: Boolean? = true
    private val mOutfitGoodsList: ArrayList<Goods> = arrayListOf()
    private val mBestSellingGoodsList: ArrayList<Goods> = arrayListOf()
    private val mSizeList: ArrayList<StyleAttr> = arrayListOf()
    private val mCurrentGoodsColorImgList: ArrayList<ArrayList<GoodsGallery>> = arrayListOf()
    /**
     * Placeholder value until refreshGoodsDetails copies the response's size chart in.
     */
    var sizeChart: SizeChartData = SizeChartData(0, "0")
    var mUserCoupons: UserCoupons? = null
    var getPoint: String? = null
    /**
     * convertData overwrites this with the list index of the review header row.
     */
    var mCommentCurrentPositon: Int = 4
    /**
     * Stays true until the address response arrives. Logged-out users get false straight away in
     * pull.
     */
    var isUserEmptyAddress = true
    /**
     * When false, refreshGoodsDetails skips the row rebuild and only runs the callback.
     */
    var canRefreshData: Boolean? = true
    /**
     * Set during a row rebuild and cleared 500 ms later on the main thread.
     */
    var isRefereshing: Boolean? = false
    /**
     * Rebuilt by refreshCoupon. When present, an XY entry sits at index 0, followed by the coupons
     * that have isDetailSwitch set.
     */
    var mUserCouponWrapper: ArrayList<UserCouponWrapper> = arrayListOf()
    var isClearanceSale: Boolean = false
    var isClearanceSaleOrDullOfSale: Boolean = false
    var global24HourSwitch: Boolean = true
    var selectSkuByDefault: Boolean = false
    var isShowAfterpayTips: Boolean = false
    /**
     * While this is set, the out-of-stock row's continue-shopping click does not redirect to the
     * category page.
     */
    var mClickNotInventoryItemVM: View.OnClickListener? = null
    /**
     * Stored by convertData; refreshCoupon and loadCoupons read it later.
     */
    var mGoodsDetailPageInfo: GoodsDetailPageInfo? = null
    /**
     * Reset to 1 by refreshGoodsDetails. It is advanced after each convertData and each loaded
     * best-selling page, and used as page_no in tracking data.
     */
    private var pageNo: Int = 1

    /**
     * Fires three or four requests that finish in any order. Both the coupon success and the
     * detail response invoke b, so b can run more than once per pull.
     */
    override fun pull(b: (() -> Unit)?) {
        // The cached coupons are keyed by user id and applied before any network result. On the
        // very first pull mGoodsDetailPageInfo is still null, so no XY entry is built yet.
        mUserCoupons = DataCacheManager.getInstance().getObject(UserInfoManager.get().userId, UserCoupons::class.java)
        refreshCoupon(mUserCoupons)
        loadCoupons(b)

        KApi.instance.netPageService.getGoodsDetailInfoV3(mVirtualId = mVirtualId.toString(),
                page = 1,
                avatar_width = CommonUtil.getScreenWidth(),
                list_style_id = if (mCurrVirtualId == mVirtualId) listStyleId else null,
                version = "new",
                best_selling_abt = WasabiABTestManager.instance.abTestModel.listBestSellingABT)
                .runWithContext(mContext, ActivityEvent.DESTROY,
                    { code: Int, msg: String ->
                        if (mDatas.isNullOrEmpty()) {
                            // Errors only replace the page when no rows are shown yet. Code -1
                            // gets the retry page from handleNetError and any other code gets the
                            // no-item page; with rows already on screen only the message is
                            // toasted.
                            if (code == -1) {
                                handleNetError()
                            } else {
                                handleInterfaceError()
                            }
                        } else {
                            CommonUtil.ToastS(msg)
                        }
                    },
                    {
                        // These flags are copied before the activity updates and before
                        // refreshGoodsDetails rebuilds rows, so anything reading them during that
                        // rebuild sees this response's values.
                        isClearanceSale = it.isClearanceSale
                        // True when the product is flagged either clearance or dull-of-sale; a
                        // null product gives false.
                        isClearanceSaleOrDullOfSale = it.product?.isClearanceSale == true || it.product?.isDullOfSale == true
                        selectSkuByDefault = it.selectSkuByDefault
                        global24HourSwitch = it.global24HourSwitch
                        isShowAfterpayTips = it.isShowAfterpayTips
                        (mContext as GoodsDetailActivityV5).updateTopLayout(it)
                        (mContext as GoodsDetailActivityV5).updateButtomLayout(true)
                        (mContext as GoodsDetailActivityV5).hasRequest = true
                        // Rows are rebuilt only if this response still belongs to mVirtualId
                        // (checked inside).
                        refreshGoodsDetails(it, b)
                        // A missing product or goods_id is reported as 0.
                        AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseViewItem(it.product?.goods_id?:0)
                    })

        if (UserInfoManager.get().isLoginIn) {
            // Address errors are ignored. On success, getPoint is stored and the user counts as
            // having an empty address when address_list is null or empty.
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                    .runWithContext(mContext, ActivityEvent.DESTROY,
                            {code: Int, msg: String ->
                            },
                            {
                                getPoint = it.getPoint
                                isUserEmptyAddress = it.address_list.isNullOrEmpty()
                            })
        } else {
            // A logged-out user is treated as not having an empty address.
            isUserEmptyAddress = false
        }
    }

    /**
     * On failure nothing happens and b is not invoked. On success the coupons are stored, the
     * wrapper list is rebuilt, b runs, the result is cached under the user id, and the coupon,
     * picture and price rows are refreshed.
     */
    fun loadCoupons(b: (() -> Unit)?) {
        KApi.instance.netPageService.getUserCouponsInfoV2(type = 1, scene = "detail", product_id = mVirtualId.toString()).runWithContext(mContext,ActivityEvent.DESTROY,
            {code: Int, msg: String ->
            },
            {
                mUserCoupons = it
                refreshCoupon(it)
                b?.invoke()
                DataCacheManager.getInstance().insertObject(UserInfoManager.get().userId, it)
                mUserCoupons?.let { coupon ->
                    refreshItem(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupon))
                    // Before any detail response has been converted, the picture and price rows
                    // are refreshed with a bare Any().
                    refreshItem(MultiTypeRecyclerItemData(TYPE_GOODS_PICTURE, mGoodsDetailPageInfo?.product?:Any()))
                    refreshItem(MultiTypeRecyclerItemData(TYPE_GOODS_PRICE_NAME_INFO, mGoodsDetailPageInfo?.product?:Any()))
                }
            })
    }

    /** 第一个口袋为xy优惠券,第二个口袋为普通优惠券 */
    private fun refreshCoupon(userCoupon: UserCoupons?) {
        // Cleared first so that the calls from pull and loadCoupons each rebuild the list instead
        // of appending to it.
        if (mUserCouponWrapper.isNotEmpty()) {
            mUserCouponWrapper.clear()
        }

        // The XY entry needs both a converted detail response and non-empty XY content.
        mGoodsDetailPageInfo?.product?.getXyContent()?.let {
            if (!TextUtils.isEmpty(it)) {
                val count = mGoodsDetailPageInfo?.product?.XYItemInfo?.discountGoodsNumber ?: 0
                // The singular string is used only when discountGoodsNumber is exactly 1. For 3 it
                // is the plural string formatted with "3" and the formatted discount amount, and
                // it is inserted at index 0.
                mUserCouponWrapper.add(0, UserCouponWrapper(CommonUtil.getText(if (count==1)R.string.common_module_get_item_for_only else R.string.common_module_get_items_for_only).format(count.toString(),
                        CommonUtil.formatDollarRule(mGoodsDetailPageInfo?.product?.XYItemInfo?.discountAmountNotSymbol)),
                        mGoodsDetailPageInfo?.product?.XYItemInfo?.href))
            }
        }

        // Only coupons flagged isDetailSwitch get a wrapper. Each wrapper is refreshed with zero
        // arguments and enabled before it is added.
        if (userCoupon != null) {
            userCoupon?.user_coupons?.let {
                it.filter { item->
                    item.isDetailSwitch
                }.forEach { item ->
                    mUserCouponWrapper.add(UserCouponWrapper(item).apply {
                        refresh(0f,0,0f)
                        setEnable(true)
                    })
                }
            }
        }
    }

    /**
     * Resets paging and stores the size chart; a response without a size chart throws at the !!.
     * The rebuild runs only for the current goods and only when no guard blocks it, and each path
     * invokes b exactly once.
     */
    private fun refreshGoodsDetails(it: GoodsDetailPageInfo, b: (() -> Unit)?) {
        if (mBestSellingGoodsList.isNotEmpty()) {
            mBestSellingGoodsList.clear()
        }
        pageNo = 1
        sizeChart = it.sizeChart!!
        // A response for a different product, such as one arriving after mVirtualId changed,
        // leaves the rows untouched.
        if (it.product?.virtual_goods_id == mVirtualId) {
            mBestSellingGoodsList.clear()
            // Load-more is enabled only when the first page carried best-selling goods.
            // convertData later replaces this list with the same data.
            if (!it.best_selling?.data.isNullOrEmpty()) {
                (mBestSellingGoodsList).addAll(it.best_selling?.data?:listOf())
                if (mContext is GoodsDetailActivityV5) {
                    (mContext as GoodsDetailActivityV5).setEnableLoadMore(true)
                }
            }

            // The !! on canRefreshData and isRefereshing throws if either was set to null.
            if (!canRefreshData!!) {
                b?.invoke()
                return
            }
            // Prevent repeated data requests
            if (isRefereshing!!) {
                b?.invoke()
                return
            }

            // The flag stays up for 500 ms after the rebuild, and a second response within that
            // window only invokes b.
            isRefereshing = true
            // Existing rows are dropped before refreshData so the new build replaces them rather
            // than adding to them.
            mDatas.clear()
            updateGoodsList(it)
            refreshData(convertData(it), false)
            this.notifyCommonData(it)
            // Scrolling of the main list is switched off here and is not switched back on in this
            // presenter.
            if (mContext is GoodsDetailActivityV5) (mContext as GoodsDetailActivityV5).mainRecyclerViewCanScroll = false

            // After 500 ms the guard is lifted and the placeholder's breathing animation is
            // released.
            DispatcherManager.get().postToMainThread({
                isRefereshing = false
                if (mContext is GoodsDetailActivityV5) (mContext as GoodsDetailActivityV5).mModel?.placeholderModel?.releaseBreathing()
            }, 500)
        }

        b?.invoke()
    }

    /**
     * 用最新的商品数据替换列表中对应的商品
     */
    private fun updateGoodsList(it: GoodsDetailPageInfo) {
        // Builds a new list in the same order, replacing the entry with the same virtual_goods_id
        // with the fresh product. The old currentStylePosition is carried over, and a null
        // mGoodsList becomes an empty list.
        val list = arrayListOf<Goods>()
        mGoodsList?.forEach { goods ->
            if (goods.virtual_goods_id == it.product?.virtual_goods_id) {
                it.product?.currentStylePosition = (goods.currentStylePosition)
                list.add(it.product!!)
            } else {
                list.add(goods)
            }
        }

        this.mGoodsList = list
    }

    override fun load(after: String, b: (() -> Unit)?) {
        // Requests 10 best-selling goods after the given cursor for the current mVirtualId. A
        // missing AB-test value is sent as an empty string.
        loadWith(KApi.instance.netPageService.getBestSellingDataV3(mCurlanguage,
                10,
                after,
                "goodsV2",
                mVirtualId,
                "3.0",
                WasabiABTestManager.instance.abTestModel.listBestSellingABT ?: ""), ActivityEvent.DESTROY) {
            // b runs before the new page is appended and tracked.
            b?.invoke()
            it.data?.let { data ->
                if (data.isNotEmpty()) {
                    // Each non-empty page is appended to the shared list and tagged with the
                    // current pageNo, which then advances.
                    mBestSellingGoodsList.addAll(data)
                    convertBestSellingTrackData(data)
                }
            }
            // The best-selling item type matches the key used in mLayoutMap.
            it.convertFromDomain(VIEW_TYPE_BEST_SELLING_V4) { paging -> getPaging(paging) }
        }
    }

    /**
     * Builds the rows in a fixed order: picture, price/name, colors, size, coupon, shipping,
     * description, reviews, banner, outfit, title and best-sellers. Along the way it updates the
     * activity, posts add-to-cart events and refills the shared lists. A null input yields an
     * empty row list.
     */
    fun convertData(goodsDetailPageInfo: GoodsDetailPageInfo?): PullLoadBO {
        var list = arrayListOf<MultiTypeRecyclerItemData>()
        // initAnchor runs before any row exists. anchorRecord gets the finished list, including
        // the placeholder list when checkRecyclerItems replaced it.
        vm.initAnchor()

        goodsDetailPageInfo?.let {
            mGoodsDetailPageInfo = it
            val goods = it.product
            if (mContext is GoodsDetailActivityV5) {
                goods?.let { product -> (mContext as GoodsDetailActivityV5).updateBottomPriceAndRating(product) }
            }

            //刷新商品状态
            goods?.refreshStatus()

            //判断颜色尺寸是否有数据
            if (goods?.isFirstIn == true) {
                // On a first entry, style data is assumed to be present.
                goods.kIsGoodsStyleHasData?.set(true)
            } else {
                // Otherwise style data counts as present only when both the color and the size
                // attribute lists are non-empty.
                goods?.kIsGoodsStyleHasData?.set(it.color_style?.attrList.isNullOrEmpty()==false && it.size_style?.attrList.isNullOrEmpty() == false)
            }

            // On sale requires kNotOnSale to be false, style data present, and the goods not an
            // expired surprise gift. A null kNotOnSale falls back to true, which makes the goods
            // not on sale and also stops evaluation before goods!!. A surprise gift whose expiry
            // flag is null counts as expired.
            isOnSale = !(goods?.kNotOnSale?.get() ?: true) && goods!!.kIsGoodsStyleHasData.get()
                    // 不是惊喜礼物，或惊喜礼物未过期
                    && (!(goods.is_surprise_gift ?: false) || !(goods.is_surprise_gift_expired ?: true))

            // Live chat is shown only when isFirstIn is exactly false; null does not count.
            if (mContext is GoodsDetailActivityV5 && goods != null) {
                (mContext as GoodsDetailActivityV5).mModel?.skuHelper = SkuHelper(goods?.skuInfo, isOnSale ?: true)
                (mContext as GoodsDetailActivityV5).updateOutOfStack(isOnSale ?: true, goods)
                if (goods.isFirstIn == false) {
                    (mContext as GoodsDetailActivityV5).showLiveChat(true, FDCommonSwitchesManager.instance.detailLivechatIsopen)
                }
            }

            // The list entry's defaultColorId wins. When that entry is missing or holds -1, the
            // product's defaultColorId is used, and -1 means no preferred color.
            val listColorId = mGoodsList?.firstOrNull { item ->
                item.virtual_goods_id == mVirtualId
            }?.defaultColorId ?: -1
            val mDefaultColorId = if (listColorId == -1) goods?.defaultColorId ?: -1 else listColorId


            // formatColors fills these two lists in parallel, so the same index refers to the same
            // color in both.
            var colorStyleList = arrayListOf<StyleAttr>()
            var colorImageList = arrayListOf<ArrayList<GoodsGallery>>()
            val grayColorImgList = arrayListOf<Any>()

            //判断是否是Jump to color color原有数据被清除，找备份的，备份数据展示
            if (goods != null && goods.isFirstIn == true) {
                // Both paths drop colors whose isShow is false. On a first entry the backup
                // mFormatColors list on the product is used.
                val attr = it.product!!.mFormatColors.filter {
                    it.isShow
                }
                formatColors(attr, goods, mDefaultColorId, colorStyleList, colorImageList)
            } else {
                it.color_style?.attrList?.filter {
                    it.isShow // 屏蔽不展示的颜色图片
                }?.run {
                    formatColors(this, goods, mDefaultColorId, colorStyleList, colorImageList)
                }
            }

            //判断是否是多颜色详情页，多颜色详情页灰色图只展示当前点击的灰色图
            if (!mGoodsList.isNullOrEmpty()) {
                mGoodsList!!.forEach {
                    if (it.virtual_goods_id == mVirtualId) {
                        if (colorImageList.size > 0) {
                            grayColorImgList.add(colorImageList[0])
                        }
                        return@forEach
                    } else {
                        var list = arrayListOf<GoodsGallery>()
                        if (!TextUtils.isEmpty(it.goods_thumb)) {
                            list.add(GoodsGallery(0,it.goods_id,"","","",it.goods_thumb?: ""))
                        } else {
                            it.goods_thumbs?.firstOrNull()?.let { thumb ->
                                list.add(GoodsGallery(0,it.goods_id,"","","",thumb))
                            }
                        }
                        grayColorImgList.add(list)
                    }
                }
            } else {
                //只有一个颜色状态
                if (colorImageList.size > 0) {
                    grayColorImgList.add(colorImageList[0])
                }
            }

            // The kept image lists follow colorImageList's order, so the default color's images
            // come first.
            mCurrentGoodsColorImgList.clear()
            mCurrentGoodsColorImgList.addAll(colorImageList)

            //商品大图
            list.add(MultiTypeRecyclerItemData(TYPE_GOODS_PICTURE, it.product ?: Any()))

            //商品名称+价格
            it.product?.let { product ->
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_PRICE_NAME_INFO, product))
            }

            //颜色
            if (colorStyleList.isNotEmpty()) {
                // Added only when at least one visible color exists.
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_COLORS, colorStyleList))
            }

            //通知加入购物车按钮状态
            EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart, "0", goods?.virtual_goods_id.toString()))

            //尺寸
            it.size_style?.let {size_style ->
                if ((size_style.attrList?.size ?: 0) > 0) {
                    //在售时允许加入购物车
                    if (isOnSale == true) {
                        // "0" is always posted first, so the last event for this goods carries "1"
                        // only when it is on sale and has at least one size.
                        EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart, "1", goods?.virtual_goods_id.toString()))
                    }
                    size_style.attrList?.run {
                        // The size row holds the raw attribute list; there is no size row when the
                        // list is empty or missing.
                        list.add(MultiTypeRecyclerItemData(TYPE_GOODS_SIZE_INFO, this))
                    }
                }
            }

            //展示xy优惠券或优惠券
            when(true) {
                //商品详情页显示xy券
                !goods?.getXyContent().isNullOrEmpty() -> {
                    // Only the first matching branch runs. XY content beats the user's coupons,
                    // which beat the logged-out placeholder. A logged-in user with neither gets no
                    // coupon row.
                    val coupons =
                            UserCoupons().apply {
                                xyContent = goods?.getXyContent()
                            }

                    list.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupons))
                 //本地补充计算xy优惠券的数据
                 if (mUserCouponWrapper.size > 0 && TextUtils.isEmpty(mUserCouponWrapper[0].xyContent) && (goods?.isXY == true)) {
                     // The locally computed XY wrapper is inserted in front only when the wrapper
                     // list already has entries, its first entry has no XY content, and the goods
                     // is XY. It uses the same singular/plural rule as refreshCoupon.
                     val count = mGoodsDetailPageInfo?.product?.XYItemInfo?.discountGoodsNumber ?: 0
                     mUserCouponWrapper.add(0, UserCouponWrapper(CommonUtil.getText(if(count==1)R.string.common_module_get_item_for_only else R.string.common_module_get_items_for_only).format(count.toString(),
                     CommonUtil.formatDollarRule(mGoodsDetailPageInfo!!.product!!.XYItemInfo?.discountAmountNotSymbol)),
                     mGoodsDetailPageInfo!!.product!!.XYItemInfo?.href))
                 }
                    }
                // The row shares the mUserCoupons object itself.
                !mUserCoupons?.user_coupons.isNullOrEmpty() -> {
                        mUserCoupons?.let {
                            list.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, it))
                        }
                }
                //未登录时的优惠券模块
                !UserInfoManager.get().isLoginIn -> {
                    // Logged-out users get a coupon row backed by a bare Any().
                    val coupons = Any()
                    list.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupons))
                }
            }

            //物流信息
            it.shippingInfoNew?.forEach {
                // One shipping row per entry, in response order.
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_SHIPPING_INFO, it))
            }

            //商品模特和描述
            it.description?.run {
                // If goodsModel is null the emptiness check is not true, so the
                // model-and-description layout is chosen. Only a model converting to an empty list
                // falls back to the plain description.
                val modelAndDescription = DescriptionAndModel(it.goodsModel, this)
                if (it.goodsModel?.convert2DataList()?.isEmpty() == true) {
                    //没有模特数据，显示描述
                    list.add(MultiTypeRecyclerItemData(TYPE_GOODS_DESCRIPTION, modelAndDescription))
                } else {
                    //否则显示模特+描述
                    list.add(MultiTypeRecyclerItemData(TYPE_MODEL_AND_DESCRIPTION, modelAndDescription))
                }
            }

            //商品评论
            if (!it.review_list?.data.isNullOrEmpty()) {
                // Records the header's index before any placeholder reshaping. For example,
                // picture, price, colors, size and coupon rows before it give 5.
                mCommentCurrentPositon = list.size
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_COMMENT, it.review_list!!))

                val mAllCommentGalleryList = mutableListOf<String>()
                val commentList = mutableListOf<String>()
                var galleryCount = 0
                // Only the first two reviews feed the shared gallery. With 3 images in review 0
                // and 2 in review 1, the start positions are 0 and 3, and commentList repeats
                // review 0's text three times and review 1's twice, so entry i is the text of
                // image i.
                it.review_list!!.data!!.forEachIndexed { index, reviewBean ->
                    when (index) {
                        0, 1 -> {
                            reviewBean.absoluteStartPosition = galleryCount
                            galleryCount += reviewBean.commentGalleryList?.size ?: 0
                            reviewBean.commentGalleryList?.let { gallery -> mAllCommentGalleryList.addAll(gallery) }
                            reviewBean.commentGalleryList?.forEach { _ -> commentList.add(reviewBean.comment ?:"")}

                        }
                    }
                }

                it.review_list!!.data!!.forEachIndexed { index, reviewBean ->
                    when (index) {
                        0, 1 -> {
                            // Both review rows point to the same combined lists. Reviews after
                            // index 1 get no row.
                            reviewBean.commentAllList = commentList
                            reviewBean.commentGalleryAllList = mAllCommentGalleryList
                            // The divider goes only on the first review, and only when a second
                            // review follows.
                            if (index==0&&it.review_list!!.data!!.size>1) {
                                reviewBean.showLine = true
                            }
                            list.add(MultiTypeRecyclerItemData(TYPE_GOODS_COMMENT_CONTENT, reviewBean))
                        }
                    }
                }
            }

            //商品详情页底部图片
            it.bannerModel?.run {
                // Requires a non-empty banner list and a size whose width is not 0.
                if (this.banner?.size ?: 0 > 0 && this.size != null && this.size?.width != 0) {
                    list.add(MultiTypeRecyclerItemData(TYPE_GOODS_BANNER, this))
                }
            }

            //Outfit推荐
            if (!it.collocation.isNullOrEmpty()) {
                // The outfit list is replaced only when the response has outfit goods; otherwise
                // the previous contents stay. Each goods is tagged as page 1 with a 1-based
                // position.
                mOutfitGoodsList.clear()
                mOutfitGoodsList.addAll(it.collocation!!)

                it.collocation.forEachWithIndex{index, goods ->
                    goods.convertTrackData(page_no = 1, page_position = index+1, page_size = it.collocation!!.size, list_uri = "product/complete_your_outfit", list_type = "complete_your_outfit")
                }

                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_OUTFIT , it.collocation!!))
            }

            // Cleared on every build and refilled only when the response has sizes.
            mSizeList.clear()
            if (it.size_style?.attrList?.isNullOrEmpty() == false) {
                mSizeList.addAll(it.size_style?.attrList!!)
            }

            //You may also like 是否显示
            if (!it.best_selling?.data.isNullOrEmpty()) {
                // The title row appears only when best-selling data is non-empty.
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_MIGHT_LIKE_TITLE , true))
            }

            if (it.best_selling != null && it.best_selling!!.data != null) {
                val data = it.best_selling!!.data!!
                // Best-selling goods from this response replace the list filled in
                // refreshGoodsDetails, and pageNo is advanced.
                mBestSellingGoodsList.clear()
                mBestSellingGoodsList.addAll(data)
                // Each goods is tagged with the current pageNo and its 1-based position within
                // this response.
                val items : MutableList<GoodsImpressionItemProduct> = mutableListOf()
                data.forEachWithIndex { index, goods ->
                    goods.convertTrackData(page_no = pageNo, page_position = index+1, page_size = data.size,
                            list_uri = "product/you_may_also_like", list_type = "you_may_also_like")
                    items.add(GoodsImpressionItemProduct(
                            id = goods.virtual_goods_id.toString(),
                            picture = goods.goods_thumb.toString(),
                            page_position = goods.analysisExt.page_position.toString(),
                            absolute_position = goods.analysisExt.absolute_position.toString()
                    ))
                }
                GoodsImpressionItem(list_uri = "product/you_may_also_like", list_type = "you_may_also_like", page_no = pageNo,
                        page_size = mBestSellingGoodsList.size, product_list = items)
                //best selling列表数据
                list.addAll(data.map {
                    // One row per best-selling goods, using the same view type that load uses.
                    MultiTypeRecyclerItemData(VIEW_TYPE_BEST_SELLING_V4, it)
                })
            }

            // Advances even when there were no best-sellers. After a refresh pageNo goes from 1 to
            // 2, so the first load tags its page as 2. When the response asks for the breathing
            // state, the list is then reshaped by checkRecyclerItems.
            pageNo ++
            if (mGoodsDetailPageInfo?.isShowBreathing ?: false) list = checkRecyclerItems(list)
        }

        vm.anchorRecord(list)
        // Paging comes from the best-selling block and is null when the block or the input is
        // missing.
        return PullLoadBO(Integer.MAX_VALUE, list, goodsDetailPageInfo?.best_selling?.paging)
    }

    /**
     * These numbers are mLayoutMap keys and the rows' mViewType values, so each must stay distinct
     * from the others and from VIEW_TYPE_BEST_SELLING_V4.
     */
    companion object {
        const val TYPE_GOODS_PICTURE = 0          //商品図片
        const val TYPE_GOODS_PRICE_NAME_INFO = 1  //价格名称信息
        const val TYPE_GOODS_COLORS  = 2          //颜色
        const val TYPE_GOODS_SIZE_INFO  = 3       //尺码
        const val TYPE_GOODS_DESCRIPTION = 4      //商品描述
        const val TYPE_GOODS_SHIPPING_INFO  = 5   //商品物流
        const val TYPE_GOODS_COMMENT = 6          //商品评论
        const val TYPE_GOODS_COMMENT_CONTENT = 15 //商品评论内容
        const val TYPE_GOODS_OUTFIT = 7           //Outfit推荐
        const val TYPE_GOODS_MIGHT_LIKE_TITLE = 8 //You may also like title
        const val TYPE_GOODS_OUT_OF_STOCK = 9     //商品已售罄
        const val TYPE_POINTS_EXTRA = 10          //优惠券
        const val TYPE_GOODS_BANNER = 11          //商品详情页Banner
        const val TYPE_FREE_SHIPPING = 12         //免邮
        const val TYPE_MODEL_MODULE = 13          //Model组件
        const val TYPE_INTEREST_POINT_MODULE = 14 //Interest Point组件
        const val TYPE_MODEL_AND_DESCRIPTION = 16 // 模特和描述
    }

    /**
     * Returns the row already stored for the type. Otherwise it stores and returns a new
     * placeholder row holding a BreathProductBean, so the result is never null.
     */
    private fun generateItem(type: Int, listMap: HashMap<Int, MultiTypeRecyclerItemData>): MultiTypeRecyclerItemData? {
        if (listMap[type] == null) {
            listMap[type] = MultiTypeRecyclerItemData(type, BreathProductBean())
        }
        return listMap[type]
    }

    /**
     * Collapses the rows to exactly 12, one per type in the sequence below. For a repeated type
     * only the last row survives, such as the last shipping row. Types missing from the build
     * become placeholders, and types not in the sequence, such as the banner, review content and
     * best-sellers, are dropped. Because both description types are listed, one of them is always
     * a placeholder.
     */
    private fun checkRecyclerItems(list : ArrayList<MultiTypeRecyclerItemData>) : ArrayList<MultiTypeRecyclerItemData>{
        val list1 = arrayListOf<MultiTypeRecyclerItemData>()
        val map = HashMap<Int, MultiTypeRecyclerItemData>()
        list.map {
            map.put(it.mViewType, it)
        }
        arrayOf(
                TYPE_GOODS_PICTURE,
                TYPE_GOODS_PRICE_NAME_INFO,
                TYPE_GOODS_COLORS,
                TYPE_GOODS_SIZE_INFO,
                TYPE_POINTS_EXTRA,
                TYPE_GOODS_DESCRIPTION,
                TYPE_GOODS_SHIPPING_INFO,
                TYPE_INTEREST_POINT_MODULE,
                TYPE_GOODS_COMMENT,
                TYPE_GOODS_OUTFIT,
                TYPE_GOODS_MIGHT_LIKE_TITLE,
                TYPE_MODEL_AND_DESCRIPTION
        ).map {
            generateItem(it, map)?.let { it1-> list1.add(it1) }
        }

        return list1
    }

    /**
     * Each color gets its gallery, or a single fallback image built from the goods thumbnail when
     * the gallery is empty. A color matching mDefaultColorId moves to the front of both lists: ids
     * 5, 7, 9 with default 7 give 7, 5, 9.
     */
    private fun formatColors(
            goodsColors: List<StyleAttr>,
            goods: Goods?,
            mDefaultColorId: Int,
            colorStyleList: ArrayList<StyleAttr>,
            colorImageList: ArrayList<ArrayList<GoodsGallery>>
    ) {
        goodsColors.forEachIndexed { index, styleAttr ->
            val imgList = arrayListOf<GoodsGallery>()
            if (styleAttr.gallery.isNullOrEmpty()) {
                imgList.add(GoodsGallery(0,
                        goods?.goods_id?:0,
                        "",
                        "",
                        "",
                        goods?.goods_thumb?:""))
            } else {
                imgList.addAll(styleAttr.gallery!!)
            }
            if (mDefaultColorId != -1 && goodsColors[index].style_id == mDefaultColorId) {
                colorStyleList.add(0, goodsColors[index])
                colorImageList.add(0, imgList)
            } else {
                colorStyleList.add(goodsColors[index])
                colorImageList.add(imgList)
            }
        }
    }

    /**
     * Hides the bottom layout and shows the retry page. Retrying calls pull, whose callback
     * removes the overlay once the coupon or detail response succeeds.
     */
    override fun handleNetError() {
        if (mContext is GoodsDetailActivityV5) {
            (mContext as GoodsDetailActivityV5).updateButtomLayout(false)
            NODataUtil.showNoNet((mContext as GoodsDetailActivityV5).mBinding.baseContainer,
                    R.layout.activity_neterror_layout,
                    object : ClickEvent() {
                        override fun onNetClick() {
                            pull({
                                NODataUtil.dismiss((mContext as GoodsDetailActivityV5).mBinding.baseContainer)
                            })

                        }
                    })
        }

    }

    /**
     * Shows the no-item page with no click handler, so there is no retry from it.
     */
    private fun handleInterfaceError() {
        if (mContext is GoodsDetailActivityV5) {
            (mContext as GoodsDetailActivityV5).updateButtomLayout(false)
            NODataUtil.show((mContext as GoodsDetailActivityV5).mBinding.baseContainer,
                    R.layout.layout_page_no_item_found,
                    null)
        }
    }

    /**
     * Returns the presenter's own list, which convertData clears and refills.
     */
    fun getOutfitGoodsList(): ArrayList<Goods> {
        return mOutfitGoodsList
    }

    /**
     * Returns the live list that refreshGoodsDetails, convertData and load replace or extend.
     */
    fun getBestSellingGoodsList() : ArrayList<Goods> {
        return mBestSellingGoodsList
    }

    /**
     * Returns the live list that convertData clears on every build.
     */
    fun getSizeList() : ArrayList<StyleAttr> {
        return mSizeList
    }
    /**
     * Tags one loaded page with the current pageNo and positions starting at 1 within that page,
     * then advances pageNo so the next page gets the following number.
     */
    fun convertBestSellingTrackData(goodslist: List<Goods>) {
        val list : MutableList<GoodsImpressionItemProduct> = mutableListOf()

        goodslist.forEachWithIndex { index, goods ->
            goods.convertTrackData(page_no = pageNo, page_position = index+1, page_size = goodslist.size,
                    list_uri = "product/you_may_also_like", list_type = "you_may_also_like")
            list.add(GoodsImpressionItemProduct(
                    id = goods.virtual_goods_id.toString(),
                    picture = goods.goods_thumb.toString(),
                    page_position = goods.analysisExt.page_position.toString(),
                    absolute_position = goods.analysisExt.absolute_position.toString()
            ))
        }
        GoodsImpressionItem(list_uri = "product/you_may_also_like", list_type = "you_may_also_like", page_no = pageNo,
                page_size = goodslist.size, product_list = list)
        pageNo ++
    }

    /**
     * Fetches another goods' detail without touching the rows. Errors are ignored and function is
     * not called. Sends the impression AB-test value instead of the best-selling one and no
     * version.
     */
    fun loadGoods(vId:Int, function: (info: GoodsDetailPageInfo) -> Unit) {
        KApi.instance.netPageService
            .getGoodsDetailInfoV3(mVirtualId = vId.toString(),
                page = 1,
                avatar_width = CommonUtil.getScreenWidth(),
                list_style_id = if (mCurrVirtualId == vId) listStyleId else null,
                impression_abt = LocalImpressionHelper.instance.detailCommentAbTest)
            .runWithContext(mContext, ActivityEvent.DESTROY,
                { code: Int, msg: String ->
                },
                {
                    // The product's goods_colors is replaced by the visible colors before function
                    // receives the info. When color_style or its list is missing, goods_colors is
                    // left as sent.
                    it.color_style?.attrList?.filter {
                        it.isShow // 屏蔽不展示的颜色图片
                    }?.let { list ->
                        it.product?.run {
                            this.goods_colors?.clear()
                            this.goods_colors?.addAll(list)
                        }
                    }

                    function(it)
                })
    }

}
