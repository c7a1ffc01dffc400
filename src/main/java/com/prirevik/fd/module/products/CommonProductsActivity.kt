/*
 * Runs a product-list screen: one request to commonProductsCategory supplies the tab list, an
 * optional top banner and the titles, and buildTabs turns that list into ViewPager pages with
 * custom TabLayout views. Selecting a tab rebuilds mUriStr, the title and the tracking context,
 * and each page's fragment is reached through supportFragmentManager for column switching,
 * refreshes and impression tracking. A Handler and two Runnables schedule a per-page new-arrival
 * tip that slides in and out, with mTipsShowedSparseArray recording the pages where it has already
 * shown. Separate requests drive a coupon popup, a counter-coupon banner ticked by TimerManager's
 * LiveData, a 15 second browse-reward countdown, favourites and address state, and onStart/onStop
 * pair page start and end events.
 */
package com.prirevik.fd.module.products

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.app.FrameMetricsAggregator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.FilterQuickPullLoadFrag
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityInfo
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.UserCounterCoupon
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.databinding.ItemCommonProductsFlatStyleTabLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.activity
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CouponActivityManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.MyCountDownTimer
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.OnInterceptTouchEvent
import com.prirevik.fd.widget.RtlImageView
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.ArrayList
import java.util.TimeZone

import kotlin.math.abs

import org.jetbrains.anko.textColor

/**
 * State here is shared between network callbacks, tab listeners and Handler tasks: mLittleTypeList
 * is indexed by ViewPager page, mUriStr and mElementUrl are rewritten on each tab selection, and
 * topBannerData decides whether the title bar and tip animation use the immersive style.
 */
class CommonProductsActivity : BaseUI<ActivityCommonproductsBinding>() {

    companion object {
        /**
         * Pairs page start and end events through two shared-preference flags: a start is sent
         * only when neither flag is set and then sets both, an end is sent only when both are set
         * and then removes both. For example onStart, onStart, onStop gives one start event and
         * one end event, because the second start finds the flags already set. The pageCode and
         * rountSn arguments are not read.
         */
        fun trackStartAndEnd(
            start: Boolean,
            rountSn: String? = "",
            mElementUrl: String? = "",
            pageCode: String? = "",
            screenReferrer: String? = "",
            uri: String? = ""
        ) {
            // Inside the companion object, this is the companion object itself, so the key suffix
            // is the same for every instance of the activity within one process.
            val isInStart = SPUtils.getBoolean("isInStart_${this.hashCode()}")
            val isTrackStart = SPUtils.getBoolean("isTrack")
            //如果是onstart
            if (start) {
                // Both flags must be clear; a start while either is still set sends nothing.
                if (!isInStart && !isTrackStart) {
                    ProductTrackManager.trackPageStartClickEvent(screenReferrer ?: "", uri ?: "", mElementUrl ?: "")
                    SPUtils.putBoolean("isTrack", true)
                    SPUtils.putBoolean("isInStart_${this.hashCode()}", true)
                }
            } else {
                // Both flags must be set, so an end with no matching recorded start sends nothing
                // and leaves the preferences unchanged.
                if (isInStart && isTrackStart) {
                    ProductTrackManager.trackPageEndClickEvent(screenReferrer ?: "", uri ?: "", mElementUrl ?: "")
                    SPUtils.removeKey("isTrack")
                    SPUtils.removeKey("isInStart_${this.hashCode()}")
                }
            }

        }
    }

    /**
     * Each lazy extra is read from the intent on first access and then cached; an absent extra
     * stays null, and loadtabs sends null as an empty string.
     */
    private val mFilter by lazy { intent?.getStringExtra("filter") }
    internal val mTitle by lazy { intent?.getStringExtra("title") }
    private val topProductVId by lazy { intent?.getStringExtra("topProduct") }
    private val mid by lazy { intent?.getStringExtra("mid") }
    internal val weekNum by lazy { intent?.getStringExtra("weekNum") }
    internal val activityType by lazy { intent?.getStringExtra("activityType") }
    /**
     * Read as a column-count hint in doTransaction: "1" gives 3 columns, any other non-empty text
     * gives 2, and an absent or empty value falls back to the saved preference.
     */
    private val hrefItemCount by lazy { intent?.getStringExtra("columnThree") }
    internal val newPlistType by lazy { intent?.getStringExtra("plistType") }
    /**
     * Mirrors the entry of mTipsShowedSparseArray for the current page; it is refreshed in
     * countDownTipsShow and set in cancelCountDownTipsByUserFilter and when a show animation
     * starts.
     */
    var isCurrentItemNewTipsShowed = false
    /**
     * Maps page index to whether the new-arrival tip has been shown on it; a page with no entry
     * reads as false, so its tip can still be scheduled.
     */
    private val mTipsShowedSparseArray by lazy { SparseBooleanArray() }
    //是否是活动专题页，true表示是活动页面
    private var isActivityPage = false
    /**
     * Last successful tab response; onTabSelected reads its isXY flag when building mUriStr for an
     * activity page.
     */
    private var mTypeList: TypeList? = null
    //商品列表列数
    var itemCellCount: Int? = 2
    //来源页面
    internal var mOriginPage: String? = null
    /**
     * Filled by requestFavIdListInfo; stays null until that request succeeds.
     */
    var mFavoritesIdList: FavoritesIdList? = null
    private var mInterfaceNavTitle: String? = null
    /**
     * Copy of the tab items in page order, so mLittleTypeList[vpContent.currentItem] is the item
     * behind the visible page; the tip code checks the index range before reading it.
     */
    val mLittleTypeList by lazy { arrayListOf<LittleTypeListItem>() }
    /**
     * Starts as true and is corrected by requestUserAddressInfo or a hasAddressOrNot event.
     */
    var isUserEmptyAddress = true

    /**
     * Only one reward timer exists at a time: initRewardCountDown cancels and drops the previous
     * one before creating a new one.
     */
    private var countDownTimer: MyCountDownTimer? = null

    /**
     * Set from the address response's getPoint; stays null when logged out or before the response.
     */
    var getPoint: String? = null
    internal var taskId: String? = null

    /**
     * Created in doTransaction and asked to track from trackChildFragment on page scrolls and tab
     * selections.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    //当前商品列表页的 uri
    private var mUriStr = ""
    //本地元素url，当前商品列表页的一级分类 page
    private var mElementUrl = ""
    /**
     * Seconds the tip stays visible before the hide task runs; -1 means no hide is scheduled after
     * a show animation ends.
     */
    private var tipsShowDismissDuration = -1
    //上新提示对应的排序参数
    var mTipsSortParam: String? = null
    /**
     * Chooses the 3-column view type when switching cells: 1160 when true, 1155 when false.
     */
    var isSquareTab = false
    //为 true 时才展示顶部新导航列表
    var is470NewProducts = false
    /**
     * Kept from getCouponActivity so that a glanceShowCouponActivity event can show the popup
     * later.
     */
    private var mActivityInfo: ActivityInfo? = null
    /**
     * Stored by initTopBanner; the app-bar offset listener and showNewTipsAnim use it to detect
     * the immersive banner style.
     */
    private var topBannerData: BannerModuleData? = null

    /**
     * Setup order matters: mOriginPage must be resolved before loadtabs, since the request sends
     * it, and the column count must be known before the icons are chosen.
     */
    override fun doTransaction() {
        // "originPageStr" wins; "originPage" is read only when the first extra is absent.
        mOriginPage = intent?.getStringExtra("originPageStr")
        if (mOriginPage == null) {
            mOriginPage = intent?.getStringExtra("originPage")
        }
        // A present taskId starts the browse-reward request; loadBrowseReword itself returns early
        // when the user is not logged in.
        if (intent.hasExtra("taskId")) {
            taskId = intent?.getStringExtra("taskId")
            if (taskId != null) {
                loadBrowseReword()
            }
        }
        // An origin of "activityList" is replaced by the plistType extra, which may be null.
        if ("activityList" == mOriginPage) {
            mOriginPage = newPlistType
        }

        // Makes the status bar transparent and has ImmersionBar pad the search bar below it.
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(mBinding.titlebar?.uiSearchBar).init()
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        is470NewProducts = false
        // mUriStr is still empty here because no tab has been selected yet.
        ProductTrackManager.trackNavigationBackImpressionEvent(screenReferrer, mUriStr)
        AnalyticsAssistUtil.logCategoryEventGeneral(intent.getStringExtra("event"))
        mBinding.titlebar?.apply {
            itemCellCount = 3
            // Example: columnThree "1" gives 3, "0" gives 2, and a missing value reads the Int
            // saved under the Android ID followed by "itemCellCount"; the check below turns
            // anything other than 3 into 2.
            itemCellCount =
                if (hrefItemCount.isNullOrEmpty()) {
                    SPUtils.getInt("${DeviceUtils.getAndroidID()}itemCellCount")
                } else if (hrefItemCount.parse2Int(0) == 1) {
                    3
                } else {
                    2
                }
            // The search icon is shown and tracked at once; tapping it opens the search-tags
            // screen when an activity is available.
            ivSearch.visibility = View.VISIBLE
            ProductTrackManager.trackNavigationSearchImpressionEvent(screenReferrer, mUriStr)
            ivSearch.setOnClickListener {
                ProductTrackManager.trackNavigationSearchClickEvent(screenReferrer, mUriStr)
                this@CommonProductsActivity.activity?.let {
                    KActivityUtils.toSearchTagsAty(it)
                }
            }
            // Normalises the value so only 2 or 3 remain; a saved value such as 0 becomes 2. The
            // icon shows the layout a tap would switch to, so 2 columns displays the 3-column
            // icon.
            if (itemCellCount == null || itemCellCount != 3) {
                itemCellCount = 2
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
            } else {
                ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
            }
            ivChangeCell.visibility = View.VISIBLE
            // The column button starts disabled; a can2To3 event enables it in
            // onMessageEventReceived.
            ivChangeCell.isEnabled = false
            uiSearchBar.title = ""
            // The menu button goes back and then sends the back-click event.
            uiSearchBar.setMenuClickListener {
                onBackPressed()
                ProductTrackManager.trackNavigationBackClickEvent(screenReferrer, mUriStr)
            }
            uiSearchBar.setCartAmount {
                ProductTrackManager.trackNavigationCartClickEvent(screenReferrer, mUriStr)
            }
            alignLine.visibility = View.GONE
            // Toggles between 2 and 3 columns; null or 3 becomes 2, and 2 becomes 3, with the icon
            // swapped to the other layout each time.
            ivChangeCell.setOnClickListener {
                if (itemCellCount == null || itemCellCount != 2) {
                    itemCellCount = 2
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
                } else {
                    itemCellCount = 3
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
                }
                ProductTrackManager.trackSwitchColumnClickEvent(screenReferrer, mUriStr)
                // Every QuickPullLoadFrag held by the fragment manager is updated, not only the
                // visible one, so pages keep the same column count when the user swipes.
                supportFragmentManager.fragments.forEach {
                    when (it) {
                        is QuickPullLoadFrag -> {
                            it.mQucikPullLoadManager?.let { temp ->
                                temp.mRecyclerView?.apply {
                                    if (adapter != null) {
                                        if (adapter is BaseMultiTypeAdp) {
                                            // Rewrites view types in place before changeCellCount.
                                            // Going to 3 columns, items of type 1220 become 1160
                                            // when isSquareTab is true or 1155 otherwise; going to
                                            // 2 columns, 1155 and 1160 both become 1220. Items of
                                            // any other type are left alone.
                                            val baseMultiTypeAdp = adapter as BaseMultiTypeAdp
                                            //按列数切换商品卡片的 viewType
                                            baseMultiTypeAdp.mDataList.forEach { data ->
                                                if (itemCellCount == null || itemCellCount != 2) {
                                                    if ((itemCellCount != null && itemCellCount == 3) && data.mViewType == 1220) {
                                                        data.mViewType =
                                                            if (isSquareTab) 1160 else 1155
                                                    }
                                                } else {
                                                    if (data.mViewType == 1155 || data.mViewType == 1160) {
                                                        data.mViewType = 1220
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Called after the view types are rewritten, so the fragment lays out
                            // the list with the new types already in place.
                            it.changeCellCount(itemCellCount ?: 2)
                        }
                    }
                }
            }
        }

        // The tab request is issued before the adapter is assigned on the next line; buildTabs
        // casts vpContent.adapter to NavigationAdapter, so that assignment must already be in
        // place when the response is delivered.
        loadtabs(intent.getStringExtra("route_sn") ?: "")
        // One product-list page per tab; the pages are built by ProductsNavigationAdapter.
        mBinding.vpContent.adapter = ProductsNavigationAdapter(this, supportFragmentManager)
        // Scroll state and scroll progress both call trackChildFragment, so it runs many times
        // during a single swipe.
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                trackChildFragment()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                trackChildFragment()
            }

            // On a page change the visible tip is hidden without animation, both pending tasks are
            // removed, and countDownTipsShow schedules the tip for the new page if it has not been
            // shown there.
            override fun onPageSelected(position: Int) {
                mBinding.tvNewTypeTips.visibility = View.GONE
                getHandler().removeCallbacks(countDownTipsShowTask)
                getHandler().removeCallbacks(countDownTipsHideTask)
                countDownTipsShow()
            }
        })

        // The tip hides with an animation, and the current page's noNewArrivals param becomes
        // mTipsSortParam; the page's fragment is refreshed only when that param is non-empty.
        mBinding.tvNewTypeTips.setOnClickListener {
            showNewTipsAnim(false)
            if (!mLittleTypeList.isNullOrEmpty()) {
                if (mBinding.vpContent.currentItem in 0..(mLittleTypeList.size - 1)) {
                    mTipsSortParam =
                        mLittleTypeList[mBinding.vpContent.currentItem].noNewArrivals?.param
                    ProductTrackManager.trackNewArrivalTipsClickEvent(
                        screenReferrer,
                        mUriStr,
                        mElementUrl
                    )

                    if (!TextUtils.isEmpty(mTipsSortParam)) {
                        (mBinding.vpContent.adapter as? NavigationAdapter<LittleTypeListItem>)?.apply {
                            (getCurrentFragment() as? QuickPullLoadFrag)?.refresh()
                        }
                    }
                }
            }
        }
        // Fades the title bar with collapse only in the immersive case, the same test as
        // initNavigationBarBannerImmersiveStyle. Example: verticalOffset -150 with
        // totalScrollRange 300 gives alpha 0.5, so the background alpha becomes 127 and the title
        // alpha 0.5.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            (topBannerData?.size?.height ?: 0).let { height ->
                if (height > 0 && !topBannerData?.background.isNullOrEmpty()) {
                    val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                    titleBarAlphaChange(alpha)
                }
            }
        })
    }

    /**
     * Receives every tick of TimerManager's LiveData and passes it to the stored module; the
     * onTikTok callback runs userCouponCountDownTimeOut. setTimerModule must be called before the
     * observer is registered, or ticks do nothing.
     */
    private val couponTimerObserver = object : Observer<Long> {

        private var timeCounterModule: FDTimeCounterModule? = null
        fun setTimerModule(timeCounterModule: FDTimeCounterModule) {
            this.timeCounterModule = timeCounterModule
        }

        override fun onChanged(t: Long?) {
            timeCounterModule?.onTikTok {
                userCouponCountDownTimeOut()
            }
        }

    }

    /**
     * While a window is shown, ViewPager swiping is switched off through setScanScroll(false); an
     * intercepted touch turns off touch handling on tabContainer.
     */
    internal var mOnInterceptTouchEvent: OnInterceptTouchEvent = object : OnInterceptTouchEvent {
        override fun onWindowShow(show: Boolean) {
            mBinding.vpContent.setScanScroll(!show)
        }

        override fun onInterceptTouchEvent(touch: Boolean) {
            mBinding.tabContainer.touch = !touch
        }
    }

    /**
     * Re-requests the counter coupon, then stops observing the timer; if that response carries a
     * still-valid time window, updateUserCouponCountDownText registers the observer again.
     */
    internal fun userCouponCountDownTimeOut() {
        getUserCounterCouponData()
        TimerManager.get().getTimeLD().removeObserver(couponTimerObserver)
    }

    /**
     * Only logged-in users request points for the task; a failure is ignored, and a success starts
     * the countdown.
     */
    private fun loadBrowseReword() {
        if (!UserInfoManager.get().isLoginIn()) {
            return
        }
        // taskId is non-null here because doTransaction calls this only after that check.
        KApi.instance.getNetPageService().browserGetPoints(taskId = taskId!!.toInt())
            .runWithContext(
                this,
                ActivityEvent.DESTROY,
                { _, _ -> },
                { result -> browseCountDown() })
    }

    /**
     * Login is checked again because the response may arrive after the user has logged out.
     */
    private fun browseCountDown() {
        if (!UserInfoManager.get().isLoginIn()) {
            return
        }
        mBinding.rewardLayout.visibility = View.VISIBLE
        initRewardCountDown()
        countDownTimer?.start()
    }

    /**
     * Creates a fresh 15 second timer ticking every 1000 ms, starting the display at 15. Each tick
     * shows the whole seconds left, e.g. 14999 ms left shows 14, and onFinish shows 0 if the user
     * is still logged in.
     */
    private fun initRewardCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        mBinding.browseTime = 15
        countDownTimer =
            object : MyCountDownTimer(15000, 1000, 0) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.browseTime = millisUntilFinished.div(1000L).toInt()
                }

                override fun onFinish(timerId: Int) {
                    if (!UserInfoManager.get().isLoginIn()) {
                        return
                    }
                    mBinding.browseTime = 0
                }
            }
    }

    /**
     * The popup is used only when couponConfigValue is non-empty. With a positive triggerSeconds
     * and the key_coupon_activity_trigger_time flag unset, the delay goes to CouponActivityManager
     * task 1; otherwise the popup is shown at once.
     */
    private fun getCouponActivity() {
        KApi.instance.getNetPageService().getCouponActivity()
            .runWithLifecycle(
                this.bindUntilEvent(ActivityEvent.DESTROY),
                { _, _ -> },
                { result ->
                    result.activityInfo?.let {
                        if (!TextUtils.isEmpty(it.couponConfigValue)) {
                            mActivityInfo = it
                            val couponActivityHide =
                                SPUtils.getBoolean("key_coupon_activity_trigger_time")
                            if (it.triggerSeconds > 0 && !couponActivityHide) {
                                CouponActivityManager.instance
                                    .handleTask(1, it.triggerSeconds)
                            } else {
                                initCouponActivity(it)
                            }
                        }
                    }

                })
    }

    /**
     * Shows the coupon group and resets the get button to its unclaimed style, so a popup reopened
     * by an event does not keep an earlier received style. It ends by starting task 2 in
     * CouponActivityManager.
     */
    private fun initCouponActivity(data: ActivityInfo) {
        findViewById<Group>(R.id.coupon_content_layout_group).visibility = View.VISIBLE
        // The empty listener makes the background clickable, so taps on it are consumed instead of
        // reaching views beneath.
        findViewById<ImageView>(R.id.coupon_bg_layout).setOnClickListener {
        }
        PictureUtil.loadImageDefault(
            this,
            data.imgUrl,
            R.drawable.default_goods_bg,
            findViewById<ImageView>(R.id.coupon_bg_layout)
        )
        // The displayed value is the configured coupon value, a space, and the localised off
        // string.
        val couponValue =
            "${data.couponConfigValue} ${getString(R.string.app_notification_button_off)}"
        findViewById<FDFontTextView>(R.id.coupon_value_content).text = couponValue
        findViewById<FDFontTextView>(R.id.coupon_value_valid).text = data.expiredMsg
        findViewById<FDFontTextView>(R.id.coupon_get).textColor =
            ContextCompat.getColor(
                this,
                R.color.white
            )
        findViewById<FDFontTextView>(R.id.coupon_get).textSize = 12f
        findViewById<FDFontTextView>(R.id.coupon_get).text =
            CommonUtil.getText(R.string.app_common_get)
        findViewById<RtlImageView>(R.id.coupon_get_bg_view).setImageResource(R.drawable.coupon_get_bg)
        findViewById<TextView>(R.id.coupon_tips).text =
            CommonUtil.getText(R.string.app_coupon_activity_get_tips)
        // A logged-out user goes through login first, and the claim request runs in the login
        // callback; a logged-in user claims at once.
        findViewById<FDFontTextView>(R.id.coupon_get).setOnClickListener {
            ProductTrackManager.trackCouponGetClickEvent(screenReferrer, mUriStr)
            if (!UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toFdLoginActivity(this@CommonProductsActivity) { _, _ ->
                    obtainCouponActivity()
                }
            } else {
                obtainCouponActivity()
            }
        }
        findViewById<ImageView>(R.id.coupon_close).setOnClickListener {
            ProductTrackManager.trackCouponCloseClickEvent(screenReferrer, mUriStr)
            couponActivityClose()
        }
        ProductTrackManager.trackCouponGetImpressionEvent(screenReferrer, mUriStr)
        startLimitTimeRecord()
    }

    internal fun startLimitTimeRecord() {
        CouponActivityManager.instance.handleTask(2)
    }

    /**
     * Hides the popup and persists key_coupon_activity_close, which loadtabs checks before calling
     * getCouponActivity, so later loads do not request the popup again.
     */
    private fun couponActivityClose() {
        findViewById<Group>(R.id.coupon_content_layout_group).visibility = View.GONE
        SPUtils.putBoolean("key_coupon_activity_close", true)
    }

    /**
     * Both success and error code 10116 switch the button to the received style; any other error
     * leaves the popup as it is.
     */
    internal fun obtainCouponActivity() {
        KApi.instance.getNetPageService().obtainCouponActivity()
            .runWithLifecycle(
                this.bindUntilEvent(ActivityEvent.DESTROY),
                { code, msg ->
                    if (code == 10116) {
                        changeCouponStatusToObtained()
                    }
                },
                { result ->
                    changeCouponStatusToObtained()
                })
    }

    /**
     * Greys the button, shrinks its text from 12f to 10f and swaps both the background and the tip
     * text to the received versions.
     */
    private fun changeCouponStatusToObtained() {
        findViewById<FDFontTextView>(R.id.coupon_get).textColor =
            ContextCompat.getColor(
                this,
                R.color.color_999999
            )
        findViewById<FDFontTextView>(R.id.coupon_get).textSize = 10f
        findViewById<FDFontTextView>(R.id.coupon_get).text =
            CommonUtil.getText(R.string.app_coupon_activity_received)
        findViewById<RtlImageView>(R.id.coupon_get_bg_view).setImageResource(R.drawable.coupon_aready_get_bg)
        findViewById<TextView>(R.id.coupon_tips).text =
            CommonUtil.getText(R.string.app_coupon_activity_received_tips)
        ProductTrackManager.trackCouponCloseImpressionEvent(screenReferrer, mUriStr)
    }

    /**
     * Runs on every onResume and again when the coupon countdown ends.
     */
    private fun getUserCounterCouponData() {
        KApi.instance.getNetPageService().getUserCounterCoupon()
            .runWithContext(
                this,
                ActivityEvent.DESTROY,
                { _, _ -> },
                { result: UserCounterCoupon? ->
                    updateUserCouponCounterView(result)
                })
    }

    /**
     * The sticky banner needs a non-empty url and positive width and height; otherwise the counter
     * group is hidden. The countdown is shown only when both parsed times are positive and the end
     * lies after now.
     */
    private fun updateUserCouponCounterView(data: UserCounterCoupon?) {
        if (data?.banner != null
            && !data.banner?.url.isNullOrEmpty()
            && (data.banner?.width ?: 0) > 0
            && (data.banner?.height ?: 0) > 0
        ) {
            mBinding.tvCouponValueTips.text = "${data.recommendCoupon?.coupon ?: ""} + ${
                CommonUtil.getText(
                    R.string.app_cart_expires_in_tips
                )
            }"
            PictureUtil.loadImageNoRoundCorner(this, data.banner?.url ?: "", mBinding.ivStickBanner)
            // Height over width scales the banner, e.g. 200 / 750 gives about 0.267; the 1.0f
            // fallback is not reached because width was checked as positive.
            val ratio = (data.banner?.height?.toFloat() ?: 0.0f) / (data.banner?.width?.toFloat() ?: 1.0f)
            mBinding.ivStickBanner.resize(ratio)
            val nowTimeSp = data.recommendCoupon?.nowTime.parse2Long()
            val endTimeSp = data.recommendCoupon?.coupon_etime.parse2Long()
            if (nowTimeSp > 0L && endTimeSp > 0L && endTimeSp > nowTimeSp) {
                mBinding.groupTopCouponCounter.setVisibilityOnce(View.VISIBLE)
                // A new module holds the start and end times; it is bound to the layout and handed
                // to the timer observer, which ticks it.
                val mTimerCounterModule =
                    FDTimeCounterModule()
                mTimerCounterModule.startTime = nowTimeSp
                mTimerCounterModule.endTime = endTimeSp
                mBinding.timerModule = mTimerCounterModule
                updateUserCouponCountDownText(mTimerCounterModule)
                return
            }
            mBinding.groupTopCouponCounter.setVisibilityOnce(View.GONE)
            return
        }
        mBinding.groupTopCouponCounter.visibility = View.GONE
    }

    private fun updateUserCouponCountDownText(timerCounterModule: FDTimeCounterModule) {
        couponTimerObserver.setTimerModule(timerCounterModule)
        TimerManager.get().getTimeLD()
            .observe(this@CommonProductsActivity, couponTimerObserver)
    }

    /**
     * Visible-item tracking runs first, then each QuickPullLoadFrag tracks itself once the pager
     * has an adapter. Any exception is caught and discarded, so scroll callbacks continue.
     */
    private fun trackChildFragment() {
        try {
            mRecyclerViewItemShowUtils?.let { temp ->
                temp.track()
            }
            // Only fragments of type QuickPullLoadFrag are tracked; fragments of other types are
            // skipped.
            mBinding.vpContent.adapter?.also {
                supportFragmentManager.fragments.forEach {
                    (it as? QuickPullLoadFrag)?.track()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Schedules the tip for the current page when it has not been shown there and the item has
     * noNewArrivals with a positive triggerSecond; e.g. triggerSecond 5 posts the show task after
     * 5000 ms. The page's duration is recorded even when triggerSecond is 0.
     */
    private fun countDownTipsShow() {
        isCurrentItemNewTipsShowed = mTipsShowedSparseArray[mBinding.vpContent.currentItem]
        if (!isCurrentItemNewTipsShowed) {
            if (!mLittleTypeList.isNullOrEmpty()) {
                if (mBinding.vpContent.currentItem in 0..(mLittleTypeList.size - 1)) {
                    mLittleTypeList[mBinding.vpContent.currentItem].noNewArrivals?.let {
                        var countDownSeconds = it.triggerSecond
                        tipsShowDismissDuration = it.duration
                        if (countDownSeconds > 0) {
                            getHandler().postDelayed(
                                countDownTipsShowTask,
                                countDownSeconds * 1000L
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Cancels both pending tasks and marks the current page as shown, so reselecting that page
     * schedules no tip for it again.
     */
    fun cancelCountDownTipsByUserFilter() {
        getHandler().removeCallbacks(countDownTipsShowTask)
        getHandler().removeCallbacks(countDownTipsHideTask)
        isCurrentItemNewTipsShowed = true
        mTipsShowedSparseArray.put(mBinding.vpContent.currentItem, true)
        if (mBinding.tvNewTypeTips.visibility != View.GONE) {
            mBinding.tvNewTypeTips.visibility = View.GONE
        }
    }

    /**
     * @param littleTypeList    导航页面列表数据
     * @param isFlatTabStyle    是否是扁平风格
     */
    private fun buildTabs(
        littleTypeList: ArrayList<LittleTypeListItem>,
        isFlatTabStyle: Boolean
    ) {
        (mBinding.vpContent.adapter as NavigationAdapter<LittleTypeListItem>).addAll(littleTypeList)
        // The adapter, filled just above, and mLittleTypeList receive the same list in the same
        // order, which keeps page index and list index aligned.
        if (!mLittleTypeList.isNullOrEmpty()) {
            mLittleTypeList.clear()
        }
        mLittleTypeList.addAll(littleTypeList)
        // Both backgrounds take the first item's pageColor, falling back to white for the app bar
        // and transparent for the pager; an empty list sets both to white.
        mBinding.tabContainer.apply {
            if (littleTypeList.size > 0) {
                mBinding.appBarLayout.setBackgroundColor(
                    littleTypeList[0].pageColor.parseColorStr(
                        Color.WHITE
                    )
                )
                mBinding.vpContent.setBackgroundColor(
                    littleTypeList[0].pageColor.parseColorStr(
                        Color.TRANSPARENT
                    )
                )
            } else {
                mBinding.appBarLayout.setBackgroundColor(Color.WHITE)
                mBinding.vpContent.setBackgroundColor(Color.WHITE)
            }
            // Up to 3 tabs get no padding; more tabs get 5 dp at start and end unless the flat
            // style is used.
            if (littleTypeList.size <= 3) {
                setPadding(0, 0, 0, 0)
            } else {
                val padding = CommonUtil.dip2px(mContext, 5f)
                if (!isFlatTabStyle) {
                    setPaddingRelative(padding, 0, padding, 0)
                } else {
                    setPaddingRelative(0, 0, 0, 0)
                }
            }
            // With fewer than 2 tabs the strip is hidden and the page counts as an activity page,
            // which changes how onTabSelected builds mUriStr.
            if (littleTypeList.size < 2) {
                isActivityPage = true
                visibility = View.GONE
            } else {
                isActivityPage = false
            }
            // Creates the tabs from the adapter pages; the custom views below are attached after
            // this, so they are not replaced by it.
            setupWithViewPager(mBinding.vpContent)
            // Reselecting runs the same handler as selecting; unselecting restores the regular
            // font and hides the indicator through the binding kept in the tab view's tag.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    onTabSelected(tab, littleTypeList)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.tag?.apply {
                        if (this is ViewDataBinding) {
                            //更改字体和指示器显示
                            val tvTitle =
                                this.root.findViewById<AppCompatTextView>(R.id.tv_title)
                            val vIndicate = this.root.findViewById<View>(R.id.v_indicate)
                            tvTitle?.apply {
                                setTypeface(
                                    getString(
                                        R.string.text_font_arial
                                    )
                                )
                            }
                            vIndicate?.apply {
                                visibility = View.GONE
                            }
                        }

                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    onTabSelected(tab, littleTypeList)
                }
            })
            // littleTypeList[i] relies on the adapter producing exactly one page per list item.
            // Flat tabs mark vBg as selected, other tabs show vIndicate, and each custom view
            // moves the pager to its own index when clicked.
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                tab?.also {
                    val binding: ViewDataBinding
                    if (isFlatTabStyle) {
                        val flatBinding = DataBindingUtil.inflate<ItemCommonProductsFlatStyleTabLayoutBinding>(
                            layoutInflater,
                            R.layout.item_common_products_flat_style_tab_layout,
                            null,
                            false
                        )
                        flatBinding.root.run {
                            setOnClickListener {
                                mBinding.vpContent.currentItem = i
                            }
                        }
                        flatBinding.tvTitle.text = littleTypeList[i].name ?: ""
                        flatBinding.tvTitle.setTypeface(
                            getString(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial)
                        )
                        flatBinding.tvTitle.isSelected = tab.isSelected
                        flatBinding.vBg.isSelected = tab.isSelected
                        binding = flatBinding
                    } else {
                        val tabBinding = DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                            layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter,
                            null,
                            false
                        )
                        tabBinding.root.run {
                            setOnClickListener {
                                mBinding.vpContent.currentItem = i
                            }
                        }
                        tabBinding.tvTitle.text = littleTypeList[i].name ?: ""
                        tabBinding.tvTitle.setTypeface(
                            getString(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial)
                        )
                        tabBinding.tvTitle.isSelected = tab.isSelected
                        tabBinding.vIndicate.visibility =
                            if (tab.isSelected) View.VISIBLE else View.GONE
                        binding = tabBinding
                    }
                    tab.customView = binding.root
                    tab.customView?.apply {
                        (parent as View).setPadding(0, 0, 0, 0)
                        tag = binding
                    }
                }
            }
            // If tab 0 is already selected, select dispatches onTabReselected, which runs the same
            // handler, so the title, mUriStr and tracking are set for the first tab either way.
            getTabAt(0)?.select()
            // After layout, child widths are summed; as soon as the total passes the screen width
            // the mode becomes scrollable. Example: a 1080 px screen with children totalling 1200
            // px gives MODE_SCROLLABLE, and 900 px gives MODE_FIXED.
            post {
                //统计TabLayout子View总宽度，超过屏幕宽度则改为滑动模式
                var tabsMaxWidth = 0
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    tabsMaxWidth += child?.width ?: 0
                    if (tabsMaxWidth > CommonUtil.getScreenWidth(this@CommonProductsActivity)) {
                        tabMode = TabLayout.MODE_SCROLLABLE
                        break
                    }
                }
                if (tabsMaxWidth <= CommonUtil.getScreenWidth(this@CommonProductsActivity)) {
                    tabMode = TabLayout.MODE_FIXED
                }
            }
            ProductTrackManager.trackNavigationSwitchImpressionEvent(screenReferrer, mUriStr)
            // In right-to-left layouts the strip jumps to its right end with smooth scrolling
            // briefly turned off, so the jump is not animated.
            if (CommonUtil.isRtl(this@CommonProductsActivity)) {
                mBinding.tabContainer.post {
                    mBinding.tabContainer.isSmoothScrollingEnabled = false
                    mBinding.tabContainer.fullScroll(View.FOCUS_RIGHT)
                    mBinding.tabContainer.isSmoothScrollingEnabled = true
                }
            }
        }
    }

    /**
     * Closes the filter window of every FilterQuickPullLoadFrag and delays child tracking by 600
     * ms, then bolds the tab and shows its indicator. The page value is cut at the first "-":
     * "men-shoes" with param "12" gives mElementUrl "men" and mUriStr "list/men/r12".
     */
    private fun onTabSelected(tab: TabLayout.Tab?, littleTypeList: ArrayList<LittleTypeListItem>) {
        if (mBinding.vpContent.adapter != null) {
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is FilterQuickPullLoadFrag -> {
                        it.closeWindow()
                    }
                }
            }
        }
        DispatcherManager.get().postToMainThread({ trackChildFragment() }, 600L)
        tab?.customView?.tag?.apply {
            if (this is ViewDataBinding) {
                //更改字体和指示器显示
                val tvTitle = this.root.findViewById<AppCompatTextView>(R.id.tv_title)
                val vIndicate = this.root.findViewById<View>(R.id.v_indicate)
                tvTitle?.apply {
                    setTypeface(
                        getString(
                            R.string.text_font_arialbd
                        )
                    )
                }
                vIndicate?.apply {
                    visibility = View.VISIBLE
                }
                if (tab.position in 0 until littleTypeList.size) {
                    var pageUrl = littleTypeList[tab.position].page ?: ""
                    pageUrl =
                        try {
                            if (pageUrl != null && pageUrl.contains("-")) {
                                pageUrl.split("-")[0]
                            } else {
                                pageUrl
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            pageUrl
                        }
                    // mElementUrl keeps the cut page value for the tip and coupon tracking calls.
                    mElementUrl = pageUrl
                    // Category and personalRecommend origins show the tab name as the title; other
                    // origins show onePlistName from the response, or an empty title.
                    mBinding.titlebar.uiSearchBar.title =
                        if (mOriginPage == "category" || mOriginPage == "personalRecommend") {
                            littleTypeList[tab.position].name
                        } else {
                            mInterfaceNavTitle ?: ""
                        }
                    AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseViewItemList(
                        littleTypeList[tab.position].param,
                        false
                    )
                    // The previous mUriStr becomes the referrer, so each tab switch reports the
                    // tab it came from; on the first selection the referrer is left unchanged.
                    screenReferrer = if (mUriStr.isEmpty()) screenReferrer else mUriStr
                    // An activity page whose response has isXY set uses the item's plistType in
                    // place of the cut page value.
                    mUriStr = "list/${if (isActivityPage && mTypeList?.isXY == true) {
                        littleTypeList[tab.position].plistType
                    } else {
                        pageUrl
                    }}/r${littleTypeList[tab.position].param}"
                    if (!m_jump.isNullOrEmpty()) {
                        mUriStr += "?m_jump=$m_jump"
                    }
                    // The reported tab position is 1-based, while the impressions sent in loadtabs
                    // use the 0-based index.
                    ProductTrackManager.trackCategoryTabClickEvent(
                        screenReferrer,
                        mUriStr,
                        pageUrl,
                        littleTypeList[tab.position].param ?: "",
                        (tab.position + 1).toString()
                    )
                    ProductTrackManager.trackCartImpressionEvent(screenReferrer, mUriStr)
                    ProductTrackManager.trackScreenEvent(screenReferrer, mUriStr)
                }
            }
        }
    }

    /**
     * Refreshing on each resume re-reads the counter coupon after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        getUserCounterCouponData()
    }

    /**
     * 请求列表导航
     * @param route_sn 列表路由标识
     */
    @SuppressLint("EasyNetResultSubscriber")
    internal fun loadtabs(route_sn: String) {
        // Sends every intent parameter, each null mapped to an empty string except weekNum. On
        // failure a no-network layout is shown over the pager, and its retry calls loadtabs again
        // with the same route_sn.
        KApi.instance.getNetPageService().commonProductsCategory(
            route_sn = route_sn,
            filter = mFilter ?: "",
            title = mTitle ?: "",
            mOriginPage = mOriginPage ?: "",
            topProduct = topProductVId ?: "",
            mid = mid ?: "",
            activityType = activityType ?: "",
            weekNum = weekNum
        ).runWithContext(
            this,
            { _, _ ->
                NODataUtil.showNoNet(
                    mBinding.vpContent,
                    layoutId = R.layout.activity_neterror_layout,
                    event = object : ClickEvent() {
                        override fun onNetClick() {
                        loadtabs(route_sn)
                    }
                    }
                )
            },
            { typelist ->
                mTypeList = typelist
                // The coupon popup is requested only until the user has closed it once.
                if (!SPUtils.getBoolean("key_coupon_activity_close")) {
                    getCouponActivity()
                }
                NODataUtil.dismiss(mBinding.vpContent)
                // The banner and immersive styling are set before the tabs are built, so the first
                // tab selection sees the final title bar state.
                initTopBanner(typelist.topBanner)
                mInterfaceNavTitle = typelist.onePlistName
                // A null tab list skips tabs, the tip schedule and impressions, but the
                // top-navigation decision below still runs.
                if (typelist.littleTypeList != null) {
                    buildTabs(typelist.littleTypeList, typelist.isFlatTabStyle)

                    val tabCount = typelist.littleTypeList.size
                    // An out-of-range index is ignored; e.g. with 3 tabs, selectTabIndex 5 leaves
                    // the pager on page 0.
                    if (typelist.selectTabIndex in 0..(tabCount - 1)) {
                        mBinding.vpContent.currentItem = typelist.selectTabIndex
                    }
                    // This reads the first tab, if there is one.
                    typelist.littleTypeList.getOrNull(0)?.noNewArrivals?.also {
                        if (it.triggerSecond > 0) {
                            getHandler().postDelayed(
                                countDownTipsShowTask,
                                it.triggerSecond * 1000L
                            )
                        }
                        // The duration is recorded even when no show task is posted.
                        tipsShowDismissDuration = it.duration
                    }
                    // Sends one impression per tab with its 0-based index, using the mUriStr
                    // current at response time.
                    val indexLast = typelist.littleTypeList.size - 1
                    for (n in 0..indexLast) {
                        var pageUrl = typelist.littleTypeList[n].page ?: ""
                        pageUrl =
                            try {
                                if (pageUrl != null && pageUrl.contains("-")) {
                                    pageUrl.split("-")[0]
                                } else {
                                    pageUrl
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                pageUrl
                            }
                        ProductTrackManager.trackCategoryTabImpressionEvent(
                            screenReferrer,
                            mUriStr,
                            pageUrl,
                            typelist.littleTypeList[n].param ?: "",
                            n.toString()
                        )
                    }
                }
                //isActivity 非空且不为 1 时才请求顶部导航
                val isActivity = intent.getStringExtra("isActivity")
                // In the other case the top navigation list is hidden.
                if (!TextUtils.isEmpty(isActivity) && isActivity != "1") {
                    loadTopNewTabs(route_sn)
                } else {
                    mBinding.rvNewTabs.visibility = View.GONE
                }

            })

        // These two requests are sent right after the tab request is issued and do not wait for
        // its response.
        requestFavIdListInfo()
        requestUserAddressInfo()
    }

    /**
     * 请求顶部新导航列表数据
     * @param route_sn 列表路由标识
     */
    @SuppressLint("EasyNetResultSubscriber")
    private fun loadTopNewTabs(route_sn: String) {
        // Repeats the tab request with the same parameters; failures are ignored, and the list is
        // shown only when is470NewProducts is true.
        KApi.instance.getNetPageService().commonProductsCategory(
            route_sn = route_sn,
            filter = mFilter ?: "",
            title = mTitle ?: "",
            mOriginPage = mOriginPage ?: "",
            topProduct = topProductVId ?: "",
            mid = mid ?: "",
            activityType = activityType ?: "",
            weekNum = weekNum
        ).runWithContext(
            this,
            { _, _ ->

            },
            { typelist ->
                typelist.littleTypeList?.let { list ->
                    if (is470NewProducts) {
                        mBinding.rvNewTabs.visibility = View.VISIBLE
                        buildNewTabs(list, route_sn)
                    }
                }
            })
    }

    /**
     * Saves the banner data, applies the immersive or plain title bar, then either hides the
     * banner or sets it up to rotate every 3000 ms with a click handler that routes the tapped
     * item's link.
     */
    private fun initTopBanner(
        topBanner: BannerModuleData?
    ) {
        topBannerData = topBanner
        //添加对TOPBANNER的沉浸式判断，控制沉浸式时页面的显示样式以及交互样式
        initNavigationBarBannerImmersiveStyle(topBanner)
        if (!topBanner?.banner.isNullOrEmpty()) {
            mBinding.topBanner.visibility = View.VISIBLE
            if (topBanner?.banner?.isNotEmpty() == true) {
                mBinding.topBanner.run {
                    setDelayTime(3000)
                    setImageLoader(object : ImageLoaderInterface<ImageView> {
                        override fun displayImage(
                            context: Context?,
                            path: Any?,
                            imageView: ImageView
                        ) {
                            if (context != null) {
                                PictureUtil.loadImageNoRoundCorner(context, path.toString(), imageView)
                            }
                        }

                    })
                    setOnBannerListener {
                        // The click position is bounds-checked against the banner list before the
                        // item is routed.
                        if (it < (topBanner?.banner?.size ?: 0)) {
                            topBanner?.banner?.get(it)?.let {
                                RouteManager.parseIntentHref(this@CommonProductsActivity, it)
                            }
                        }
                    }
                    //按Banner宽高比调整高度
                    topBanner?.size?.apply {
                        // Height follows the banner's aspect ratio. Example: size 750 x 200 on a
                        // 1080 px wide screen gives ratio 0.267 and about 288 px; at a density of
                        // 3, 70 dp is 210 px, so the indicator shows when there is more than one
                        // item.
                        var bannerRatio: Float = height.toFloat() / width
                        resize(bannerRatio)
                        val tempH = KUIUtils.getScreenW() * bannerRatio
                        if (tempH <= CommonUtil.dip2px(this@CommonProductsActivity, 70f)) {
                            setIndicatorVisibility(View.GONE)
                        } else {
                            setIndicatorVisibility(
                                if ((topBanner?.banner?.size
                                        ?: 0) > 1
                                ) View.VISIBLE else View.GONE
                            )
                        }
                    }
                    // Only the item urls are passed to the banner, and the image loader receives
                    // each url as path.
                    update(topBanner?.banner?.map { it.url })
                }
            }
        } else {
            mBinding.topBanner.visibility = View.GONE
        }
    }

    /**
     * 初始化列表页导航栏和Banner的沉浸式
     */
    private fun initNavigationBarBannerImmersiveStyle(topBanner: BannerModuleData?) {
        //重绘约束布局
        val constraintSet = ConstraintSet()
        // Cloning the current constraints lets only the content's top link change while everything
        // else keeps its layout.
        constraintSet.clone(mBinding.rootContainer)
        // Immersive when the banner size has a positive height and a background colour is set. The
        // bar starts fully transparent with white icons, and the content's top is tied to the
        // title bar's top so the banner lies under it.
        if ((topBanner?.size?.height ?: 0) > 0 && !topBanner?.background.isNullOrEmpty()) {
            titleBarAlphaChange(0f)
            //更改导航栏的样式
            mBinding.titlebar.run {
                root.setBackgroundColor(
                    topBanner?.background?.parseColorStr(
                        Color.WHITE
                    ) ?: Color.WHITE
                )
                menu.setImageResource(R.drawable.new_back_white)
                ivSearch.setImageResource(R.drawable.icon_list_search_white)
                // The column icon again shows the layout a tap would switch to, in its white
                // variant.
                if (itemCellCount == null || itemCellCount != 3) {
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_3_white)
                } else {
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_2_white)
                }
                uiSearchBarCartImg.setImageResource(R.drawable.icon_title_cart_bg_white)
                title.setTextColor(CommonUtil.getColor(R.color.white))
            }
            constraintSet.clear(mBinding.coordinatorLayoutContainer.id, ConstraintSet.TOP)
            constraintSet.connect(
                mBinding.coordinatorLayoutContainer.id,
                ConstraintSet.TOP,
                R.id.titlebar,
                ConstraintSet.TOP
            )
            //更新约束，完成重新布局
            constraintSet.applyTo(mBinding.rootContainer)
        } else {
            //非沉浸式其他视图显示，TitleBar默认显示黑色色调，后退按钮，购物车机逻辑设置
            mBinding.titlebar.run {
                root.setBackgroundColor(Color.WHITE)
                menu.setImageResource(R.drawable.new_back_black)
                ivSearch.setImageResource(R.drawable.icon_list_search)
                if (itemCellCount == null || itemCellCount != 3) {
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_3)
                } else {
                    ivChangeCell.setImageResource(R.drawable.icon_item_cell_2)
                }
                uiSearchBarCartImg.setImageResource(R.drawable.icon_title_cart_bg)
                title.setTextColor(CommonUtil.getColor(R.color.black))
            }
            constraintSet.clear(mBinding.coordinatorLayoutContainer.id, ConstraintSet.TOP)
            constraintSet.connect(
                mBinding.coordinatorLayoutContainer.id,
                ConstraintSet.TOP,
                mBinding.ivStickBanner.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(mBinding.rootContainer)
        }
    }

    /**
     * mutate keeps the alpha change from reaching other users of the same drawable; alphaRate 0 to
     * 1 maps to alpha 0 to 255, and the title view fades with it.
     */
    private fun titleBarAlphaChange(alphaRate: Float) {
        (mBinding.titlebar.root.background?.mutate())?.apply {
            alpha = (255 * alphaRate).toInt()
        }
        mBinding.titlebar.title.alpha = alphaRate
    }

    private fun buildNewTabs(littleTypeList: ArrayList<LittleTypeListItem>, route_sn: String = "") {
        // The adapter gets route_sn, the list and the single item_home_nav_v4_adapter layout.
        val adp = NewTabsAdapter(this, route_sn, littleTypeList, this, intArrayOf(R.layout.item_home_nav_v4_adapter))
        mBinding.rvNewTabs.run {
            setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(mContext)
            // Every item gets a 10 dp left gap; in right-to-left layouts the first item also gets
            // 10 dp on its right.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = CommonUtil.dip2px(this@CommonProductsActivity, 10f)
                    outRect.right = 0
                    //RTL 时首项右侧留出间距
                    if (CommonUtil.isRtl(context)) {
                        if (parent.getChildLayoutPosition(view) == 0) {
                            outRect.right = CommonUtil.dip2px(this@CommonProductsActivity, 10f)
                        }
                    }
                }
            })
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = mLayoutManager
            adapter = adp
            setItemViewCacheSize(10)
        }
    }

    /**
     * 拉取用户收藏列表
     */
    @SuppressLint("EasyNetResultSubscriber")
    fun requestFavIdListInfo() {
        // Stores the id list and passes each id to UserInfoManager; an empty or null list passes
        // nothing, and failures are ignored.
        KApi.instance.getNetPageService().getFavoriteIdArray()
            .runWithContext(
                this,
                { _, _ -> },
                { result ->
                    mFavoritesIdList = result
                    mFavoritesIdList?.favoritesList?.let { favoritesList ->
                        if (favoritesList.isNotEmpty()) {
                            for (item: String in favoritesList) {
                                UserInfoManager.get().syncUserFavGoods(item)
                            }
                        }
                    }
                })
    }

    /**
     * Returns an ID such as "America/New_York" from the device default time zone.
     */
    fun getTimeZone(): String {
        return TimeZone.getDefault().id //得到时区ID
    }

    /**
     * Sends the time zone with the request; the result is not used here.
     */
    fun requestUserType() {
        KApi.instance.getNetPageService().getUserType(
            timezone = getTimeZone()
        ).runWithContext(
            this,
            { _, _ -> },
            { t ->

            })
    }

    /**
     *  请求用户地址信息
     */
    @SuppressLint("EasyNetResultSubscriber")
    private fun requestUserAddressInfo() {
        // Logged-in users get isUserEmptyAddress from whether address_list is null or empty;
        // logged-out users get false without a request.
        if (UserInfoManager.get().isLoginIn()) {
            KApi.instance.getNetPageService()
                .getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithContext(
                    this,
                    ActivityEvent.DESTROY,
                    { _, _ -> },
                    { result ->
                        getPoint = result.getPoint
                        isUserEmptyAddress = result.address_list.isNullOrEmpty()
                    })
        } else {
            isUserEmptyAddress = false
        }
    }

    /**
     * Login, logout and favourite-refresh events redraw the current page's list unless event.from
     * equals this class's simple name, which marks updates sent from this screen.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn, EventType.FdLoingOut, EventType.FavRefresh -> {
                //如果是来自本页面的更新收藏 则不刷新页面
                if (CommonProductsActivity::class.java.simpleName != event.from) {
                    (mBinding.vpContent.adapter as? NavigationAdapter<LittleTypeListItem>)?.apply {
                        (getCurrentFragment() as? QuickPullLoadFrag)?.run {
                            mQucikPullLoadManager?.apply {
                                mRecyclerView?.apply {
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            // Enables the column-switch button, which starts disabled in doTransaction.
            EventType.can2To3 -> mBinding.titlebar.ivChangeCell.apply {
                isEnabled = true
            }
            EventType.hasAddressOrNot -> {
                // The data is compared with the strings "true" and "false"; any other value leaves
                // the flag unchanged.
                if (event.data == true.toString()) {
                    isUserEmptyAddress = false
                } else if (event.data == false.toString()) {
                    isUserEmptyAddress = true
                }
            }
            // A finished login re-fetches the address so isUserEmptyAddress matches the new
            // account.
            EventType.fdloginFinish -> {
                requestUserAddressInfo()
            }
            EventType.glanceShowCouponActivity -> {
                // Shows the popup from the last getCouponActivity result; nothing happens if none
                // was received.
                mActivityInfo?.apply {
                    initCouponActivity(this)
                }
            }
            EventType.glanceCloseCouponActivity -> {
                couponActivityClose()
            }
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_commonproducts
    }

    /**
     * Empty until the first tab selection builds the URI.
     */
    override fun uri(): String {
        return mUriStr
    }

    fun getCurrentPagePos(): Int {
        return mBinding.vpContent.currentItem
    }

    /**
     * Held as fields so removeCallbacks can remove the exact instances that were posted.
     */
    private val countDownTipsShowTask = Runnable {
        showNewTipsAnim(true)
    }

    private val countDownTipsHideTask = Runnable {
        showNewTipsAnim(false)
    }

    private var tipAnim: Animator? = null
    /**
     * The tip slides between -48 dp and its resting position.
     */
    private val targetHeight by lazy {
        CommonUtil.dip2px(this, 48f).toFloat()
    }

    /**
     * Showing is skipped when the immersive top banner is present. Any pending task and running
     * animation are cancelled before a new 500 ms slide starts. A show marks the page as shown on
     * start and, unless the duration is -1, posts the hide task on end, e.g. duration 3 hides
     * after 3000 ms. A hide sets the tip to GONE on end.
     */
    fun showNewTipsAnim(show: Boolean) {
        if (show) {
            if (!topBannerData?.banner.isNullOrEmpty() && (topBannerData?.size?.width ?: 0) > 0
                && (topBannerData?.size?.height ?: 0) > 0
                && !topBannerData?.background.isNullOrEmpty()
            ) {
                return
            }
            // The tip text comes from the current page's noNewArrivals; if that item has none, the
            // previous text stays.
            if (mBinding.vpContent.currentItem in 0..(mLittleTypeList.size - 1)) {
                mLittleTypeList[mBinding.vpContent.currentItem].noNewArrivals?.apply {
                    mBinding.tvNewTypeTips.text = text ?: ""
                    ProductTrackManager.trackNewArrivalTipsImpressionEvent(
                        screenReferrer,
                        mUriStr,
                        mElementUrl
                    )
                }
            }
        }
        getHandler().removeCallbacks(countDownTipsShowTask)
        getHandler().removeCallbacks(countDownTipsHideTask)
        if (tipAnim?.isRunning == true) {
            tipAnim?.cancel()
        }
        tipAnim =
            if (show) ObjectAnimator.ofFloat(
                mBinding.tvNewTypeTips,
                "translationY",
                -targetHeight,
                0f
            ) else ObjectAnimator.ofFloat(
                mBinding.tvNewTypeTips,
                "translationY",
                0f, -targetHeight
            )
        tipAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The tip is made visible at the start of both directions, so a hide animation is
                // seen sliding out before GONE is set at its end.
                if (mBinding.tvNewTypeTips.visibility != View.VISIBLE) {
                    mBinding.tvNewTypeTips.visibility = View.VISIBLE
                }
                if (show) {
                    mTipsShowedSparseArray.put(mBinding.vpContent.currentItem, true)
                    isCurrentItemNewTipsShowed = true
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!show) {
                    mBinding.tvNewTypeTips.visibility = View.GONE
                } else {
                    if (tipsShowDismissDuration != -1) {
                        getHandler().postDelayed(
                            countDownTipsHideTask,
                            tipsShowDismissDuration * 1000L
                        )
                    }
                }
            }
        })
        tipAnim?.duration = 500L
        tipAnim?.start()
    }

    override fun onStop() {
        try {
            // Reads the private mFrameMetricsAggregator field of AppStateMonitor by reflection.
            // When the first metrics array exists and is non-empty, an entry with key 1 holding
            // that array's current size is appended to it. Any failure is caught and printed, and
            // super.onStop still runs.
            val clazz =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = clazz.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val metricsAggregator = field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = metricsAggregator.metrics
            if (metrics != null && metrics.size > 0 && metrics[0] != null) {
                val SLOW_FRAME_COUNT_INDICATOR = 1
                val totalFrames = metrics[0]!!.size()
                metrics[0]!!.append(SLOW_FRAME_COUNT_INDICATOR, totalFrames)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
        // The end event is sent only when the application reports it is no longer in the
        // foreground, so moving to another screen inside the app sends none.
        if (!FDApplication.sInstance.isForeground) {
            trackStartAndEnd(
                false,
                intent.getStringExtra("route_sn") ?: "",
                mElementUrl,
                "list",
                screenReferrer,
                mUriStr
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The start event needs the application to report foreground; trackStartAndEnd's flags
        // drop repeats.
        if (FDApplication.sInstance.isForeground) {
            trackStartAndEnd(
                true,
                intent.getStringExtra("route_sn") ?: "",
                mElementUrl,
                "list",
                screenReferrer,
                mUriStr
            )
        }
    }
}
