/*
 * Shows one product's detail page in a RecyclerView, with bottom add-to-cart and buy-now controls,
 * a title bar with section anchors, and an optional timed browse reward. doTransaction reads the
 * goods id from the intent, builds the presenter, model and pull-load manager around mBinding,
 * shows a placeholder from the cached goods list, then pulls real data. Anchor taps and scrolls go
 * through GoodsDetailVM LiveData, whose observers scroll the header and resize the title bar.
 * Event-bus messages, login and sold-out updates re-pull data or change the favorite and
 * add-to-cart state. When the intent carries a taskId and the user is logged in, a server call
 * starts a ten-second countdown that ends in a points request and a reward dialog.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.tracker.GoodsDetailTrackerManager
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailVM
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.manager.DetailPageInstanceManagerV5
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.MyCountDownTimer
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.TopSmoothScroller
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.enabled
import org.jetbrains.anko.imageResource

/**
 * mPresenter, mModel and mPL stay null when no usable goods id arrives, which is why most calls
 * into them go through safe calls.
 */
class GoodsDetailActivityV5 : BaseUI<ActivityGoodsDetailV5Binding>() {

    /**
     * Assigned only in doTransaction when the goods id is not -1; event handlers re-pull through
     * it.
     */
    private var mPresenter: GoodsDetailPresenterV5? = null
    /**
     * Pull-load manager that owns the RecyclerView and adapter and connects the presenter's data
     * to the model's views.
     */
    var mPL: QucikPullLoadManager<ActivityEvent>? = null

    var mModel: GoodsDetailModelV5? = null

    var hasRequest = false

    /**
     * Screen x and y of the cart icon, captured once after the first layout pass.
     */
    private val addImgEndLocation = IntArray(2)

    /**
     * Cleared in onStop and set again in onResume.
     */
    private var isActivityForeground = true

    var isTopVision = true

    var isFirstPicture = true

    var isLastPicture = false

    var isChildScrolling = false

    /**
     * -1 means not yet computed; the first scroll sets it to header height minus title height,
     * e.g. 600 - 120 = 480.
     */
    var canScrollDistanceY = -1

    lateinit var topScroller: TopSmoothScroller

    var mainRecyclerViewCanScroll = true

    /**
     * Activity-scoped ViewModel, so the layout binding, the anchor observers and the presenter
     * built in doTransaction share one instance.
     */
    private val mVM: GoodsDetailVM by lazy {
        ViewModelProviders.of(this).get(GoodsDetailVM::class.java)
    }

    val trackerManager: GoodsDetailTrackerManager by lazy {
        GoodsDetailTrackerManager("product", screenReferrer, uri())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail_v5
    }

    /**
     * Recomputed from the intent on every read: the int extra "vid" wins, otherwise the string
     * extra "virtual_goods_id" is parsed, e.g. no "vid" and "123" gives 123.
     */
    private val vid: Int
        get() {
            var vid = intent.getIntExtra("vid", -1)
            if (vid == -1) vid =
                StringUtils.toInt(intent.getStringExtra("virtual_goods_id"))
            return vid
        }

    val tvToast: TipsTextSwitcher get() = mBinding.tvToast

    /**
     * Task id from the "taskId" extra; loadBrowseReword parses it to an int, and onFinish of the
     * countdown relies on it still being numeric.
     */
    var checkInTaskId: String? = null

    /**
     * Registration here is paired with removal in onDestroy, so the manager only holds live detail
     * pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.push_right_in, 0)
        DetailPageInstanceManagerV5.instance.addGoodsDetailActivity(this)
    }


    /**
     * Sets up the status bar, binding, title-bar clicks, navigation impressions and anchor
     * observers; mModel and mPL may still be null here, so listeners reach them through safe
     * calls.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleBarLayout)
            .statusBarDarkFont(true, 0.3f).init()
        TrackerUtils.screen(
            AppCommon("product", screenReferrer, uri()),
            Screen(uri(), uri())
        )
        with(mBinding) {
            // Binding the VM and a lifecycle owner lets LiveData used in the layout update the
            // views automatically.
            setVariable(BR.vm, mVM)
            lifecycleOwner = this@GoodsDetailActivityV5

            goBackIv.setOnClickListener {
                finish()
                TrackerUtils.commonClick(
                    AppCommon("product", screenReferrer, uri()),
                    CommonClick("close", "", null, "navigation", "navigation", "", "button", null, "1")
                )
            }

            cartBagIv.setOnClickListener {
                AnalyticsAssistUtil.logEvent("products_bottombar_cart_click")

                TrackerUtils.commonClick(
                    AppCommon("product", screenReferrer, uri()),
                    CommonClick("cart", "", null, "navigation", "navigation", null, "button", null, "2")
                )
                ActivityUtil.toCartActivity(this@GoodsDetailActivityV5, "")
                // Reset the add-cart button state on the model when leaving for the cart.
                mModel?.changeAddCartBtnStatus(false)
            }


            //顶部标题栏拦截点击, 防止穿透到下层 view
            titleBarLayout.setOnClickListener {

            }

            // Jumps the list to the first item and sets anchor position 1, which the observer
            // below treats as "no header scroll".
            anchorDetails.root.setOnClickListener {
                mPL?.mRecyclerView?.scrollToPosition(0)
                stick2Top()
                trackerManager.trackClick("details")
            }

            // Anchors faded to alpha 0.05 or less ignore taps. stopScroll comes first so a running
            // fling cannot override the jump, and the title bar height is the offset so the target
            // row lands just below the overlaying bar; an unset position falls back to 0.
            anchorReview.root.setOnClickListener { view ->
                if (view.alpha > 0.05f) {
                    mPL?.mRecyclerView?.stopScroll()
                    (mPL?.mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        mVM.anchorReviewPosition.value ?: 0,
                        mBinding.titleBarLayout.height
                    )
                    // Setting 2 makes the anchorPosition observer scroll the model by the header
                    // height.
                    mVM.anchorPosition.value = 2
                    trackerManager.trackClick("reviews")
                }
            }

            anchorMore.root.setOnClickListener { view ->
                if (view.alpha > 0.05f) {
                    mPL?.mRecyclerView?.stopScroll()
                    (mPL?.mRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        mVM.anchorMorePosition.value ?: 0,
                        mBinding.titleBarLayout.height
                    )
                    // Same path as the review anchor, with position 3 for the "more" section.
                    mVM.anchorPosition.value = 3
                    trackerManager.trackClick("more_button")
                }
            }

            // Impressions for the three title-bar buttons use positions "1", "2" and "3" in the
            // navigation block.
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()),
                "navigation", "navigation",
                Collections.singletonList(
                    CommonImpressionItem(
                        null, null, "1",
                        "close", "button", null
                    )
                )
            )
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()),
                "navigation", "navigation",
                Collections.singletonList(
                    CommonImpressionItem(
                        null, null, "2",
                        "cart", "button", null
                    )
                )
            )
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()), "navigation",
                "navigation",
                listOf(
                    CommonImpressionItem(
                        null, "", "3",
                        "wishlist_enterance", "button", null
                    )
                )
            )

            // 165 of 255 leaves the checkout tips background about 65% opaque.
            llCheckouttips.background.alpha = 165
            adapterClick = BaseAdapter.ClickListener()

            // The listener removes itself on its first callback, so the cart icon location is read
            // once, after the view has real coordinates.
            cartBagIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.cartBagIv.getLocationOnScreen(addImgEndLocation)
                    mBinding.cartBagIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            isLiveChatShow =
                FDCommonSwitchesManager.instance.detailLivechatIsopen

            // Positions 2 and 3 push the model's header scroll by mHeadHeight (0 if unknown); 1
            // and any other value do nothing here.
            mVM.anchorPosition.observe(this@GoodsDetailActivityV5) {
                when (it) {
                    2, 3 -> mModel?.scroll((mModel?.mHeadHeight?.toInt() ?: 0))
                    else -> {
                    }
                }
            }

            // When both anchor positions are -1 the title bar gets a fixed height of 48dp plus the
            // status bar, e.g. 144px + 72px = 216px at density 3; otherwise it wraps its content.
            mVM.anchorMorePosition.observe(this@GoodsDetailActivityV5) {
                titleBarLayout.layoutParams.height =
                    if (it == -1 && mVM.anchorReviewPosition.value == -1) CommonUtil.dip2px(
                        this@GoodsDetailActivityV5, 48F
                    ) + ImmersionBar.getStatusBarHeight(
                        this@GoodsDetailActivityV5
                    ) else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Mirror of the observer above, so whichever of the two positions changes last sets
            // the title bar height.
            mVM.anchorReviewPosition.observe(this@GoodsDetailActivityV5) {
                titleBarLayout.layoutParams.height =
                    if (it == -1 && mVM.anchorMorePosition.value == -1) CommonUtil.dip2px(
                        this@GoodsDetailActivityV5, 48F
                    ) + ImmersionBar.getStatusBarHeight(
                        this@GoodsDetailActivityV5
                    ) else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        trackerManager.trackImpression("add_to_wishlist")
        trackerManager.trackImpression("details")
        trackerManager.trackImpression("reviews")
        trackerManager.trackImpression("more_button")
        trackerManager.trackImpression("cart")

        //加个开关控制buynow是否显示
        if (FDCommonSwitchesManager.instance.detailCanBuyNow) {
            mBinding.buyNowBtn.visibility = View.VISIBLE
        } else {
            mBinding.buyNowBtn.visibility = View.GONE
        }
    }

    /**
     * Hides the bottom buttons until data arrives, then builds the presenter, model and list only
     * when a goods id is present.
     */
    override fun doTransaction() {
        (mContext as GoodsDetailActivityV5).updateButtomLayout(false)

        // Same lookup as the vid property: int extra first, parsed string extra as fallback.
        var vid = intent.getIntExtra("vid", -1)
        if (vid == -1) vid =
            StringUtils.toInt(intent.getStringExtra("virtual_goods_id"))
        val isShoe = intent.getBooleanExtra("is_shoe", false)

        val goodList = arrayListOf<Goods>()
        // With no cached list, a single Goods carrying just the id and the shoe flag seeds the
        // placeholder.
        if (GoodsListForDetailManager.getInstance().goodsList.isEmpty()) {
            GoodsListForDetailManager.getInstance().goodsList.add(Goods().apply {
                virtual_goods_id = vid
                this.isShoe = isShoe
            })
        }
        goodList.addAll(GoodsListForDetailManager.getInstance().goodsList)
        // Keeps at most one Goods, the first with this id, so the page starts from that product
        // alone.
        val mGoodsList = deleteOtherGoods(goodList, vid)

        // Empties the shared list after copying, leaving nothing behind for the next page that
        // reads it.
        GoodsListForDetailManager.getInstance().goodsList.clear()
        // Favorite state is cached in SPUtils under "userId_vid"; updateTopLayout reads the same
        // key once real data arrives.
        val isFavRefresh = SPUtils.getBoolean("${UserInfoManager.get().userId}_${vid}")
        mBinding.apply {
            isCollectedIv.imageResource =
                if (isFavRefresh
                ) R.drawable.icon_collected
                else R.drawable.icon_uncollect
        }
        // With vid -1 none of this runs, so mPresenter, mModel and mPL stay null and topScroller
        // stays uninitialized.
        if (vid != -1) {
            topScroller = TopSmoothScroller(this)
            val presenter = GoodsDetailPresenterV5(this, vid, mGoodsList, mVM)
            mPresenter = presenter
            val mStyleId = intent.getStringExtra("style_id")
            mModel = GoodsDetailModelV5(this, mBinding, presenter, isShoe, mGoodsList)
            // style_id, when present, is parsed to an int and handed to the model along with the
            // goods id.
            if (mStyleId != null) {
                mModel?.initGoodsStyleId(
                    vid,
                    StringUtils.toInt(intent.getStringExtra("style_id"))
                )
            }
            mPL = QucikPullLoadManager(this, presenter, mModel)
            mPL?.apply {
                // Pull-to-refresh and overscroll are off; the list only loads through explicit
                // pulls, with a three-column span.
                setupWithSwipeRefreshLayout(mBinding.baseContainer, mBinding.baseContainer, false)
                canRefresh = false
                refreshLayoutEnableOverScrollDrag = false
                recyclerViewSpanCount = 3
                if (presenter.mLayoutMap != null) {
                    // The three-column decoration is added only when the presenter supplies a
                    // layout map.
                    recyclerViewItemDecoration =
                        BestSellingItemDecoration(3, mContext)
                }
            }
            mPL?.mRecyclerView?.apply {
                //解决skus切换导致Item变更容易出现blink
                this.setItemViewCacheSize(20)
                isDrawingCacheEnabled = true
                drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                // Nested scrolling is off, so this RecyclerView does not hand scroll deltas to a
                // parent.
                isNestedScrollingEnabled = false
            }
            mPL?.mRecyclerView?.apply {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        try {
                            // Reports items of the "you_may_also_like" block that are fully
                            // visible (threshold 1.0) on every scroll callback.
                            mModel?.viewItemShowUtils?.getVisibleViewsAndImpression(
                                screenReferrer, uri(), "product", "you_may_also_like",
                                recyclerView, 1.0f
                            )
                            mModel?.viewItemShowUtils?.track()
                            // If mHeadHeight or mTitleHeight is still null, the !! throws, the
                            // catch below swallows it, and the value stays -1 so a later scroll
                            // tries again.
                            if (canScrollDistanceY == -1) {
                                //只初始化一次吧
                                canScrollDistanceY =
                                    (mModel?.mHeadHeight?.minus(mModel?.mTitleHeight!!))!!.toInt()
                            }
                            // Zero-dy callbacks, such as the one after a layout pass, leave the
                            // anchor state untouched.
                            if (dy != 0) mVM.anchorLocation(recyclerView, mBinding.titleBarLayout.height)
                            super.onScrolled(recyclerView, dx, dy)
                        } catch (e: Exception) {
                        }
                    }
                })
                // Short 100 ms change and remove animations go with the view cache above to
                // shorten the flicker on SKU switches.
                itemAnimator?.apply {
                    changeDuration = 100L
                    removeDuration = 100L
                }
            }
            // Stable ids let the adapter keep item views across data refreshes.
            mPL?.mAdp?.setHasStableIds(true)
            setEnableLoadMore(false)
            // Shows the cached product as a loading placeholder before the network result replaces
            // it.
            initFirstUI(mGoodsList, vid, presenter)
            mPL?.pull()
        }
        AnalyticsAssistUtil.logEvent("products_detail_qty")
        // Refreshes the cart badge count on the cart icon.
        mBinding.cartCountTv.refreshCartCount()

        TrackerUtils.commonImpression(
            AppCommon("product", screenReferrer, uri()), "goods_size_choose",
            "goods_size_choose",
            Collections.singletonList(
                CommonImpressionItem(
                    null, null, "1",
                    "size_choose", "button", null
                )
            )
        )


        // The browse-reward flow starts only when the intent carries a task id.
        if (intent.hasExtra("taskId")) {
            checkInTaskId = intent.getStringExtra("taskId")

            checkInTaskId?.let {
                loadBrowseReword()
            }

        }
        // Records the view even when the goods id is -1; the id is sent as a string.
        addViewHistory(vid.toString())
        mPL?.mRecyclerView?.scrollToPosition(0)
    }

    /**
     * Needs a logged-in user and a numeric task id; a non-numeric id returns silently. On success
     * it starts the countdown, errors are ignored, and the request is tied to
     * ActivityEvent.DESTROY. The FdLoginIn event calls it again after login.
     */
    private fun loadBrowseReword() {
        if (!UserInfoManager.get().isLoginIn) {
            return
        }
        val taskId = checkInTaskId?.toIntOrNull() ?: return
        KApi.instance.netPageService.browserGetPoints(
                taskId = taskId
            ).runWithContext(
            this, ActivityEvent.DESTROY, { _, _ ->

            }, {
                browseCountDown()
            })
    }

    /**
     * Reports the goods view with the web language value; both result callbacks only log.
     */
    private fun addViewHistory(vid: String) {
        KApi.instance.netPageService.viewGoodsDetailHistory(LanguageManager.get().selectedLanguageValueForWeb, vid).runWithContext(
            this, ActivityEvent.DESTROY, { _, _ ->
                Log.e("", "")
            }, {
                Log.e("", "")
            })

    }

    /**
     * Shows the reward banner and starts a freshly built timer, so a repeat call restarts from ten
     * seconds.
     */
    private fun browseCountDown() {
        if (!UserInfoManager.get().isLoginIn) {
            return
        }
        mBinding.rlBrowseReward.visibility = View.VISIBLE

        initRewardCountDown()
        countDownTimer?.start()
    }

    /**
     * The amount line reads "<points> <localized points label>"; the dialog callbacks do nothing.
     */
    private fun showRewardDlg(point: Int, popup: PointsTaskPopup) {
        val dialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
            popup.title,
            popup.content ?: "",
            "$point ${CommonUtil.getText(R.string.app_activity_lucky_draw_points)}",
            CommonUtil.getText(R.string.app_common_get_it_strong),
            "",
            R.drawable.lucky_draw_points_dialog,
            object : BaseDialogVM.DialogCallback {
                override fun onConfirm(type: Int) {
                }

                override fun onDismiss(type: Int) {
                }
            }
        )
        // Showing through the fragment manager is skipped once the activity is finishing.
        if (!mContext.isFinishing) {
            dialog.show(mContext.supportFragmentManager, "RewardDlg")
        }
    }

    /**
     * Leaving the page replaces the running timer with a new unstarted one and hides the banner,
     * so browse progress resets to 10; nothing in onResume starts it again.
     */
    override fun onStop() {
        isActivityForeground = false
        initRewardCountDown()
        mBinding.rlBrowseReward.visibility = View.GONE
        try {
            // Reads the private mFrameMetricsAggregator of the Firebase Performance
            // AppStateMonitor through reflection; any failure is only printed.
            val frameClass = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            // 通过反射取出 AppStateMonitor 的私有字段 mFrameMetricsAggregator
            val frame2 =
                frameClass.getDeclaredField("mFrameMetricsAggregator")
            frame2.isAccessible = true
            val frameInstance = frame2[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val result = frameInstance.metrics
            // When the first metrics array exists, an entry at key 1 is appended whose value is
            // five times that array's current entry count.
            if (result != null && result.isNotEmpty() && result[0] != null) {
                result[0].append(1, result[0].size() * 5)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        isActivityForeground = true
        // Publishes which goods is being browsed to the shared impression helper each time the
        // page returns to the foreground.
        LocalImpressionHelper.instance.currentBrowseGoodsId = vid
    }

    private var countDownTimer: MyCountDownTimer? = null

    /**
     * Cancels any previous timer, shows 10, and builds an 11-second timer with 1-second ticks.
     * Seconds are floored and capped at 10, e.g. 10999 ms shows 10 and 9999 ms shows 9. The goods
     * id is captured when the timer is built and passed back to onFinish.
     */
    private fun initRewardCountDown() {
        val goodsId = vid
        countDownTimer?.cancel()
        countDownTimer = null
        mBinding.browseTime = 10
        countDownTimer = object : MyCountDownTimer(11 * 1000L, 1000L, goodsId) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000).toInt()
                mBinding.browseTime = if (sec > 10) 10 else sec
            }

            // Hides the banner, then requests the points with the current Unix second and an MD5
            // of "browseRewordPoints" plus that second; the dialog opens only when the reply
            // carries a popup with a non-empty title.
            override fun onFinish(id: Int) {
                mBinding.rlBrowseReward.visibility = View.GONE
                val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val requestMd5 = CommonUtil.md5("browseRewordPoints" + time)
                KApi.instance.netPageService.browseGetPoints(
                        LanguageManager.get().selectedLanguageValueForWeb,
                        TimeZone.getDefault().id, id, time, Integer.valueOf(checkInTaskId!!), requestMd5
                    ).runWithContext(
                    this@GoodsDetailActivityV5,
                    ActivityEvent.DESTROY,
                    { _, _ -> }, {
                        val popup = it.pointsTaskPopup
                        if (popup != null && !popup.title.isNullOrEmpty()) {
                            showRewardDlg(it.rewardPoints, popup)
                        }

                    })


            }
        }
    }


    /**
     * Returns a list with the first Goods whose id matches, or an empty list, e.g. ids [5, 7, 7]
     * with vid 7 give only the first 7.
     */
    private fun deleteOtherGoods(mGoodsList: ArrayList<Goods>, vid: Int): ArrayList<Goods> {
        val goods = ArrayList<Goods>()
        for (it in mGoodsList) {
            if (it.virtual_goods_id == vid) {
                goods.add(it)
                break
            }
        }
        return goods
    }

    /**
     * Every goods gets isFirstIn = true. A clone of the matching one becomes a placeholder page
     * with the breathing loader and no countdown, sales or reviews, and the presenter's data is
     * replaced with it. Exceptions are only printed.
     */
    private fun initFirstUI(
        mGoodsList: ArrayList<Goods>,
        vid: Int,
        p: GoodsDetailPresenterV5
    ) {
        try {
            mGoodsList.forEach {
                // The first in page
                it.isFirstIn = true
                if (it.virtual_goods_id == vid) {
                    val firstUI = it.clone()
                    val info = GoodsDetailPageInfo(
                        product = firstUI
                    )
                    //加一个loading 效果
                    info.isShowBreathing = true
                    info.product?.countdown = null
                    info.product?.salesVolume = ""
                    info.product?.comment_count = "0"
                    p.mDatas.clear()
                    val hasStyle = !TextUtils.isEmpty(intent.getStringExtra("style_id"))
                    // Style position 0 means no user color choice, -1 counts as a choice only when
                    // a style_id extra was given, and any other position counts as one.
                    if (it.currentStylePosition == 0) {
                        mModel?.isUserClickColor = false
                    } else if (it.currentStylePosition == -1) {
                        mModel?.isUserClickColor = hasStyle
                    } else {
                        mModel?.isUserClickColor = true
                    }
                    p.refreshData(p.convertData(info), false)
                    p.notifyCommonData(info)

                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Sets anchor position 1, which leaves the header unscrolled.
     */
    fun stick2Top() {
        resumeToTop()//上面的view显示出来
    }

    fun setEnableLoadMore(enable: Boolean) {
        mPL?.enableLoadMore = enable
    }

    private fun resumeToTop() {//强制显示
        mVM.anchorPosition.value = 1
    }

    /**
     * Slide-out animation matching the slide-in started in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.push_right_out)
    }

    /**
     * Tracking URI of the page, e.g. vid 123 gives "product/-m123".
     */
    override fun uri(): String {
        return "product/" + "-m" + vid
    }

    /**
     * The model sees every result first. Only the 4368/4098 pair retries add-to-cart, using the
     * product's selected position, then mSelectSizePosition when that is -1, then -1 if both are
     * null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mModel?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4368 && resultCode == 4098) {
            var position = mModel?.currentProduct?.mSelectedPosition?.get()
            if (position == -1) {
                position = mModel?.mSelectSizePosition
            }
            mModel?.mClickEvent?.add2CartClick(mBinding.addToCartBtn, position ?: -1)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {

            // Only the strings "true" and "false" change the flag; other data is ignored.
            EventType.hasAddressOrNot -> {
                if (event.data == "true") {
                    mPresenter?.isUserEmptyAddress = false
                } else if (event.data == "false") {
                    mPresenter?.isUserEmptyAddress = true
                }
            }
            // "0" shows the empty heart and "1" the filled one; other values leave the icon as it
            // is.
            EventType.FavRefresh -> {
                if (event.data == "0") {
                    mBinding.isCollectedIv.imageResource = R.drawable.icon_uncollect
                } else if (event.data == "1") {
                    mBinding.isCollectedIv.imageResource = R.drawable.icon_collected
                }
            }
            // After login the page re-pulls and retries the browse reward, which was skipped while
            // logged out.
            EventType.FdLoginIn -> {
                mPresenter?.pull()
                loadBrowseReword()
            }

            EventType.enableAddToCart -> {
                // Acts only when the event names the goods currently shown, compared as strings.
                if (mModel?.currentProduct?.virtual_goods_id.toString() == event.from) {
                    if (event.data == "0") {
                        mBinding.addToCartBtn.enabled = false
                    } else if (event.data == "1") {
                        mBinding.addToCartBtn.enabled = true
                    }
                }
            }

            EventType.allGoodsSoldOutEvent, EventType.someGoodsSoldOutEvent -> {
                val from = event.data
                mPresenter?.let {
                    // Empty data refreshes every open detail page; otherwise only the page whose
                    // virtual id matches re-pulls.
                    if (TextUtils.isEmpty(from) || from == mPresenter!!.mVirtualId.toString()) {
                        mPresenter?.pull()
                    }
                }

            }

            // Stops the countdown for good on this page and hides the banner.
            EventType.browseRewardComplete -> {
                countDownTimer?.cancel()
                countDownTimer = null
                mBinding.rlBrowseReward.visibility = View.GONE
            }


        }
    }

    override fun onDestroy() {
        // Clears pending dispatcher posts, which includes the delayed live-chat popup posted in
        // showLiveChat.
        DispatcherManager.get().removeAllCallbacksAndMessages()
        DetailPageInstanceManagerV5.instance.removeGoodsDetailActivity(this)
        super.onDestroy()

    }

    fun add2CartLoading(isAnim: Boolean) {
        if (isAnim) {
            mBinding.llAddLoading.visibility = View.VISIBLE
        } else {
            mBinding.llAddLoading.visibility = View.GONE
        }
    }

    /**
     * Hold the goods' first-seen prices and points; each is set only while still empty, so later
     * SKU switches do not overwrite them.
     */
    private var defaultMarketPriceExchange: String? = ""
    private var defaultOriginShopPriceExchange: String? = ""
    private var defaultShopPriceExchange: String? = ""
    private var defaultPoints: String? = ""

    /**
     * With a SKU, its prices and points are copied onto the goods, clearance is set when either
     * sale flag is true, and the bottom bar is redrawn; without one only the button state changes.
     */
    fun refreshPriceAndBtn(
        skuItem: SkuBean? = null,
        goods: Goods? = null,
        isOnSale: Boolean
    ) {
        skuItem?.let {
            if (TextUtils.isEmpty(defaultMarketPriceExchange)) {
                defaultMarketPriceExchange = (goods?.market_price_exchange)
            }
            if (TextUtils.isEmpty(defaultOriginShopPriceExchange)) {
                defaultOriginShopPriceExchange = (goods?.origin_shop_price_exchange)
            }
            if (TextUtils.isEmpty(defaultShopPriceExchange)) {
                defaultShopPriceExchange = (goods?.shop_price_exchange)
            }
            if (TextUtils.isEmpty(defaultPoints)) {
                defaultPoints = (goods?.defaultPoints)
            }
            goods?.market_price_exchange = (it.market_price)
            goods?.origin_shop_price_exchange = (it.origin_shop_price)
            goods?.shop_price_exchange = (it.shop_price)
            goods?.defaultPoints = (it.points ?: "")
            goods?.isClearanceSale =
                it.isClearanceSale == true || it.isDullOfSale == true
            updateBottomPriceAndRating(goods)
        }
        enableButtonAddToCart(isOnSale)
    }

    /**
     * Goods-level sale state set by updateOutOfStack; when false it overrides the per-SKU
     * isOnSale.
     */
    private var goodsOnSale: Boolean = true

    /**
     * goodsOnSale false gives a disabled "sold out" button whatever isOnSale is; otherwise the
     * button is enabled with "add to cart" exactly when isOnSale is true.
     */
    fun enableButtonAddToCart(isOnSale: Boolean) {
        if (!goodsOnSale) {
            mBinding.addToCartBtn.enabled = false
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_common_sold_out)
        } else {
            mBinding.addToCartBtn.enabled = isOnSale
            if (!isOnSale) {
                mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_common_sold_out)
            } else {
                mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
            }
            mBinding.addToCartBtn.postInvalidate()
        }

    }


    ///更新底部的价格和rating
    fun updateBottomPriceAndRating(goods: Goods?) {

        // Refreshes the goods' derived status before the model reads prices from it.
        goods?.refreshStatus()


        mModel?.let { model ->
            goods?.apply {
                model.updatePrice(this)
                model.updatePrice0308(this)
            }
            if (goods != null) {
                // The countdown shows only with nonzero end and now times; now_time is then
                // replaced with the device clock in seconds, and a missing timer module is created
                // first.
                goods.countdown?.let countdown@{ count ->
                    val binding = model.mTargetPictureParentBinding
                    if (binding?.timer == null) {
                        binding?.timer = TimerModule()
                    }
                    if (count.end_time == 0L || count.now_time == 0L || binding?.timer == null) {
                        return@countdown
                    }
                    //当前时间戳（秒）
                    count.now_time = System.currentTimeMillis() / 1000
                    goods.showCountDown.set(true)
                    // The flash-sale impression is sent only while the goods is still in its
                    // first-in state.
                    if (goods.isFirstIn == true) {
                        TrackerUtils.commonImpression(
                            AppCommon("product", screenReferrer, uri()),
                            "goods_price", "goods_price",
                            Collections.singletonList(
                                CommonImpressionItem(
                                    "", "", "1",
                                    "flash_sale", "button", null
                                )
                            )
                        )
                    }

                    model.updateCountDownText(binding?.timer!!, count)
                }

            }

        }
    }

    /**
     * The first time the "show_live_chat" preference is still true, it is cleared and the
     * live-chat popup opens after 500 ms, so it appears once until the preference is reset. Each
     * call also sends one impression, for the "more" button or for add-to-wishlist.
     */
    fun showLiveChat(show: Boolean, isLiveChatShow: Boolean) {
        mBinding.llMore.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            if (SPUtils.getBooleanDefaultTrue("show_live_chat")) {
                SPUtils.putBoolean("show_live_chat", false)
                DispatcherManager.get().postToMainThread({
                    mModel?.mClickEvent?.showLiveChatPop(mBinding.llMore, true, isLiveChatShow)
                },500L)

            }
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()),
                "navigation", "navigation",
                Collections.singletonList(
                    CommonImpressionItem(
                        null, null, "1",
                        "more_button", "button", null
                    )
                )
            )
        } else {
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()),
                "navigation", "navigation",
                Collections.singletonList(
                    CommonImpressionItem(
                        "add_to_wishlist", null, "",
                        "add_to_wishlist", "button", null
                    )
                )
            )
        }
    }

    /**
     * Also resets the button text to "add to cart", undoing any "sold out" label.
     */
    fun updateButtomLayout(btnShow: Boolean = false) {
        mBinding.llAddBtn.visibility = if (btnShow) View.VISIBLE else View.GONE
        mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
    }

    /**
     * Both the top image and the add-cart animation image show the product thumbnail, and the
     * favorite icon is re-read from the same "userId_vid" key that doTransaction uses.
     */
    fun updateTopLayout(pageInfo: GoodsDetailPageInfo) {
        val goodThumb = pageInfo.product?.goods_thumb_s
        PictureUtil.loadNormalCircleImage(this, goodThumb, R.drawable.goods_detail_placehold, mBinding.topImg)
        PictureUtil.loadNormalCircleImage(
            this,
            pageInfo.product?.goods_thumb_s,
            R.drawable.goods_detail_placehold,
            mBinding.addCartImage
        )
        mBinding.isCollectedIv.visibility = View.VISIBLE
        val isFavRefresh = SPUtils.getBoolean("${UserInfoManager.get().userId}_${pageInfo.product?.virtual_goods_id}")
        mBinding.isCollectedIv.imageResource =
            if (isFavRefresh
            ) R.drawable.icon_collected
            else R.drawable.icon_uncollect
    }

    /**
     * Animates from the add-cart image to the cart badge through the shared VM.
     */
    fun startAddCartAnimation() {
        mVM.startAddCartAnimation(mBinding.addCartImage, mBinding.cartCountTv)
    }

    /**
     * The add-button impression goes out only when isFirstIn is explicitly false, never while it
     * is null. The stored sale state takes effect on the next enableButtonAddToCart call.
     */
    fun updateOutOfStack(isOnSale: Boolean = true, goods: Goods) {
        if (goods.isFirstIn == false) {
            TrackerUtils.commonImpression(
                AppCommon("product", screenReferrer, uri()),
                "goods_detail_add", "goods_detail_add",
                Collections.singletonList(
                    CommonImpressionItemWithTag(
                            null, null, "1",
                            "goods_detail_add", "button", null, goods.picture_group, goods.picture_batch
                    )
                )
            )
        }
        goodsOnSale = isOnSale
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are passed only to the model.
        mModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
