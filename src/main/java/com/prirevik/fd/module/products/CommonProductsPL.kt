/*
 * Drives one product listing page in a pull-to-refresh list: it fetches pages of goods from the
 * network, turns them into typed rows for a multi-type adapter, and binds each row's views. pull
 * fetches a fresh first page and resets paging state, while load fetches the following pages; when
 * a filtered listing runs out, both switch into a recommendation mode that load then serves from a
 * separate endpoint. Filter choices arrive through two shared view models observed in init, update
 * mFilterParams and start a new pull. A flash-sale countdown timer started at construction writes
 * into text views collected during binding, and a lifecycle observer cancels it on destroy.
 * Clicks, impressions, add-to-cart and banner navigation are tracked with a referrer and URI read
 * again from the hosting activity whenever one is present.
 */
package com.prirevik.fd.module.products

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Cursors
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.bean.PListKeyWordBean
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.PlistBannerBean
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.PlistRecommendBean
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.bean.convert2Domain
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.databinding.ItemCommonProductsBannerLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsKeyWordV4AdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsYouMayLikeLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.filter.FilterFragmentAdapter
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDFontTextView
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * Positional string arguments configure the listing. init reads indexes 0 through 13, so callers
 * must pass at least fourteen values in that order. Null entries fall back to defaults, except the
 * route sn, which later code force-unwraps in load and pull.
 */
class CommonProductsPL<T> constructor(context: LifecycleProvider<T>, notify: QuickPLActionNotify,
                                   vararg args: String?) :
        CommonProductsListDelegate<T>(context, notify, *args), FilterFragmentAdapter.FilterFragCallBack {
    /**
     * Route identifier for the listing. It is sent with every list request and built into tracking
     * URIs such as "$page_code/$mTitle/r$mRouteSn/list-category".
     */
    val mRouteSn: String?
    private var mFilterParams: String?
    val mTitle: String
    private val mPosition: Int
    /**
     * True whenever mFilterParams is non-empty after a filter callback. It decides whether a count
     * header row is inserted and whether an exhausted listing falls back to recommendations.
     */
    var mIsFilter = false
    /**
     * Adapter position that triggers the activity's new-tips animation in globalScroll; -1, the
     * default when the argument is missing or not a number, turns that check off.
     */
    private val mTipsNeedShowItemPos: Int
    private val mPlistType: String
    /**
     * Only the value "1" allows the list's own filter entry to be shown, and then only when the
     * top filter is hidden; the default is "0".
     */
    private val mFilterSwitch: String
    private val mTopProductId: String
    private val mActivityType: String
    private val mOriginPage: String
    private val mPageColor: String
    private val mid: String
    /**
     * When empty, requests go to the plist endpoint; otherwise they go to activityPlist, which
     * also receives weekNum.
     */
    private val newPlistType: String
    private val weekNum: String
    /**
     * Element URL used in banner and category tracking, built as "title/r<routeSn>", for example
     * "Dresses/r12" for title "Dresses" and route sn "12".
     */
    var mElementUrl: String


    /**
     * Filter view model, scoped to whichever Fragment or FragmentActivity owns this list, so the
     * filter dialog and the list share one instance. It is null for any other context, and every
     * use goes through a safe call.
     */
    internal val mViewModel: FilterVM? by lazy {
        val ctx = mContext
        when (ctx) {
            is Fragment -> ViewModelProviders.of(ctx).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(ctx).get(FilterVM::class.java)
            else -> null
        }
    }

    /**
     * Top-bar filter view model. It is created only for a Fragment context, so it is null when
     * hosted directly in an activity; that also keeps the list's own filter entry hidden in
     * pullPlistData.
     */
    private val mTopFilterVM: TopFilterVM? by lazy {
        val ctx = mContext
        when (ctx) {
            is Fragment -> ViewModelProviders.of(ctx).get(TopFilterVM::class.java)
            else -> null
        }
    }
    /**
     * Colour part of the last filter value, the text after "@". It is stored as a view tag on
     * every bound row.
     */
    private var mFilterSelectedColor: String
    /**
     * The coupon-label experiment flag is read once at construction, so a later change to the A/B
     * model does not affect this instance.
     */
    private val isListGoodsCouponAbtValueNew =
        WasabiABTestManager.instance.abTestModel.listGoodsCouponAbtValue == "new"

    val page_code = "list"
    /**
     * Referrer and URI captured at construction. Tracking code prefers fresh values from
     * CommonProductsActivity and uses these only when the context is not a QuickPullLoadFrag
     * inside that activity.
     */
    internal var referrer = ""
    internal var uri = ""
    /**
     * Becomes true when the stored flash-sale end time is already past, or the countdown has
     * finished. From then on convertItemCountDown hides every countdown strip.
     */
    private var timeOver: Boolean? = false
    private var mCountDownTimer: CountDownTimer? = null

    init {
        // Argument order matters: index 3 is parsed as an int defaulting to 0, and index 4 as an
        // int defaulting to -1 so the tips check stays off.
        mRouteSn = args[0]
        mFilterParams = args[1]
        mTitle = args[2] ?: ""
        mPosition = args[3]?.toIntOrNull() ?: 0
        mTipsNeedShowItemPos = args[4]?.toIntOrNull() ?: -1
        mPlistType = args[5] ?: ""
        mFilterSwitch = args[6] ?: "0"
        mTopProductId = args[7] ?: ""
        mActivityType = args[8] ?: ""
        mOriginPage = args[9] ?: ""
        mPageColor = args[10] ?: ""
        mid = args[11] ?: ""
        newPlistType = args[12] ?: ""
        weekNum = args[13] ?: ""

        mElementUrl = "$mTitle/r$mRouteSn"

        mFilterSelectedColor = ""


        // Observers are registered only for a LifecycleOwner context, so they are removed together
        // with the owner and the timer is cancelled on its ON_DESTROY.
        if (mContext is LifecycleOwner) {
            // FilterVM results go to onFilterParams, which also forwards the raw value to the top
            // filter view model.
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer<String> {
                onFilterParams(it)
            })
            // A null top-filter result is treated as an empty string, which clears the filter.
            mTopFilterVM?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer<String?> {
                onTopFilterParams(it ?: "")
            })
            // A click on the top filter bar opens the same filter dialog as the list's own filter
            // entry.
            mTopFilterVM?.getFilterClick()?.observe(mContext as LifecycleOwner, Observer<Boolean> {
                onFilterClick()
            })
            (mContext as LifecycleOwner).lifecycle.addObserver(PLLifecycleObserver(this))
        }

        // The referrer and URI are read once here as a fallback; the tracking paths below read
        // them again, because the activity's values can change after construction.
        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            referrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
            uri = (mContext.activity as CommonProductsActivity).uri()
        }

        // Item click listener for goods rows. It records a goods-click event built from each
        // item's analysisExt fields, then hands the click to the base listener together with the
        // accumulated goods list and the square-layout flag.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                var screenReferrer = referrer
                var screenUri = uri
                if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                    screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                    screenUri = (mContext.activity as CommonProductsActivity).uri()
                }
                TrackerUtils.goodsClick(AppCommon(page_code, screenReferrer, screenUri),
                        GoodsClick(goods.analysisExt["list_uri"].toString(), goods.analysisExt["list_type"].toString(), goods.virtual_goods_id.toString(), goods.goods_thumb
                                ?: "", goods.analysisExt.page_position.toString(), goods.analysisExt.absolute_position.toString(), goods.analysisExt.page_size, goods.analysisExt.page_no, goods.analysisExt.element_id
                                ?: "", goods.analysisExt.element_url ?: "", goods.picture_group, goods.picture_batch
                        )
                )
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
        // The countdown starts right away, so ticks can reach rows as soon as countDownFor
        // registers them during binding.
        flashSaleCountDown()
    }


    /**
     * Splits an incoming filter value of the form "params@colour". For example "price=10-20@red"
     * gives params "price=10-20" and colour "red"; a value without "@" is used whole, and an empty
     * value clears the filter.
     */
    private fun onFilterParams(value: String) {
        mFilterParams = value
        if (value.isNotEmpty()) {
            if (value.contains("@")) {
                val list = value.split("@")
                mFilterParams = list[0]
                mFilterSelectedColor = list[1]
            }
        }
        // The filter flag is recomputed from the params alone, so a value like "@red" gives empty
        // params and mIsFilter false.
        mIsFilter = !TextUtil.isEmpty(mFilterParams)
        filterView?.isSelected = mIsFilter

        // Cancels the activity's countdown tips first, then reloads from the first page. The
        // DESTROY event passed to pull is chosen by whether the context is an Rx activity or an Rx
        // fragment; any other context applies the state but does not reload.
        applyFilterCommon()
        if (mContext is RxFragmentActivity) {
            pull(ActivityEvent.DESTROY as T) {
            }
        } else if (mContext is RxFragment) {
            pull(FragmentEvent.DESTROY as T) {
            }
        }
        (mTopFilterVM)?.postFilterResult(value)
    }

    /**
     * Same parsing and reload as onFilterParams, for values coming from the top filter view model,
     * without posting the value on to another view model.
     */
    private fun onTopFilterParams(value: String) {
        mFilterParams = value
        if (value.isNotEmpty()) {
            if (value.contains("@")) {
                val list = value.split("@")
                mFilterParams = list[0]
                mFilterSelectedColor = list[1]
            }
        }
        mIsFilter = !TextUtil.isEmpty(mFilterParams)
        filterView?.isSelected = mIsFilter

        applyFilterCommon()
        if (mContext is RxFragmentActivity) {
            pull(ActivityEvent.DESTROY as T) {
            }
        } else if (mContext is RxFragment) {
            pull(FragmentEvent.DESTROY as T) {
            }
        }
    }

    /**
     * Only a QuickPullLoadFrag hosted in CommonProductsActivity has countdown tips to cancel; any
     * other context leaves this as a no-op.
     */
    private fun applyFilterCommon() {
        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            val context = mContext.activity as CommonProductsActivity
            context.cancelCountDownTipsByUserFilter()
        }
    }


    /**
     * 限时抢购的倒计时
     */
    private fun flashSaleCountDown() {
        // The stored end time is compared in seconds, so the current time is divided down from
        // milliseconds first.
        val nowTime = System.currentTimeMillis() / 1000L
        val endTime = SPUtils.getLong("count_down_end_time")
        if (endTime > nowTime) {
            // Remaining seconds become the timer length in milliseconds with one-second ticks. For
            // example, an end time 90 seconds ahead runs a 90,000 ms timer with about 90 ticks.
            val mCountDownTimerTime = endTime - nowTime
            if (mCountDownTimerTime > 0) {
                mCountDownTimer = object : CountDownTimer(mCountDownTimerTime * 1000, 1000) {
                    override fun onFinish() {
                        overTime()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Each tick formats the remaining time into mCurrentTime and writes it
                        // only into text views whose paired container is still tagged with a
                        // Goods. The two holder lists share indexes, because countDownFor appends
                        // to both at once.
                        mCurrentTime = DateUtil.getCountTimeByLong(millisUntilFinished)
                        holdFtvTimeViews?.forEachIndexed { index, ftvTime ->
                            if (holdFtvLLCountDownViews[index].tag is Goods) {
                                ftvTime.text = mCurrentTime
                            }
                        }
                        // When less than a second remains, the expiry is applied on the tick
                        // instead of waiting for onFinish. cancelAllTimer empties the holder
                        // lists, so a later onFinish finds no rows to change.
                        if (millisUntilFinished < 1000) {
                            overTime()
                        }
                    }
                }.apply { start() }
            }
        } else {
            // No future end time is stored, so no timer is created and rows bound later never show
            // a countdown.
            timeOver = true
        }
    }

    /**
     * On expiry, a tagged flash-sale row that is also hot or new falls back to the "hot" or "new"
     * label, with hot taking priority, and loses its clock icon. Any other tagged row hides its
     * countdown strip. The timer and the holder lists are then released.
     */
    private fun overTime() {
        timeOver = true
        holdFtvLLCountDownViews.forEachIndexed { index, view ->
            if (view.tag is Goods && ((view.tag as Goods).isNew == true || (view.tag as Goods).isHot)) {
                holdFtvTimeViews[index].apply {
                    text = CommonUtil.getText(if ((view.tag as Goods).isHot) R.string.app_goodstype_hot else R.string.app_category_new)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            } else if (view.tag is Goods && view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
        cancelAllTimer()
    }

    /**
     * Stops the timer and drops all held view references. It is called on expiry and on the
     * owner's ON_DESTROY.
     */
    fun cancelAllTimer() {
        mCountDownTimer?.cancel()
        holdFtvTimeViews.clear()
        holdFtvLLCountDownViews.clear()
    }

    /**
     * Lifecycle observer added in init. It holds this list and cancels its timer when the owner is
     * destroyed.
     */
    open class PLLifecycleObserver constructor(commonProductsPL: CommonProductsPL<*>) : LifecycleObserver {
        var mCommonProductsPL: CommonProductsPL<*> = commonProductsPL

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mCommonProductsPL.cancelAllTimer()
        }
    }

    /**
     * Spacing for grid rows. It needs mContext to be a Fragment hosted in CommonProductsActivity,
     * because both are cast without checks. Rows of type 1195 and any non-grid layout manager get
     * no offsets.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {

            /**
             * A page colour counts only when it is non-empty and parses to something other than
             * the -1 fallback.
             */
            private val haveBackgroundColor = !TextUtils.isEmpty(mPageColor) && mPageColor.parseColorStr(-1) != -1
            private val rtl = CommonUtil.isRtl((mContext as Fragment).activity)
            private val middleDistance by lazy { CommonUtil.dip2px(mContext.lifecycle2Context(), 4.0f) }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutManager = parent.layoutManager
                if (layoutManager is GridLayoutManager) {
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    val viewType = layoutManager.getItemViewType(view)
                    if (viewType != 1195) {
                        val showSpanCount = ((mContext as Fragment).activity as CommonProductsActivity).itemCellCount
                        // The outer edge gets 15dp. The inner edge gets 4.5dp with two columns and
                        // 0 otherwise.
                        var leftOffset = CommonUtil.dip2px(mContext.lifecycle2Context(), 15f)
                        var rightOffset = 0
                        if (showSpanCount != null && showSpanCount == 2) {
                            rightOffset = CommonUtil.dip2px(mContext.lifecycle2Context(), 4.5f)
                        }
                        val spanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(childAdapterPosition, layoutManager.spanCount)
                        //背景色
                        if (haveBackgroundColor && spanGroupIndex == 0) {
                            when (viewType) {
                                1155,
                                1160,
                                1220 -> {
                                    outRect.top = leftOffset
                                }
                            }
                        }
                        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(childAdapterPosition, layoutManager.spanCount)
                        // Span index 0 keeps the 15dp on its leading side, so in RTL the left and
                        // right values swap. Span 2 gets 4dp on both sides. Spans 3 and 4 take the
                        // mirror of span 0, with 15dp on the trailing side. Other span indexes
                        // keep zero horizontal offsets.
                        when (spanIndex) {
                            0 -> {
                                if (rtl) {
                                    outRect.right = leftOffset
                                    outRect.left = rightOffset
                                } else {
                                    outRect.left = leftOffset
                                    outRect.right = rightOffset
                                }
                            }
                            2 -> {
                                outRect.left = middleDistance
                                outRect.right = middleDistance
                            }
                            3, 4 -> {
                                if (rtl) {
                                    outRect.left = leftOffset
                                    outRect.right = rightOffset
                                } else {
                                    outRect.right = leftOffset
                                    outRect.left = rightOffset
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * One-based page counters. They advance once per successful response and are reset to 1 by
     * pull. commonProductPageNo feeds each item's track data.
     */
    var bestSellingPageNo = 1
    /**
     * All goods loaded since the last pull, in order. It is passed to the base click handler, and
     * pullPlistData clears it.
     */
    private var mGoodsList: ArrayList<Goods> = ArrayList()
    private var commonProductPageNo = 1

    /**
     * Maps each row view type to its layout. Types 1190 and 1195 share the banner layout and are
     * told apart in convertRecyclerItemData.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1205 to R.layout.item_common_products_key_word,
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout_adapter,
            1160 to R.layout.item_common_products_shoes_layout_adapter,
            1220 to R.layout.item_common_product_v730,
            1175 to R.layout.item_common_youmaylike_layout_adapter,
            1185 to R.layout.item_common_products_filter_head_layout_adapter,
            1190 to R.layout.item_common_products_banner_layout_adapter,
            1195 to R.layout.item_common_products_banner_layout_adapter,
            1200 to R.layout.item_common_products_you_may_like_layout_adapter,
            1215 to R.layout.item_common_products_key_word_v4_adapter
    )

    /**
     * Loads the next page using the cursor from the previous response. In recommendation mode the
     * cursor is passed to plistRecommend as it is; otherwise "-1" becomes a null cursor for plist
     * or activityPlist, which request 12 items.
     */
    override fun load(event: T, after: String) {
        if (mIsNeedMayLike) {
            KApi.getInstance().netPageService.plistRecommend(routeSn = mRouteSn!!, params = mFilterParams, after = after)
                    .runWithContext(event, true) { pageBean ->
                        loadRecommend(pageBean)
                    }
        } else {
            // "-1" is the cursor set by the paging lambdas when a filtered listing is exhausted.
            // It maps to no cursor here.
            val af = if (TextUtils.equals(after, "-1")) null else after
            // User type is read from preferences on every request, defaulting to "1".
            val userType = SPUtils.getString("user_type", "1")

            val routeSn = mRouteSn!!
            val filterParams = mFilterParams
            val originPage = mOriginPage
            val mIdentifier = mid
            if (StringUtils.isEmpty(newPlistType)) {
                KApi.getInstance().netPageService.plist(routeSn = routeSn, params = filterParams, after = af, originPage = originPage, limit = 12, topProductId = mTopProductId, mid = mIdentifier, userType = userType, activityType = this@CommonProductsPL.mActivityType)
                        .runWithContext(event, true) { pageBean -> getPlistResponse(pageBean) }
            } else {
                // The activity endpoint receives an empty string instead of null filter params.
                KApi.getInstance().netPageService.activityPlist(routeSn = routeSn, params = filterParams ?: "", after = af, originPage = originPage, limit = 12, topProductId = mTopProductId, mid = mIdentifier, userType = userType, activityType = this@CommonProductsPL.mActivityType, weekNum = weekNum)
                        .runWithContext(event, true) { pageBean -> getPlistResponse(pageBean) }
            }
        }
    }

    /**
     * Handles a recommendation page: Goods entries are appended to mGoodsList without track data.
     * The row type is chosen like this: two columns give 1220, otherwise square listings give 1160
     * and others 1155. The "you may like" header row (1175) is inserted at index 0 only for the
     * first recommendation page after a pull.
     */
    private fun loadRecommend(pageBean: PlistRecommendBean): PullLoadBO {
        pageBean.productsArray?.data?.let { list ->
            val tempGoodsList = ArrayList<Goods>()
            list.forEachWithIndex { _, multiProductEntity ->
                if (multiProductEntity is Goods) {
                    tempGoodsList.add(multiProductEntity)
                }
            }
            bestSellingPageNo++
            mGoodsList.addAll(tempGoodsList)
        }
        val activity = getCommonActivity()
        val showSpanCount = activity?.itemCellCount
        val pullLoadBO = pageBean.convert2Domain(
                if (mIsSquare) {
                    if (showSpanCount != null && showSpanCount == 2)
                        1220
                    else 1160
                } else {
                    if (showSpanCount != null && showSpanCount == 2)
                        1220
                    else 1155
                }
        )
        if (mIsNeedAddMayLikeHead) {
            pullLoadBO.data?.add(0, MultiTypeRecyclerItemData(1175, Any()))
            mIsNeedAddMayLikeHead = false
        }
        return pullLoadBO
    }

    /**
     * Returns null unless mContext is a Fragment currently attached to a CommonProductsActivity. A
     * null result makes the row type fall back to the one-column choice.
     */
    private fun getCommonActivity(): CommonProductsActivity? {
        return (mContext as? Fragment)?.activity as? CommonProductsActivity

    }

    /**
     * Handles a later plist page. Only entries with goodsType 1 that are Goods are kept; their
     * colour lists are cut down to shown colours, and they receive track data with the current
     * page number and a one-based position before being appended.
     */
    private fun getPlistResponse(pageBean: PlistPageBean): PullLoadBO {
        pageBean.productsList?.data?.let { list ->
            val tempGoodsList = ArrayList<Goods>()
            list.forEachWithIndex { i, multiProductEntity ->
                if (multiProductEntity.goodsType == 1 && multiProductEntity is Goods) {
                    multiProductEntity.goods_colors?.let {
                        // A colour list [A shown, B hidden] becomes [A]. An empty list is left
                        // unchanged.
                        val filter = it.filter { it1 -> it1.isShow }
                        if (it.isNotEmpty()) {
                            it.clear()
                            it.addAll(filter)
                        }
                    }
                    multiProductEntity.convertTrackData(commonProductPageNo, i + 1, list.size, "$page_code/$mTitle/r${mRouteSn}/list-category", "list-category")
                    tempGoodsList.add(multiProductEntity)
                }
            }
            commonProductPageNo++
            mGoodsList.addAll(tempGoodsList)
        }
        val activity = getCommonActivity()
        val showSpanCount = activity?.itemCellCount
        return pageBean.convert2Domain(
                if (mIsSquare) {
                    if (showSpanCount != null && showSpanCount == 2)
                        1220
                    else 1160
                } else {
                    if (showSpanCount != null && showSpanCount == 2)
                        1220
                    else 1155
                }
        ) { paging, _ ->
            val after = paging?.cursors?.after
            val size = pageBean.productsList?.data?.size ?: 0
            when {
                (after == null || size == 0) && mIsFilter -> {
                    mIsNeedMayLike = true
                    mIsNeedAddMayLikeHead = true
                    Paging(Cursors("-1"))
                }
                size == 0 -> null
                else -> paging
            }
        }
    }

    /**
     * Set from each first page's is_square field, with false when absent, and copied to the
     * activity's isSquareTab.
     */
    private var mIsSquare = false

    /**
     * Recommendation-mode switches. They are set by the paging lambdas, read by load and
     * loadRecommend, and cleared by every pull.
     */
    internal var mIsNeedMayLike = false
    internal var mIsNeedAddMayLikeHead = false

    /**
     * Starts a fresh first page. It resets recommendation mode and page counters, and takes a
     * pending sort param from the activity once, clearing it there so it is applied only one time.
     * The request sends no cursor. Afterwards the activity is asked to refresh favourites and user
     * type.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        mIsNeedMayLike = false
        mIsNeedAddMayLikeHead = false
        commonProductPageNo = 1
        bestSellingPageNo = 1
        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            val pres = (mContext.activity as CommonProductsActivity).mTipsSortParam
            if (!TextUtils.isEmpty(pres)) {
                mFilterParams = pres
                (mContext.activity as CommonProductsActivity).mTipsSortParam = null
            }
        }

        val userType = SPUtils.getString("user_type", "1")

        val routeSn = mRouteSn!!
        val filterParams = mFilterParams
        val mIdentifier = mid

        if (StringUtils.isEmpty(newPlistType)) {
            KApi.getInstance().netPageService.plist(routeSn = routeSn, params = filterParams,
                    originPage = mOriginPage, limit = 12, topProductId = mTopProductId, mid = mIdentifier, userType = userType, activityType = mActivityType)
                    .runWithContext(event, false) { pageBean -> pullPlistData(pageBean) }
        } else {
            KApi.getInstance().netPageService.activityPlist(routeSn = routeSn, params = filterParams ?: "", originPage = mOriginPage, limit = 12, topProductId = mTopProductId, mid = mIdentifier, userType = userType, activityType = mActivityType, weekNum = weekNum)
                    .runWithContext(event, false) { pageBean -> pullPlistData(pageBean) }
        }

        (mContext as? QuickPullLoadFrag)?.activity?.run {
            if (this is CommonProductsActivity) {
                requestFavIdListInfo()
                requestUserType()
            }
        }
    }

    /**
     * Set only from outside this class; nothing shown here reads it.
     */
    internal var selectedKeyWords = ""
    /**
     * Keyed by the activity's current page position. onClickApply stores -1 for that page.
     */
    private val keyPosMap = HashMap<Int, Int>()

    /**
     * Coupons returned with the first page. They are replaced on each pull and matched by coupon
     * code when binding type 1220 rows.
     */
    private val goodsCanUseCouponList = arrayListOf<UserCouponBean>()

    /**
     * [PlistPageBean]数据处理
     * @param pageBean [PlistPageBean]
     */
    private fun pullPlistData(pageBean: PlistPageBean): PullLoadBO {
        // The list is scrolled to the top and the previous goods and coupons are dropped before
        // the new first page is processed, so positions and coupon matches start clean.
        scrollToTop()
        if (mGoodsList.isNotEmpty()) {
            mGoodsList.clear()
        }

        if (goodsCanUseCouponList.isNotEmpty()) {
            goodsCanUseCouponList.clear()
        }
        pageBean.couponsList?.let { goodsCanUseCouponList.addAll(it) }
        pageBean.productsList?.data?.let { list ->
            val tempGoodsList = ArrayList<Goods>()
            list.forEachWithIndex { i, multiProductEntity ->
                if (multiProductEntity.goodsType == 1 && multiProductEntity is Goods) {
                    multiProductEntity.goods_colors?.let {
                        val filter = it.filter { it1 -> it1.isShow }
                        if (it.isNotEmpty()) {
                            it.clear()
                            it.addAll(filter)
                        }
                    }
                    multiProductEntity.convertTrackData(commonProductPageNo, i + 1, list.size, "$page_code/$mTitle/r${mRouteSn}/list-category", "list-category")
                    tempGoodsList.add(multiProductEntity)
                }
            }
            commonProductPageNo++
            mGoodsList.addAll(tempGoodsList)
        }
        // The square flag has to be known before the row type is chosen below, and the activity
        // receives the same flag.
        mIsSquare = pageBean.is_square ?: false
        val activity = getCommonActivity()

        activity?.isSquareTab = mIsSquare
        val showSpanCount = activity?.itemCellCount
        val itemVType = if (mIsSquare) {
            if (showSpanCount != null && showSpanCount == 2)
                1220
            else 1160
        } else {
            if (showSpanCount != null && showSpanCount == 2)
                1220
            else 1155
        }

        // the list's own filter entry only shows when the top filter is hidden
        filterView?.visibility = if ("1" == mFilterSwitch && mTopFilterVM?.topFilterShow == false) View.VISIBLE else View.GONE


        // Referrer and URI are refreshed from the activity when available before the filter
        // impression is tracked.
        var screenReferrer = referrer
        var screenUri = uri
        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
            screenUri = (mContext.activity as CommonProductsActivity).uri()
        }

        ProductTrackManager.trackFilterImpressionEvent(screenReferrer, screenUri)

        // Builds the rows. A filtered listing gets a header row (1185) carrying the total count at
        // index 0, and both view models receive the same total, 0 when absent. The paging rule is
        // the same as in getPlistResponse.
        return pageBean.convert2Domain(itemVType) { paging, list ->
            if (mIsFilter) {
                list.add(0, MultiTypeRecyclerItemData(1185, pageBean.productsList?.total ?: 0))
            }
            mViewModel?.setProductCount(pageBean.productsList?.total ?: 0)
            mTopFilterVM?.setProductCount(pageBean.productsList?.total ?: 0)
            val after = paging?.cursors?.after
            when {
                (after == null || (pageBean.productsList?.data?.size ?: 0) == 0) && mIsFilter -> {
                    mIsNeedMayLike = true
                    mIsNeedAddMayLikeHead = true
                    Paging(Cursors("-1"))
                }
                (pageBean.productsList?.data?.size ?: 0) == 0 -> null
                else -> paging
            }

        }
    }

    /**
     * Scrolls horizontally so the item's centre lines up with the screen centre. For example, an
     * item at x 500 with width 200 on a 1080-pixel-wide screen scrolls by 500 - 540 + 100 = 60
     * pixels. Nothing happens when no window manager is available.
     */
    private fun moveToCenter(recyclerView: RecyclerView, itemView: View) {
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        val itemWidth = itemView.width
        val context = mContext.lifecycle2Context()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.let {
            val metrics = DisplayMetrics()
            val defaultDisplay: Display? = it.defaultDisplay
            defaultDisplay?.getMetrics(metrics)
            val screenCenter = metrics.widthPixels / 2
            recyclerView.smoothScrollBy(location[0] - screenCenter + itemWidth / 2, 0)
        }
    }

    /**
     * Binds one row by view type. It needs mContext to be a Fragment inside
     * CommonProductsActivity, because of the unchecked cast on the first line. Filter colour and
     * span count tags are set, and the base binding runs, for every row, including rows whose
     * binding or data does not match the case.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val showSpanCount = ((mContext as Fragment).activity as CommonProductsActivity).itemCellCount
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only the first row gets a 7dp top margin. With span count 2, positions 0 and 1 give
            // row 0 and position 2 gives row 1; a null span count is treated as 2.
            if (pos / (showSpanCount ?: 2) == 0) {
                it.topMargin = CommonUtil.dip2px(mContext.lifecycle2Context(), 7f)
            } else {
                it.topMargin = 0
            }
        }

        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            val commonProductsActivity = mContext.activity as? CommonProductsActivity
            commonProductsActivity?.let {
                val dataItem = data as MultiTypeRecyclerItemData
                val realData = dataItem.mData
                val haveBackgroundColor = !TextUtils.isEmpty(mPageColor) && mPageColor.parseColorStr(-1) != -1
                // The background-colour flag is stored on the root view so other binding code can
                // read it from the view.
                binding.root.setTag(R.id.common_product_background_color, haveBackgroundColor)

                when (viewType) {
                    1160 -> {
                        if (binding is ItemCommonProductsShoesLayoutAdapterBinding && realData is Goods) {
                            // With a page background, the card gets padding on the top and sides:
                            // 6dp with two columns and 4dp otherwise. It also gets a bottom margin
                            // of twice 4.5dp or 3dp.
                            val leftOffset = if (haveBackgroundColor)
                                CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 6F else 4F)
                            else 0
                            binding.root.setPadding(leftOffset, leftOffset, leftOffset, 0)
                            if (haveBackgroundColor) {
                                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                    it.bottomMargin = 2 * CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 4.5f else 3F)
                                }
                                // With a page background, the price turns theme-coloured only when
                                // the market price is visible; without one it is always
                                // color_111111.
                                if (CommonUtil.getMarketPriceVisibility(realData) != View.VISIBLE) {
                                    binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                    binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                } else {
                                    binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_theme))
                                    binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_theme))
                                }
                            } else {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            }
                            // The root tag is set only when the view has none yet.
                            if (binding.root.tag == null) {
                                binding.root.tag = realData
                            }
                            convertCartAndAd(binding.ivGoodsAddToCart, binding.ivAdBrandMark, realData, commonProductsActivity, false)
                            // The favourite state is refreshed from the activity's favourites list
                            // on every bind, when that list is loaded.
                            commonProductsActivity.mFavoritesIdList?.favoritesList?.let { favList ->
                                realData.isFavObs.set(favList.contains(realData.virtual_goods_id.toString()))
                            }
                            convertItemCountDown(binding, pos, dataItem)
                            // This tag and the impression record below give the tracker the list
                            // type URI and the adapter position of the row.
                            binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r${mRouteSn}/${realData.analysisExt["list_type"]}")
                            commonProductsActivity.mRecyclerViewItemShowUtils?.let {
                                it.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, realData, commonProductsActivity.getScreenReferrer(), commonProductsActivity.uri(), "list", realData.analysisExt["list_type"].toString(), pos, 1.0F))
                            }
                        }
                    }
                    1220 -> {
                        if (binding is ItemCommonProductV730Binding && realData is Goods) {
                            // Type 1220 rows refresh the goods' status first. The coupon label
                            // appears only in the "new" experiment arm.
                            realData.refreshStatus()
                            if (isListGoodsCouponAbtValueNew) {
                                // maxWidth is reset before measuring because recycled views may
                                // still carry the 84dp cap from an earlier item.
                                if (binding.tvSales.maxWidth != Int.MAX_VALUE) {
                                    binding.tvSales.maxWidth = Int.MAX_VALUE
                                }
                                // 判断该商品优惠券
                                var matchCoupon: UserCouponBean? = null
                                // Each coupon is compared in turn, so when several share the
                                // goods' coupon code the last one wins.
                                goodsCanUseCouponList.forEach {
                                    if (it.coupon_code == realData.couponCode) {
                                        matchCoupon = it
                                    }
                                }
                                if (matchCoupon == null) {
                                    binding.tvGoodsCanUseCouponInfo.visible(false)
                                } else {
                                    val ruleInfo = matchCoupon!!
                                    binding.tvGoodsCanUseCouponInfo.visible(true)
                                    // Percent coupons show their value times 100 as a whole
                                    // number, for example "0.15" gives "15%". Other types are
                                    // formatted by formatDollarRule.
                                    var couponName = if (ruleInfo.coupon_config_coupon_type == "percent") {
                                        "${(ruleInfo.coupon_config_value.parse2Float() * 100).toInt()}%"
                                    } else {
                                        CommonUtil.formatDollarRule(ruleInfo.coupon_config_value)
                                    }
                                    // N-items coupons with a positive minimum count get an
                                    // ordinal: 1st, 2nd, 3rd, and otherwise the raw count text
                                    // plus "th", for example "4th". That ordinal and the name fill
                                    // the single-item discount string.
                                    if (ruleInfo.isNItemsCoupon() && ruleInfo.coupon_config_minimum_goods_number.parse2Int(0) > 0) {
                                        val buyNumber = ruleInfo.coupon_config_minimum_goods_number.parse2Int(1)
                                        val num = when (buyNumber) {
                                            1 -> "1st"
                                            2 -> "2nd"
                                            3 -> "3rd"
                                            else -> "${ruleInfo.coupon_config_minimum_goods_number}th"
                                        }
                                        val formatString = CommonUtil.getText(R.string.app_coupon_item_discount)
                                        couponName = String.format(formatString, num, couponName)
                                    } else if (ruleInfo.coupon_config_minimum_goods_number.parse2Int() > 0) {
                                        val formatString = CommonUtil.getText(
                                                if (ruleInfo.coupon_config_minimum_goods_number.parse2Int() == 1)
                                                    R.string.app_coupon_item_discount
                                                else
                                                    R.string.app_coupon_items_discount)

                                        couponName = String.format(formatString, ruleInfo.coupon_config_minimum_goods_number, couponName)

                                    } else if (ruleInfo.coupon_config_minimum_amount.parse2Float() > 0) {
                                        val formatString = CommonUtil.getText(R.string.app_coupon_over_discount)
                                        couponName = String.format(formatString, CommonUtil.formatDollarRule(ruleInfo.coupon_config_minimum_amount), couponName)
                                    }
                                    binding.tvGoodsCanUseCouponInfo.text = couponName
                                    // When there is no xy content and monthly sales are shown, the
                                    // two labels are measured together. If they reach 163dp, the
                                    // sales text is capped at 84dp so the coupon label still fits.
                                    if (realData.getXyContent().isNullOrEmpty()) {
                                        if (!realData.monthSales.isNullOrEmpty()) {
                                            val labelWidth = binding.tvSales.paint.measureText(realData.monthSales.orEmpty()) + binding.tvGoodsCanUseCouponInfo.paint.measureText(couponName)
                                            if (labelWidth >= CommonUtil.dip2px(binding.tvSales.context, 163F)) {
                                                binding.tvSales.maxWidth = CommonUtil.dip2px(binding.tvSales.context, 84F)
                                            }
                                        }
                                    }
                                }
                            } else {
                                binding.tvGoodsCanUseCouponInfo.visible(false)
                            }
                            binding.apply {
                                goods = realData
                                isHasActivityListBackground = haveBackgroundColor
                                isSquareListType = mIsSquare
                                ivAdBrandMark.visible(isADAppStation() && realData.isEditorial)

                                // This add-to-cart path always tracks the goods-style impression
                                // and reads the referrer straight from the activity.
                                ivGoodsAddToCart.setOnClickListener {
                                    addToCartDialogAdapter(commonProductsActivity, realData, commonProductsActivity.getScreenReferrer(), commonProductsActivity.uri()) { screenReferrer, screenUri ->
                                        ProductTrackManager.trackAddCartGoodsImpressionEvent(screenReferrer, screenUri)
                                    }
                                }
                                commonProductsActivity.mFavoritesIdList?.apply {
                                    val favList = this.favoritesList
                                    favList?.let {
                                        realData.isFavObs.set(favList.contains(realData.virtual_goods_id.toString()))
                                    }
                                }
                            }
                            binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r${mRouteSn}/${realData.analysisExt["list_type"]}")
                            commonProductsActivity.mRecyclerViewItemShowUtils?.let {
                                it.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, realData, commonProductsActivity.getScreenReferrer(), commonProductsActivity.uri(), "list", realData.analysisExt["list_type"].toString(), pos, 1.0F))
                            }
                        }
                    }
                    // Same binding as type 1160, except that a visible market price colours the
                    // price color_ce2021, and the add-to-cart click tracks the dialog impression.
                    1155 -> {
                        if (binding is ItemCommonProductsLayoutAdapterBinding && realData is Goods) {
                            val leftOffset = if (haveBackgroundColor)
                                CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 6F else 4F)
                            else 0
                            binding.root.setPadding(leftOffset, leftOffset, leftOffset, 0)
                            if (haveBackgroundColor) {
                                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                    it.bottomMargin = 2 * CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 4.5f else 3F)
                                }
                                if (CommonUtil.getMarketPriceVisibility(realData) != View.VISIBLE) {
                                    binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                    binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                } else {
                                    binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                                    binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_ce2021))
                                }
                            } else {
                                binding.tvPrice.setTextColor(CommonUtil.getColor(R.color.color_111111))
                                binding.tvPrice2.setTextColor(CommonUtil.getColor(R.color.color_111111))
                            }
                            if (binding.root.tag == null) {
                                binding.root.tag = realData
                            }
                            convertCartAndAd(binding.ivGoodsAddToCart, binding.ivAdBrandMark, realData, commonProductsActivity, true)
                            commonProductsActivity.mFavoritesIdList?.favoritesList?.let { favList ->
                                realData.isFavObs.set(favList.contains(realData.virtual_goods_id.toString()))
                            }
                            convertItemCountDown(binding, pos, dataItem)
                            binding.root.setTag(R.id.tag_impression_goods_type_uri, "$page_code/$mTitle/r${mRouteSn}/${realData.analysisExt["list_type"]}")
                            commonProductsActivity.mRecyclerViewItemShowUtils?.let {
                                it.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, realData, commonProductsActivity.getScreenReferrer(), commonProductsActivity.uri(), "list", realData.analysisExt["list_type"].toString(), pos, 1.0F))
                            }
                        }
                    }
                    // Both banner types set the image URL and a bottom margin, open the banner
                    // route on click, and track a tips-banner impression on every bind.
                    1190,
                    1195 -> {
                        if (binding is ItemCommonProductsBannerLayoutAdapterBinding && realData is PlistBannerBean) {
                            binding.imgUrl = realData.url
                            (binding.ivProductAdBanner.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                it.bottomMargin = 2 * CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 4.5f else 3F)
                            }
                            val ivAdBanner = binding.root.findViewById<ImageView>(R.id.iv_ad_banner)
                            // Type 1190 uses fixed heights by column count, square layout and page
                            // background. For example, two columns, not square, with a background
                            // gives 205dp, and without one 220dp. Column counts other than 2 or 3
                            // leave the size as it is.
                            if (viewType == 1190) {
                                val leftOffset = if (haveBackgroundColor)
                                    CommonUtil.dip2px(mContext.lifecycle2Context(), if (showSpanCount != null && showSpanCount == 2) 6F else 4F)
                                else 0
                                binding.root.setPadding(leftOffset, leftOffset, leftOffset, 0)

                                val commonActivity = (mContext as Fragment).activity as CommonProductsActivity
                                when (commonActivity.itemCellCount) {
                                    2 -> {
                                        if (mIsSquare) {
                                            ivAdBanner?.resize(if (haveBackgroundColor) CommonUtil.dip2px(mContext.lifecycle2Context(), 150F) else CommonUtil.dip2px(mContext.lifecycle2Context(), 161F), ivAdBanner.layoutParams.width, false)
                                        } else {
                                            ivAdBanner?.resize(if (haveBackgroundColor) CommonUtil.dip2px(mContext.lifecycle2Context(), 205F) else CommonUtil.dip2px(mContext.lifecycle2Context(), 220F), ivAdBanner.layoutParams.width, false)
                                        }
                                    }
                                    3 -> {
                                        if (mIsSquare) {
                                            ivAdBanner?.resize(if (haveBackgroundColor) CommonUtil.dip2px(mContext.lifecycle2Context(), 98F) else CommonUtil.dip2px(mContext.lifecycle2Context(), 106F), ivAdBanner.layoutParams.width, false)
                                        } else {
                                            ivAdBanner?.resize(if (haveBackgroundColor) CommonUtil.dip2px(mContext.lifecycle2Context(), 135F) else CommonUtil.dip2px(mContext.lifecycle2Context(), 145F), ivAdBanner.layoutParams.width, false)
                                        }
                                    }
                                }

                                PictureUtil.loadImageFitCenter(binding.root.context, realData.url, 0, ivAdBanner)

                            } else {
                                // Type 1195 sizes by the banner's aspect ratio, height divided by
                                // width, each defaulting to 1. For example, height "300" and width
                                // "750" give 0.4.
                                val radio = realData.height.parse2Float(1f) / realData.width.parse2Float(1f)
                                ivAdBanner?.resize(radio)
                                PictureUtil.loadImageFitCenter(binding.root.context, realData.url, 0, ivAdBanner)
                            }

                            binding.root.setOnClickListener {
                                bannerClick(realData)
                            }

                            var screenReferrer = referrer
                            var screenUri = uri
                            if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                                screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                                screenUri = (mContext.activity as CommonProductsActivity).uri()
                            }
                            ProductTrackManager.trackTipsBannerImpressionEvent(screenReferrer, screenUri, mElementUrl, realData.url
                                    ?: "", realData.event ?: "")
                        }
                    }
                    1215 -> {
                        if (binding is ItemCommonProductsKeyWordV4AdapterBinding && realData is PListKeyWordBean) {

                            // Keyword rows delegate to convertItemKeywords with the bean's keyword
                            // list.
                            convertItemKeywords(binding, realData.keyWordList)
                        }
                    }
                    1200 -> {
                        if (binding is ItemCommonProductsYouMayLikeLayoutAdapterBinding && realData is PlistYouMayLikeBean) {
                            convertYouMayLike(binding, realData)
                        }
                    }
                }
            }
        }
        // These tags are set after the typed binding for every row, so item views can read the
        // current filter colour and column count.
        binding.root.setTag(R.id.filter_selected_color, mFilterSelectedColor)
        binding.root.setTag(R.id.show_span_count, showSpanCount)
        super.convertRecyclerItemData(binding, pos, viewType, data)
    }

    /**
     * Add-to-cart button and ad brand mark of a goods item.
     */
    private fun convertCartAndAd(ivGoodsAddToCart: View, ivAdBrandMark: ImageView, realData: Goods, commonProductsActivity: CommonProductsActivity, isDialogImpression: Boolean) {
        // The add-to-cart button shows only in the two-column layout. A missing activity counts as
        // two columns.
        val showSpanCount = ((mContext as Fragment).activity as? CommonProductsActivity)?.itemCellCount ?: 2
        ivGoodsAddToCart.visibility = if (showSpanCount != 2) View.GONE else View.VISIBLE
        // The ad mark is shown only for editorial goods on the ad app station. It is sized to 9 by
        // 50dp with two columns and 7 by 37dp otherwise.
        if (isADAppStation() && realData.isEditorial) {
            ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
            mContext.lifecycle2Context()?.let { context ->
                if (showSpanCount == 2) {
                    ivAdBrandMark.resize(CommonUtil.dip2px(context, 9F), CommonUtil.dip2px(context, 50F), false)
                } else {
                    ivAdBrandMark.resize(CommonUtil.dip2px(context, 7F), CommonUtil.dip2px(context, 37F), false)
                }
            }
        } else {
            ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        // The click reads the referrer and URI again, then opens the dialog; isDialogImpression
        // chooses which add-to-cart impression event is tracked.
        ivGoodsAddToCart.setOnClickListener {
            var screenReferrer = referrer
            var screenUri = uri
            if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                screenUri = (mContext.activity as CommonProductsActivity).uri()
            }
            addToCartDialogAdapter(commonProductsActivity, realData, screenReferrer, screenUri) { trackReferrer, trackUri ->
                if (isDialogImpression) {
                    ProductTrackManager.trackAddCartDialogImpressionEvent(trackReferrer, trackUri)
                } else {
                    ProductTrackManager.trackAddCartGoodsImpressionEvent(trackReferrer, trackUri)
                }
            }
        }
    }

    /**
     * Creates a fresh add-to-cart dialog for the goods' virtual id, with the activity's address
     * and point data. The impression is tracked, and the dialog shown, only when the activity is
     * not finishing and the dialog is not already added. basebeans must be a Goods, because of the
     * unchecked cast.
     */
    private fun addToCartDialogAdapter(activity: CommonProductsActivity, basebeans: Any, screenReferrer: String, screenUri: String, trackImpression: (String, String) -> Unit) {
        val addCartTagDialog =
                DialogFactory.createAdd2CartDialogAdapter(activity as AppCompatActivity, (basebeans as Goods).virtual_goods_id, activity.isUserEmptyAddress,
                        activity.getPoint, "list", screenReferrer, screenUri) { }

        if (!activity.isNullOrFinishing() && !addCartTagDialog.isAdded) {
            trackImpression(screenReferrer, screenUri)

            addCartTagDialog.show(activity.supportFragmentManager, "add2cart")
        }
    }

    /**
     * Routes through the banner's href, event, text and type, then tracks the click. Nothing
     * happens when the context cannot be resolved.
     */
    private fun bannerClick(realData: PlistBannerBean) {
        mContext.lifecycle2Context()?.let { context ->
            val extraData = CommonExtraData(true, null, realData.event, null, null, null, realData.href, 0, realData.text, realData.type, null, null, null)
            RouteManager.parseIntentHref(context, extraData)
            var screenReferrer = referrer
            var screenUri = uri
            if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                screenUri = (mContext.activity as CommonProductsActivity).uri()
            }
            ProductTrackManager.trackTipsBannerClickEvent(screenReferrer, screenUri, mElementUrl, realData.url
                    ?: "", realData.event ?: "")
        }
    }


    /**
     * Decides the countdown strip for rows of type 1155 and 1160. After expiry, or with three
     * columns, the strip is hidden. Otherwise countDownFor picks what it shows. Other bindings are
     * left alone.
     */
    private fun convertItemCountDown(binding: ViewDataBinding, pos: Int, data: MultiTypeRecyclerItemData) {
        val realData = data.mData
        if (timeOver != true) {
            when (((mContext as Fragment).activity as CommonProductsActivity).itemCellCount) {
                3 -> {
                    when (binding) {
                        is ItemCommonProductsLayoutAdapterBinding -> {
                            binding.llTimeDown.visibility = View.GONE
                        }
                        is ItemCommonProductsShoesLayoutAdapterBinding -> {
                            binding.llTimeDown.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    when (binding) {
                        is ItemCommonProductsLayoutAdapterBinding -> {
                            if (realData is Goods)
                                countDownFor(binding.llTimeDown, binding.ftvTime, realData)
                        }
                        is ItemCommonProductsShoesLayoutAdapterBinding -> {
                            if (realData is Goods)
                                countDownFor(binding.llTimeDown, binding.ftvTime, realData)
                        }
                    }
                }
            }
        } else {
            when (binding) {
                is ItemCommonProductsLayoutAdapterBinding -> {
                    binding.llTimeDown.visibility = View.GONE
                }
                is ItemCommonProductsShoesLayoutAdapterBinding -> {
                    binding.llTimeDown.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Parallel lists: index i in both refers to the same row. Ticks write the time into these text
     * views, and overTime reads the container tags.
     */
    private val holdFtvTimeViews = ArrayList<TextView>()
    private val holdFtvLLCountDownViews = ArrayList<View>()
    /**
     * Priority is flash sale, then hot, then new; otherwise the strip is hidden. Only flash-sale
     * rows join the holder lists and get a Goods tag. The tag is cleared first, so a recycled row
     * that no longer shows a flash sale stops receiving tick text.
     */
    private fun countDownFor(llTimeDown: View, ftvTime: FDFontTextView, realData: Goods) {
        llTimeDown.tag = null
        if (realData.is_flash_sale) {
            llTimeDown.visibility = View.VISIBLE
            ftvTime.text = mCurrentTime
            ftvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtil.getDrawable(R.drawable.icon_time_down), null, null, null)
            holdFtvTimeViews.add(ftvTime)
            llTimeDown.tag = realData
            holdFtvLLCountDownViews.add(llTimeDown)
        } else if (realData.isHot) {
            llTimeDown.visibility = View.VISIBLE
            ftvTime.text = CommonUtil.getText(R.string.app_goodstype_hot)
            ftvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else if (realData.isNew == true) {
            llTimeDown.visibility = View.VISIBLE
            ftvTime.text = CommonUtil.getText(R.string.app_category_new)
            ftvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            llTimeDown.visibility = View.GONE
        }
    }

    /**
     * Formatted remaining time from the last tick. Flash-sale rows bound before the first tick
     * show this initial value.
     */
    private var mCurrentTime = "00:00:00"




    /**
     * Binds a keyword flow row. The adapter is created once per view, then reused with replaceAll.
     * The adapter reaches itself through a Ref whose element is filled right after construction. A
     * keyword impression is tracked on every bind when the list is non-empty.
     */
    private fun convertItemKeywords(binding: ItemCommonProductsKeyWordV4AdapterBinding, keyWordList: List<KeyWordBean>?) {
        binding.root.tag = keyWordList
        var adapterFlag = binding.flKeys.getmAdapter()
        if (adapterFlag == null) {
            val adapterRef = Ref.ObjectRef<android.widget.BaseAdapter>()
            val adapterFlowLayout = CommonProductsPLKeywordAdapter(this, binding, adapterRef, keyWordList ?: emptyList(),
                    (mContext as Fragment).activity, intArrayOf(R.layout.item_key_words_layout_adapter))
            adapterRef.element = adapterFlowLayout
            adapterFlag = adapterFlowLayout
            binding.flKeys.setAdapter(adapterFlag)
        } else if (adapterFlag is Adapter<*>) {
            @Suppress("UNCHECKED_CAST")
            (adapterFlag as? Adapter<KeyWordBean>)?.replaceAll(keyWordList)
        }


        keyWordList?.let {
            if (keyWordList.size > 0) {
                // Only the part before the first "-" of the first keyword's id is used, so "12-3"
                // becomes "12", and the list URI becomes "12/r" followed by that keyword's param.
                var id = keyWordList[0].id ?: ""
                // only the part before '-' identifies the keyword
                try {
                    if (id.contains("-")) {
                        id = id.split("-")[0]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val listUri = "$id/r${keyWordList[0].param ?: ""}"
                var screenReferrer = referrer
                var screenUri = uri
                if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                    screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                    screenUri = (mContext.activity as CommonProductsActivity).uri()
                }

                ProductTrackManager.trackKeywordsImpressionEvent(screenReferrer, screenUri, listUri, keyWordList)
            }
        }
    }

    /**
     * Binds the horizontal "you may like" row. On first bind it creates the child adapter and
     * layout manager and tracks the category impression once. Later binds update the existing
     * adapter's items through the equality helper, without tracking again.
     */
    private fun convertYouMayLike(binding: ItemCommonProductsYouMayLikeLayoutAdapterBinding, realData: PlistYouMayLikeBean) {
        binding.tvYouMayLikeTitle.text = realData.text ?: ""
        mContext.lifecycle2Context()?.let { context ->
            var adapter = binding.rvYouMayLikeContainer.adapter
            if (adapter == null) {
                adapter = QuickAdp<PlistRouteSnItem, ItemProductsYouMayLikeChildAdapterBinding>(context,
                        R.layout.item_products_you_may_like_child_adapter,
                        realData.littleTypeList,
                        null, convert = CommonProductsPLYouMayLikeBinder(context, this@CommonProductsPL, realData))


                realData.littleTypeList?.let {
                    var screenReferrer = referrer
                    var screenUri = uri
                    if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
                        screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
                        screenUri = (mContext.activity as CommonProductsActivity).uri()
                    }

                    ProductTrackManager.trackTipsCategoryImpressionEvent(screenReferrer, screenUri, mElementUrl, realData.event
                            ?: "", it)
                }


                binding.rvYouMayLikeContainer.setHasFixedSize(true)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.rvYouMayLikeContainer.layoutManager = linearLayoutManager
                binding.rvYouMayLikeContainer.adapter = adapter
            } else {
                realData.run {
                    this.littleTypeList?.let {
                        @Suppress("UNCHECKED_CAST")
                        (adapter as? QuickAdp<PlistRouteSnItem, ItemProductsYouMayLikeChildAdapterBinding>)?.run {
                            updateDataByCalculate(it, CommonProductsPLItemEquality(this, it))
                        }
                    }
                }
            }
        }
    }

    /**
     * The no-network view's retry reloads from the first page, choosing the DESTROY event by
     * whether the context is an Rx activity or an Rx fragment.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        if (mContext is RxFragmentActivity) {
                            pull(ActivityEvent.DESTROY as T) {
                            }
                        } else if (mContext is RxFragment) {
                            pull(FragmentEvent.DESTROY as T) {
                            }
                        }
                    }
                })
    }

    private fun scrollToTop() {
        ((mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager)?.mRecyclerView?.run {
            scrollToPosition(0)
        }
    }

    /**
     * Inside a QuickPullLoadFrag, the empty and error views attach to its swipe refresh layout.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            return (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    /**
     * Once the last visible position reaches mTipsNeedShowItemPos, the activity's new-tips
     * animation is triggered, as long as the activity has not yet marked it shown. This needs a
     * LinearLayoutManager; GridLayoutManager extends it.
     */
    override fun globalScroll(dy: Int) {
        super.globalScroll(dy)
        if (mTipsNeedShowItemPos != -1) {
            if (mContext is QuickPullLoadFrag) {
                val activity = mContext.activity
                if (activity is CommonProductsActivity) {
                    if (!activity.isCurrentItemNewTipsShowed) {
                        val layoutManager = ((mContext.mQucikPullLoadManager)?.mRecyclerView?.layoutManager) as? LinearLayoutManager
                        layoutManager?.run {
                            if (findLastVisibleItemPosition() >= mTipsNeedShowItemPos) {
                                activity.showNewTipsAnim(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the activity's current page with -1 in keyPosMap when the filter is applied.
     */
    override fun onClickApply() {
        val commonActivity = (mContext as Fragment).activity
        if (commonActivity is CommonProductsActivity) {
            keyPosMap[commonActivity.getCurrentPagePos()] = -1
        }
    }

    /**
     * Tracks the filter click, then opens the filter dialog, sliding from the left in RTL and from
     * the right otherwise. For an activity context the dialog goes on the activity's fragment
     * manager with no callback. For a fragment context it goes on the child fragment manager, and
     * this list receives the filter callbacks.
     */
    override fun onFilterClick() {
        var screenReferrer = referrer
        var screenUri = uri
        if (mContext is QuickPullLoadFrag && mContext.activity is CommonProductsActivity) {
            screenReferrer = (mContext.activity as CommonProductsActivity).getScreenReferrer()
            screenUri = (mContext.activity as CommonProductsActivity).uri()
        }

        ProductTrackManager.trackFilterClickEvent(screenReferrer, screenUri)

        if (mContext is Activity) {
            val instance = UDDialogFragment.instantiate(FilterFragmentAdapter.instantiate(mRouteSn, null, mFilterParams, mElementUrl, null))
            if (CommonUtil.isRtl(mContext as Activity)) {
                instance.setWindowAnimations(R.style.fd_left_in_out_style)
            } else {
                instance.setWindowAnimations(R.style.fd_right_in_out_style)
            }
            instance.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
        } else if (mContext is Fragment) {
            val filterAdapter = FilterFragmentAdapter.instantiate(mRouteSn, null, mFilterParams, mElementUrl, null)
            filterAdapter.setFilterFragCallBack(this)
            val instance = UDDialogFragment.instantiate(filterAdapter)
            if (CommonUtil.isRtl((mContext as Fragment).activity)) {
                instance.setWindowAnimations(R.style.fd_left_in_out_style)
            } else {
                instance.setWindowAnimations(R.style.fd_right_in_out_style)
            }
            instance.show((mContext as Fragment).childFragmentManager, "FILTER")
        }
    }
}
