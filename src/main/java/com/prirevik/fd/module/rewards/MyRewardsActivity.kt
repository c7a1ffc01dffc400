/*
 * Shows the rewards page: the points balance header, the daily check-in grid, coupon exchange,
 * recommended goods, banners, point tasks and a paged list of clearance goods bought with points.
 * onResume asks RewardsViewModel for the page info. Its LiveData calls refreshPageInfo, which
 * fills the header, may show the check-in success dialog and rebuilds the list, and the list is
 * drawn by one BaseMultiTypeAdp whose mDecorator hands each TYPE_MODULE_* item to a convert*
 * binder. Later clearance pages come back through loadMoreClearanceGoodsLD and are added to the
 * same adapter. Clicks from the layouts and the nested adapters go to the inner ClickProxy, while
 * back presses may show an exit dialog at most once per stored day.
 */
package com.prirevik.fd.module.rewards

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.app.FrameMetricsAggregator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CheckInCycleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsCheckInData
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.bean.RewardsPointsExchange
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityMyRewardsBinding
import com.prirevik.fd.databinding.ItemCheckInStatusPointsInfoBinding
import com.prirevik.fd.databinding.ItemExchangeCouponInfoBinding
import com.prirevik.fd.databinding.ItemRewardRecommendGoodsLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsBannerModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsCheckinModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsExchangeModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsGetPointsTaskModuleLayoutBinding
import com.prirevik.fd.databinding.ItemRewardsRecommnedGoodsTitleLayoutBinding
import com.prirevik.fd.databinding.MyrewardSaleGoodsItemLayoutTd270Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isECAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.CenterAlignImageSpan
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.RounderCornerBackgroundSpan
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar

import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the screen under this router path with the ARouter framework, so it can be opened by
 * path instead of by class.
 */
@Route(path = "/prirevik/myRewards")
class MyRewardsActivity : BaseUI<ActivityMyRewardsBinding>(), ItemExchangeCouponInfoProxy {

    /**
     * View-type codes for the page adapter: each TYPE_MODULE_* value is a key in mLayoutMap, and
     * the decorator in initView switches on the same values. TYPE_MODULE_CLEAR_SALE_TITLE has no
     * decorator branch, so its layout is inflated and left with no bound data. The two
     * ITEM_GET_POINTS_* codes are used only by the nested task adapter built in
     * convertGetPointsModuleInfo.
     */
    companion object {
        const val TYPE_MODULE_CHECK_IN = 101
        const val TYPE_MODULE_COUPON_EXCHANGE = 102
        const val TYPE_MODULE_GET_POINTS_TASK = 103
        const val TYPE_MODULE_CLEAR_SALE_TITLE = 104
        const val TYPE_MODULE_CLEAR_SALE_GOODS = 105
        const val TYPE_MODULE_RECOMMEND_TITLE = 106
        const val TYPE_MODULE_RECOMMEND = 107
        const val TYPE_MODULE_BANNER = 108
        //items
        const val ITEM_GET_POINTS_HEAD = 1031
        const val ITEM_GET_POINTS_TASK = 1032
    }

    private var checkInModuleExpandStatus = false
    /**
     * Layout lookup handed to the page adapter. A new module type needs an entry here as well as a
     * branch in mDecorator before its items show any content.
     */
    private val mLayoutMap = mapOf(
        TYPE_MODULE_CHECK_IN to R.layout.item_rewards_checkin_module_layout,
        TYPE_MODULE_COUPON_EXCHANGE to R.layout.item_rewards_exchange_module_layout,
        TYPE_MODULE_GET_POINTS_TASK to R.layout.item_rewards_get_points_task_module_layout,
        TYPE_MODULE_CLEAR_SALE_TITLE to R.layout.item_reward_clear_sale_layout_td270,
        TYPE_MODULE_CLEAR_SALE_GOODS to R.layout.myreward_sale_goods_item_layout_td270,
        TYPE_MODULE_RECOMMEND_TITLE to R.layout.item_rewards_recommned_goods_title_layout,
        TYPE_MODULE_RECOMMEND to R.layout.item_reward_recommend_goods_layout,
        TYPE_MODULE_BANNER to R.layout.item_rewards_banner_module_layout
    )
    /**
     * Scroll distance in pixels over which the title bar fades in. It is lazy because dip2px needs
     * this activity's display metrics. At density 3 it is 315px.
     */
    private val titleAlphaScrollRange by lazy { CommonUtil.dip2px(this, 105f).toFloat() }
    /**
     * Created in initView and null before that, which is why callers such as the load-more
     * observer reach it with ?.
     */
    var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Activity-scoped ViewModel from ViewModelProviders, so the same instance and its LiveData
     * survive configuration changes.
     */
    internal val mViewModel: RewardsViewModel by lazy { ViewModelProviders.of(this).get(RewardsViewModel::class.java) }
    /**
     * One click handler shared by the activity binding, the page adapter, the recommend title
     * binding and the nested coupon and task adapters.
     */
    private val mClickProxy: ClickProxy = ClickProxy()
    /**
     * Page code used as the prefix of tracking paths, for example "myrewards/shop_with_points",
     * and in the impression and goods-click events.
     */
    internal val mPageCode = "myrewards"
    override fun getLayoutId() = R.layout.activity_my_rewards
    override fun uri(): String = "myrewards"
    override fun applyScreenAdapter() = true
    /**
     * One span instance, built lazily with a 3dp corner and padding, that
     * getCheckInConsecutiveDaysSpan puts behind the day count.
     */
    private val mRounderCornerBackgroundSpan by lazy {
        RounderCornerBackgroundSpan(
            CommonUtil.getColor(R.color.color_rewards_check_in_module_days_bg),
            CommonUtil.dip2px(this, 3f),
            Color.WHITE,
            CommonUtil.dip2px(this, 3f)
        )
    }
    /**
     * Set to true by ClickProxy whenever a task, the login flow or system settings takes the user
     * away from this page.
     */
    var mIsNeedLoad = false
    /**
     * Last points balance parsed in setupTopInfo; 0 when the page info has no check-in data.
     */
    private var mUserTotalPoints = 0
    /**
     * Copied from checkIn.tomorrowReward on each refresh. onBackPressed shows the checked-in exit
     * dialog only while this is non-empty.
     */
    private var mTomorrowRewardTipsStr: String? = null
    /**
     * True when the latest page info reported points for today's check-in, as decided in
     * refreshPageInfo.
     */
    private var showTodayCheckInSucDlg = false
    /**
     * At most one pulse animation runs at a time. noticeCheckInExtraRewardAnim replaces it and
     * onDestroy cancels it.
     */
    private var extraRewardAnimator: ValueAnimator? = null
    /**
     * Rules text from pageInfo.tips. onRulesClick opens the rules dialog only when it is
     * non-empty.
     */
    private var ruleTips: String? = null
    /**
     * Column count of the page grid built in initView.
     */
    var mSpanCount = 2
    /**
     * Collects the clearance goods views registered in convertClearSaleGoodsModuleInfo and reports
     * which are on screen each time the NestedScrollView scrolls.
     */
    private val mRecyclerViewItemShowUtils by lazy {
        RecyclerViewItemShowUtils()
    }

    //check in section
    private val checkInSpanCount = 7
    /**
     * Points granted by today's check-in, copied from checkIn.points on each refresh.
     */
    private var mTodayCheckInPoints = 0
    /**
     * Index into the cycle data of the next unchecked day that carries extra points or a coupon,
     * or -1 when there is none. convertCheckInModuleInfo recomputes it before the grid items bind,
     * and only that cell pulses.
     */
    private var extraRewardIndex = -1
    /**
     * Zero-based index of today in the cycle, computed as cycleDataIndex minus 1; it is -1 when
     * the index is missing. The grid binder reads it for todayFlag and for the line colour of the
     * day after today.
     */
    private var perCountTemp = -1

    /**
     * Gap between the two goods columns, 10dp.
     */
    private val mMiddleGoodsMidSeparate by lazy { CommonUtil.dip2px(this, 10f) }
    /**
     * Outer side margin of the goods columns, 15dp.
     */
    private val mMiddleGoodsLeftRightSeparate by lazy { CommonUtil.dip2px(this, 15f) }
    /**
     * Width of one goods column: the screen width minus two 10dp gaps and two 15dp margins,
     * halved. On a 1080px screen at density 3 this is (1080 - 60 - 90) / 2 = 465px. Shoe goods use
     * it as the image height, which makes their images square.
     */
    private val mMiddleGoodsTargetWidth by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2 - mMiddleGoodsLeftRightSeparate * 2) / 2
    }
    /**
     * Fixed image height of 219dp for non-shoe goods, used by both the clearance and recommend
     * item binders.
     */
    private val mClearanceGoodsHeight by lazy { CommonUtil.dip2px(this, 219f) }

    /**
     * Wires the page once: title bar, scroll and load-more listeners, the three LiveData
     * observers, then the page adapter and its grid. Data itself first arrives from onResume,
     * after the observers are registered.
     */
    override fun initView() {
        // ImmersionBar fits the title bar to the status bar, and the separate background view gets
        // the same treatment so the fading colour covers the whole bar.
        ImmersionBar.with(this).titleBar(mBinding.clTitlebar).init()
        ImmersionBar.setTitleBar(this, mBinding.vTitleBarBg)
        mBinding.click = mClickProxy
        mBinding.nestedSv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                titleBarAlphaChange(scrollY)
                // The RecyclerView has nested scrolling turned off inside the NestedScrollView, so
                // scroll events arrive here rather than on the list. Each event rechecks which
                // registered item views are visible, for impression reporting under
                // "list_activity".
                mRecyclerViewItemShowUtils.getVisibleViewsAndImpression(
                    screenReferrer,
                    uri(),
                    mPageCode,
                    "list_activity",
                    mBinding.rvPageContent,
                    1f
                )
            }
        )
        //处理加载更多
        mBinding.srlContentContainer.setOnLoadMoreListener {
            // Requests the next clearance page. The result arrives on loadMoreClearanceGoodsLD,
            // whose observer stops the footer.
            mViewModel.loadClearanceGoods()
        }
        // Shows the arrow only when logged in. The branch below repeats the RTL text choice using
        // the application context.
        updatePointsArrowView()
        if (CommonUtil.isRtl(Utils.getApp())) {
            mBinding.tvPointsRecordArrow.text = "< "
        } else {
            mBinding.tvPointsRecordArrow.text = " >"
        }
        // A null value means the request failed, and refreshPageInfo then shows the retry layout.
        // hideProgress runs first, so a spinner started by a retry always stops.
        mViewModel.rewardsPageInfoLD.observe(this, Observer {
            hideProgress()
            refreshPageInfo(it)
        })
        // Only a true result changes anything. The switch's current state tells which request was
        // sent: a checked switch meant a stop request, so it becomes unchecked and shows the stop
        // toast. An unchecked switch becomes checked and shows the success toast.
        mViewModel.changeRemindSwitchLD.observe(this, Observer {
            hideProgress()
            if (it != null && it) {
                val needCancel = mBinding.switchPointsNotice.isChecked
                CommonUtil.ToastS(
                    CommonUtil.getText(if (needCancel) R.string.myrewards_alert_stop_notification_stop else R.string.app_remind_successfully_tips)
                )
                mBinding.switchPointsNotice.isChecked = !needCancel
                trackRemindMeImpression(!needCancel)
            }
        })
        //observe clearance goods data feed back
        mViewModel.loadMoreClearanceGoodsLD.observe(this, Observer {
            //loading more
            val tagList = mutableListOf<MultiTypeRecyclerItemData>()
            // Stops the footer spinner before any checks, so it also stops when the response is
            // null.
            mBinding.srlContentContainer.finishLoadMore()
            if (it != null) {
                // An end flag or an empty page turns load-more off, so the footer no longer
                // triggers loadClearanceGoods.
                if (it.is_end == true || it.goodsList.isNullOrEmpty()) {
                    mBinding.srlContentContainer.setNoMoreData(true)
                }

                //normal data
                if (!it.goodsList.isNullOrEmpty()) {
                    val tempList = it.goodsList!!
                    // Each good gets tracking data: the view model's current page, its 1-based
                    // position in this batch and the batch size. For example, the third of 20
                    // goods gets position 3 and size 20.
                    tempList.forEachWithIndex { i, bean ->
                        bean.convertTrackData(
                            this.mViewModel.mPage,
                            i + 1,
                            tempList.size,
                            "${mPageCode}/shop_with_points",
                            "shop_with_points",
                            bean.virtual_goods_id.toString(),
                            "/product_detail/?goods_id=${bean.virtual_goods_id}"
                        )
                        tagList.add(MultiTypeRecyclerItemData(TYPE_MODULE_CLEAR_SALE_GOODS, bean))
                    }
                    // Only the new goods are passed on, with the flag set to true, so the modules
                    // above them stay in the adapter.
                    mAdapter?.addAll(tagList, true)
                }
            }
        })
        // Empty anonymous subclass of BaseMultiTypeAdp, built with the layout map and the shared
        // click proxy.
        mAdapter =
            object : BaseMultiTypeAdp(
                this,
                mLayoutMap,
                mClickProxy
            ) {
            }.apply {
                // Registered as a RecyclerView data observer with the list, flContainer and the
                // empty layout, so it is notified of every change to this adapter's data.
                registerAdapterDataObserver(
                    FDAdapterDataObserverForEmpty(
                        mBinding.rvPageContent,
                        mBinding.flContainer,
                        R.layout.activity_emptylayout,
                        0
                    ) {
                    }
                )
                // Called for each bound item with the holder, its index, its view type and the
                // item. Each branch checks both the binding class and the data class. Placeholder
                // Any() items, which setupPageData adds when a section is null, match no branch
                // and stay unbound.
                mDecorator = { holder, index, type, data ->
                    if (holder is BindingViewHolder<*>) {
                        val itemData = data.mData
                        when (type) {
                            TYPE_MODULE_CHECK_IN -> {
                                if (holder.binding is ItemRewardsCheckinModuleLayoutBinding && itemData is RewardsCheckInData) {
                                    convertCheckInModuleInfo(
                                        itemData,
                                        holder.binding
                                    )
                                }
                            }
                            TYPE_MODULE_COUPON_EXCHANGE -> {
                                if (holder.binding is ItemRewardsExchangeModuleLayoutBinding && itemData is RewardsPointsExchange) {
                                    convertCouponExchangeModuleInfo(
                                        itemData,
                                        holder.binding
                                    )
                                }
                            }
                            TYPE_MODULE_GET_POINTS_TASK -> {
                                if (holder.binding is ItemRewardsGetPointsTaskModuleLayoutBinding) {
                                    // The task module item carries the whole sorted task list
                                    // rather than one task, so the data is cast back to a list.
                                    val isList = itemData is List<*>
                                    if (isList) {
                                        convertGetPointsModuleInfo(
                                            if (isList) itemData as List<PointsListResultData> else null,
                                            holder.binding
                                        )
                                    }
                                }
                            }
                            TYPE_MODULE_CLEAR_SALE_GOODS -> {
                                if (holder.binding is MyrewardSaleGoodsItemLayoutTd270Binding && itemData is Goods) {
                                    convertClearSaleGoodsModuleInfo(
                                        itemData,
                                        holder.binding,
                                        index
                                    )
                                }
                            }
                            // The title item's data is the recommend subtitle string, and the
                            // title's more button uses the shared click proxy.
                            TYPE_MODULE_RECOMMEND_TITLE -> {

                                if (holder.binding is ItemRewardsRecommnedGoodsTitleLayoutBinding && itemData is String) {
                                    holder.binding.click = mClickProxy
                                    holder.binding.subTitle = itemData
                                }
                            }
                            TYPE_MODULE_RECOMMEND -> {
                                if (holder.binding is ItemRewardRecommendGoodsLayoutBinding && itemData is Goods) {
                                    convertRecommendGoods(itemData, holder.binding)
                                }
                            }
                            TYPE_MODULE_BANNER -> {
                                if (holder.binding is ItemRewardsBannerModuleLayoutBinding && itemData is BannerModuleData) {
                                    convertBanner(itemData, holder.binding)
                                }
                            }
                        }
                    }
                }
            }
        // The grid uses mSpanCount columns. With itemAnimator set to null, the notifyItemChanged
        // calls in setupPageData redraw rows in place without change animations.
        mBinding.rvPageContent.apply {
            layoutManager = GridLayoutManager(
                this@MyRewardsActivity,
                mSpanCount
            )
            adapter = mAdapter
            isNestedScrollingEnabled = false
            this.itemAnimator = null
        }
        // Navigation impression, sent once each time the view is initialised.
        RewardsTrackerManager.trackNavigationImpressionEvent(screenReferrer)
    }

    /**
     * Reports the page impression under "points_page" and "myrewards" with the current referrer
     * and uri.
     */
    override fun doTransaction() {
        StatisticServices.instance.myRewardsPushStatisticService.rewardsImpressionTrack(
            "points_page",
            "myrewards",
            screenReferrer,
            uri()
        )
    }

    /**
     * Reloads on every resume, so returning from tasks, login, coupon exchange or system settings
     * shows fresh points and check-in state.
     */
    override fun onResume() {
        super.onResume()
        loadPageInfo()
    }

    /**
     * Public entry point for a reload, also called when a refreshMyRewards event arrives.
     */
    fun loadPageInfo() {
        mViewModel.loadRewardsPageInfo()
    }

    /**
     * Applies one page info response in this order: error or content state, header, list data,
     * rules text, then check-in side effects such as the home-status event, the success dialog and
     * the old-user tip.
     */
    private fun refreshPageInfo(pageInfo: RewardsPageInfo?) {
        if (pageInfo == null) {
            // The error layout's button shows progress and requests again. The result returns to
            // the same observer, which hides the progress.
            NODataUtil.show(
                mBinding.flContainer,
                R.layout.include_error_noitem_with_button_layout,
                object : ClickEvent() {
                    override fun onEmptyClick() {
                        //retry
                        showProgress()
                        mViewModel.loadRewardsPageInfo()
                    }
                }
            )
        } else {
            // Reapplies the title fade for the current scroll position, since rebuilt content can
            // change where the page sits.
            titleBarAlphaChange(mBinding.nestedSv.scrollY)
            NODataUtil.dismiss(mBinding.flContainer)
            setupTopInfo(pageInfo.checkIn, pageInfo.topBanner)
            setupPageData(pageInfo)
            ruleTips = pageInfo.tips
            val checkIn = pageInfo.checkIn
            if (checkIn != null) {
                // Posts checkInHomeStatus with empty strings on every refresh that contains
                // check-in data.
                EventBus.getDefault().post(MessageEvent(EventType.checkInHomeStatus, "", ""))
                // The balance text is the parsed integer, so a value such as "0120" is shown as
                // 120.
                mBinding.tvUserPointsNum.text =
                    checkIn.ownPoints.parse2Int().toString()
                mTodayCheckInPoints = checkIn.points
                mTomorrowRewardTipsStr = checkIn.tomorrowReward
                val extraRewardValue = checkIn.coupon
                // Points above zero mean today's check-in granted points in this response, which
                // triggers the success dialog below.
                if (checkIn.points > 0) {
                    var extraType = 0
                    var extraValue: String = ""
                    // cycleDataIndex is 1-based, so "3" selects cycleData[2]. When the index falls
                    // outside the list, no dialog is shown but showTodayCheckInSucDlg is still
                    // set.
                    val cycleDataIndex = checkIn.cycleDataIndex.parse2Int() - 1
                    // A coupon on its own makes the dialog a success dialog. Extra points can turn
                    // it on below; plain points leave it off.
                    var showSucDlg = extraRewardValue > 0
                    val cycleList = checkIn.cycleData
                    cycleList?.let {
                        if (cycleDataIndex >= 0 && cycleDataIndex <= (it.size - 1)) {
                            val cycleDayData = it[cycleDataIndex]
                            val extraPoints = cycleDayData.extraPoints.parse2Int()
                            // A coupon takes priority over extra points. extraType becomes 1 and
                            // the value becomes "-" plus couponContent, or "-0.00" when that is
                            // null; for example "5.00" gives "-5.00". Otherwise 10 extra points
                            // give "+10" and turn showSucDlg on.
                            if (extraRewardValue > 0) {
                                extraType = 1
                                extraValue = "-${cycleDayData.couponContent ?: "0.00"}"
                            } else {
                                if (extraPoints > 0) {
                                    extraType = 0
                                    extraValue = "+$extraPoints"
                                    showSucDlg = true
                                } else {
                                    extraType = 0
                                    extraValue = ""
                                }
                            }
                            // Called on every refresh whose check-in reports points above zero,
                            // passing "01" when totalCount is null.
                            showCheckInSucDlg(
                                showSucDlg,
                                checkIn.tomorrowRewardContentTag ?: "",
                                checkIn.totalCount ?: "01",
                                cycleDayData.points ?: "",
                                extraType,
                                extraValue
                            )
                        }
                    }
                    showTodayCheckInSucDlg = true
                } else {
                    showTodayCheckInSucDlg = false
                }
                // Shows the old-user tip and colours the first occurrence of "20" in its text with
                // the theme colour. The span covers exactly those two characters.
                if (checkIn.oldVersionSendPoints) {
                    mBinding.groupOldUserGetPointsTipsContainer.visibility= View.VISIBLE
                    val tips = CommonUtil.getText(R.string.app_older_user_get_points_tips)
                    val str = SpannableString(tips)
                    if (tips.contains("20")) {
                        val start = tips.indexOf("20")
                        val end = start + 2
                        if (start >= 0 && end >= 0) {
                            str.setSpan(
                                ForegroundColorSpan(
                                    CommonUtil.getColor(R.color.color_theme)
                                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    mBinding.tvOldUserGetPointsTips.text = str
                }
            }
        }
    }

    /**
     * Fills the header: the optional background image, the reminder switch, and the points balance
     * with its dollar equivalent.
     */
    private fun setupTopInfo(checkInInfo: RewardsCheckInData?, topBanner: CommonExtraData?) {
        // The image loads only when the URL is non-empty and imageWidth is above zero. The
        // height-to-width ratio then resizes the view; for example 750x300 gives 0.4. Without
        // imageHeight the view keeps its size.
        if (topBanner != null && !TextUtils.isEmpty(topBanner.url) && (topBanner.imageWidth
                ?: 0) > 0
        ) {
            PictureUtil.loadImageNoRoundCorner(this, topBanner.url, mBinding.ivTopBg)
            topBanner.imageHeight?.let { imageHeight ->
                val ratio =
                    imageHeight.toFloat() / (topBanner.imageWidth ?: 1)
                mBinding.ivTopBg.resize(ratio)
            }
        }
        // These groups start hidden and become visible once any page info has arrived.
        mBinding.groupTopInfo.visibility = View.VISIBLE
        mBinding.vCheckInDaysSwitchContainer.visibility = View.VISIBLE
        // The switch shows on only when system notifications are enabled for the app and the
        // server says push is open. Both being true is required.
        val isReminderOpen =
            if (CommonUtil.checkNotificationEnable(applicationContext)) (checkInInfo?.pushIsOpen
                ?: false) else false
        mBinding.switchPointsNotice.isChecked = isReminderOpen
        trackRemindMeImpression(isReminderOpen)
        // A missing check-in or an unparsable ownPoints counts as 0 points.
        val userTotalPoints =
            if (checkInInfo == null) 0 else checkInInfo.ownPoints?.parse2Int() ?: 0
        // 100 points are shown as one US dollar: 1234 points give "12.34". Locale.US keeps the dot
        // as the decimal separator in every locale.
        val usdPriceTips = String.format(Locale.US, "%.2f", userTotalPoints.toFloat() / 100)
        mBinding.tvPointsToDollarTips.text = "$userTotalPoints ${CommonUtil.getText(R.string.app_checkout_summary_points)} = US$ $usdPriceTips"
        // Stored before updatePointsArrowView runs, then the points-details impression is sent,
        // only once per activity.
        mUserTotalPoints = userTotalPoints
        updatePointsArrowView()
        trackPointsDetailsAccessImpression()
    }

    /**
     * The records arrow shows only for a logged-in user, with its text following the layout
     * direction. setVisibilityOnce is given the chosen visibility.
     */
    private fun updatePointsArrowView() {
        val visibility = if (UserInfoManager.get().isLoginIn) {
            if (CommonUtil.isRtl(applicationContext)) {
                mBinding.tvPointsRecordArrow.text = "< "
            } else {
                mBinding.tvPointsRecordArrow.text = " >"
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.tvPointsRecordArrow.setVisibilityOnce(visibility)
    }

    /**
     * Builds the module list in display order: check-in, coupon exchange, recommend title and
     * goods, banner, tasks, then clearance title and goods. On the first page it hands the list to
     * the adapter; otherwise it only redraws the existing rows.
     */
    private fun setupPageData(pageInfo: RewardsPageInfo) {
        val tempList = ArrayList<MultiTypeRecyclerItemData>()
        //check in model
        tempList.add(
            MultiTypeRecyclerItemData(
                TYPE_MODULE_CHECK_IN,
                pageInfo.checkIn ?: Any()
            )
        )
        //points exchange
        tempList.add(
            MultiTypeRecyclerItemData(
                TYPE_MODULE_COUPON_EXCHANGE,
                pageInfo.pointsExchange ?: Any()
            )
        )
        //recommond goods

        if (pageInfo.recommendModel != null && !pageInfo.recommendModel.recommendGoodList.isNullOrEmpty()) {
            // The title row and its goods rows appear together, and only when the recommend list
            // is non-empty.
            tempList.add(
                MultiTypeRecyclerItemData(
                    TYPE_MODULE_RECOMMEND_TITLE,
                    pageInfo.recommendModel.subTitle ?: ""
                )
            )

            pageInfo.recommendModel.recommendGoodList.forEach {
                tempList.add(MultiTypeRecyclerItemData(TYPE_MODULE_RECOMMEND, it))
            }
        }

        //banner model
        if (pageInfo.bannerModule?.size != null && pageInfo.bannerModule.size.width != 0) {
            // The banner is added only when its size has a non-zero width, which keeps
            // convertBanner's height/width ratio from dividing by zero.
            tempList.add(MultiTypeRecyclerItemData(TYPE_MODULE_BANNER, pageInfo.bannerModule))
        }

        //tasks, sorted
        if (!pageInfo.pointsTaskList.isNullOrEmpty()) {
            // The whole task list becomes one item, sorted ascending by sortKey; sortedBy is
            // stable, so tasks with equal keys keep their server order.
            tempList.add(MultiTypeRecyclerItemData(
                TYPE_MODULE_GET_POINTS_TASK,
                pageInfo.pointsTaskList.sortedBy {
                    it.sortKey
                }
            ))
        }
        //clearance goods List data
        if (pageInfo.pointsExchange?.clearanceGoodsList != null && (pageInfo.pointsExchange.clearanceGoodsList?.size
                ?: 0) > 0
        ) {
            //only show clearance when need
            //add title
            tempList.add(
                MultiTypeRecyclerItemData(
                    TYPE_MODULE_CLEAR_SALE_TITLE,
                    Any()
                )
            )
            //add clearance products list
            pageInfo.pointsExchange.clearanceGoodsList?.forEachWithIndex { i, it ->
                it.convertTrackData(
                    this.mViewModel.mPage,
                    i + 1,
                    pageInfo.pointsExchange.clearanceGoodsList?.size ?: 0,
                    "${mPageCode}/shop_with_points",
                    "shop_with_points",
                    it.virtual_goods_id.toString(),
                    "/product_detail/?goods_id=${it.virtual_goods_id}"
                )
                // Each first-page clearance good gets the same tracking data as later pages: the
                // view model's page, a 1-based position and the list size.
                tempList.add(MultiTypeRecyclerItemData(TYPE_MODULE_CLEAR_SALE_GOODS, it))
            }
            // Clearance goods are present, so load-more is turned back on after an earlier no-more
            // state.
            mBinding.srlContentContainer.setNoMoreData(false)
        } else {
            //when clean some loadmore could be stopped
            mBinding.srlContentContainer.setNoMoreData(true)
        }
        //update adapter data
        val adapter = mBinding.rvPageContent.adapter
        if (adapter != null && adapter is BaseMultiTypeAdp) {
            // When the view model's mPage is 1, the full list goes to addAll. On later pages the
            // list is not replaced, so clearance goods already added stay; instead the first
            // tempList.size rows are redrawn, and only if the adapter holds at least that many.
            // For example, with 28 rows and 8 new modules, rows 0 to 7 are refreshed.
            if (this.mViewModel.mPage == 1) {
                adapter.addAll(tempList)
            } else {
                if (adapter.getMDataList().size >= tempList.size) {
                    tempList.forEachWithIndex { index, _ ->
                        adapter.notifyItemChanged(index)
                    }
                    adapter.notifyItemRangeChanged(0, tempList.size)
                }
            }
        }
    }

    /**
     * Cancels both animators, so the repeating pulse no longer updates views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mExpandAnimator?.apply {
            cancel()
            mExpandAnimator = null
        }
        extraRewardAnimator?.apply {
            cancel()
            extraRewardAnimator = null
        }
    }

    /**
     * Key in the form "userId@androidId@pointsCode".
     */
    private fun getTaskItemKey(item: PointsListResultData) =
        "${UserInfoManager.get().userId}@${DeviceUtils.getAndroidID()}@${item.pointsCode}"

    /**
     * Only cancelled and cleared in onDestroy.
     */
    private var mExpandAnimator: ValueAnimator? = null

    /**
     * The title text is hidden at the very top. Inside the fade range the background alpha grows
     * linearly and the title is white; beyond it the bar is opaque and the title black. For
     * example, with a 315px range, scrollY 63 gives alpha 0.2.
     */
    private fun titleBarAlphaChange(scrollY: Int) {
        mBinding.tvTitle.visible(scrollY != 0)
        if (scrollY < titleAlphaScrollRange) {
            val alpha = scrollY / titleAlphaScrollRange
            mBinding.vTitleBarBg.alpha = alpha
            mBinding.tvTitle.setTextColor(Color.WHITE)
        } else {
            mBinding.vTitleBarBg.alpha = 1f
            mBinding.tvTitle.setTextColor(Color.BLACK)
        }
    }

    /**
     * Makes trackPointsDetailsAccessImpression fire once per activity, even though setupTopInfo
     * runs on every refresh.
     */
    private var isPointsDetailTracked = false

    /**
     * Sends a coupon impression when extraType is 1 and a points impression otherwise, then builds
     * the success dialog. Its callback value 1 opens the coupon page. The dialog is not shown once
     * the activity is finishing.
     */
    private fun showCheckInSucDlg(
        showSucDlg: Boolean,
        tomorrowWinTips: String,
        checkInDays: String,
        singlePoints: String,
        extraType: Int,
        extraValue: String
    ) {
        if (extraType == 1) {
            RewardsTrackerManager.trackCheckInGetCouponImpressionEvent(screenReferrer)
        } else {
            RewardsTrackerManager.trackCheckInGetPointsImpressionEvent(screenReferrer)
        }
        DialogFactory.createCheckInSucBlackGoldDialog(
            this, showSucDlg, tomorrowWinTips, checkInDays, singlePoints, extraType, extraValue
        ) {
            if (it == 1) {
                RewardsTrackerManager.trackCheckInSuccessDialogCheckCouponButtonClickEvent(
                    screenReferrer
                )
                KActivityUtils.toCouponActivity(this@MyRewardsActivity)
            }
        }.run {
            if (!isFinishing) {
                show(supportFragmentManager, "check in")
            }
        }
    }

    /**
     * Binds the check-in module. It shows the header content, toggles the check-in button by login
     * state, sets the tip text, finds the day to pulse, then creates or updates the seven-column
     * day grid and sends impressions.
     */
    private fun convertCheckInModuleInfo(
        checkInInfo: RewardsCheckInData,
        binding: ItemRewardsCheckinModuleLayoutBinding
    ) {
        // Visibility of this header group is set on the activity binding, not on the item binding,
        // every time the item binds.
        mBinding.groupCheckInModuleTopContent.visibility = View.VISIBLE

        //update today check in status
        val perCount = checkInInfo.perCount
        // The check-in button is shown and enabled only for users who are logged out. Logged-in
        // users never see it.
        if (UserInfoManager.get().isLoginIn) {
            //check in status
            binding.btnCheckIn.setVisibilityOnce(View.GONE)
        } else {
            binding.btnCheckIn.setVisibilityOnce(View.VISIBLE)
        }
        binding.btnCheckIn.isEnabled = !UserInfoManager.get().isLoginIn
        //update tips view
        mBinding.tvCheckInWinTipsShrink.text =
            Html.fromHtml(checkInInfo.tomorrowRewardContentNew ?: "")
        //update recycler view items status
        val list = mutableListOf<CheckInCycleData>()
        checkInInfo.cycleData?.let {
            list.addAll(it)
        }
        val adp = binding.rvCheckInInfoContainer.adapter
        // Defaults to 0 when the index cannot be parsed, which gives -1, so no cell is marked as
        // today.
        perCountTemp = checkInInfo.cycleDataIndex.parse2Int(0) - 1
        //find the next unchecked day that has an extra reward
        var extraIndex = checkInInfo.cycleDataIndex.parse2Int() - 1

        if (extraIndex < 0) {
            extraIndex = 0
        }
        extraRewardIndex = -1
        // An empty cycle list gives the empty range 0..-1, so no search runs and extraRewardIndex
        // stays -1.
        if (extraIndex in 0..list.size - 1) {
            for (i in extraIndex until list.size) {
                if (!list[i].hasChecked) {
                    if (list[i].extraPoints.parse2Int() > 0) {
                        extraRewardIndex = i
                        break
                    }
                    if (!list[i].couponId.isNullOrEmpty()) {
                        extraRewardIndex = i
                        break
                    }
                }
            }
        }
        binding.rvCheckInInfoContainer.isFocusableInTouchMode = false
        binding.rvCheckInInfoContainer.isFocusable = false
        // The first bind creates the grid adapter and layout manager; later binds only call
        // updateData with the new cycle list.
        if (adp == null) {
            val newAdp =
                QuickAdp<CheckInCycleData, ItemCheckInStatusPointsInfoBinding>(
                    this,
                    R.layout.item_check_in_status_points_info,
                    list,
                    null
                ) { itemBinding: ItemCheckInStatusPointsInfoBinding, i: Int, item: CheckInCycleData?, _ ->
                    item?.let {
                        // Connector lines run between cells in the same row: the left line is
                        // hidden in column 0 and the right line in the last column. With 7
                        // columns, i = 7 hides its left line and i = 13 hides its right line.
                        itemBinding.vItemLeftLine.setVisibilityOnce(if (i % checkInSpanCount == 0) View.INVISIBLE else View.VISIBLE)
                        itemBinding.vItemRightLine.setVisibilityOnce(if (i % checkInSpanCount == checkInSpanCount - 1) View.INVISIBLE else View.VISIBLE)
                        // The left line takes the checked colour for checked days and for the day
                        // right after today, which links today to tomorrow.
                        itemBinding.vItemLeftLine.setBackgroundColor(
                            CommonUtil.getColor(
                                if (item.hasChecked) R.color.color_rewards_check_in_module_checked_line else if (i == perCountTemp + 1) R.color.color_rewards_check_in_module_checked_line else R.color.color_rewards_check_in_module_uncheck_line
                            )
                        )

                        itemBinding.todayFlag = i == perCountTemp
                        itemBinding.data = it
                        // A coupon day shows the coupon tip and triangle and hides the gift icons.
                        // A day with extra points shows the gift icons instead. Either kind pulses
                        // only when it is the cell at extraRewardIndex.
                        if (!item.couponContent.isNullOrEmpty()) {
                            itemBinding.tvExtraCouponValueTips.setVisibilityOnce(View.VISIBLE)
                            itemBinding.ivTraiangle.setVisibilityOnce(View.VISIBLE)
                            if ("bu" == "td") {
                                val drawable = DrawableCompat.wrap(itemBinding.ivTraiangle.drawable)
                                DrawableCompat.setTint(
                                    drawable,
                                    ContextCompat.getColor(
                                        this@MyRewardsActivity,
                                        CommonUtil.getColor(R.color.color_theme)
                                    )
                                )
                                itemBinding.ivTraiangle.setImageDrawable(drawable)
                            }
                            itemBinding.ivCheckInExtraGift.setVisibilityOnce(View.INVISIBLE)
                            itemBinding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.INVISIBLE)
                            if ((extraRewardIndex != -1 && i == extraRewardIndex)) {
                                // Each call replaces the shared animator, so only the most
                                // recently bound matching cell keeps pulsing.
                                noticeCheckInExtraRewardAnim(itemBinding.clExtraGiftContainer)
                            }
                        } else if (item.extraPoints.parse2Int() > 0) {
                            itemBinding.tvExtraCouponValueTips.setVisibilityOnce(View.GONE)
                            itemBinding.ivTraiangle.setVisibilityOnce(View.GONE)
                            itemBinding.ivCheckInExtraGift.setVisibilityOnce(View.VISIBLE)
                            itemBinding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.VISIBLE)
                            if ((extraRewardIndex != -1 && i == extraRewardIndex)) {
                                noticeCheckInExtraRewardAnim(itemBinding.clExtraGiftContainer)
                            }
                        } else {
                            itemBinding.tvExtraCouponValueTips.setVisibilityOnce(View.GONE)
                            itemBinding.ivTraiangle.setVisibilityOnce(View.GONE)
                            itemBinding.ivCheckInExtraGift.setVisibilityOnce(View.INVISIBLE)
                            itemBinding.ivCheckInExtraGiftFlag.setVisibilityOnce(View.INVISIBLE)
                        }
                    }
                }
            binding.rvCheckInInfoContainer.apply {
                layoutManager = androidx.recyclerview.widget.GridLayoutManager(
                    this@MyRewardsActivity,
                    checkInSpanCount
                )
                adapter = newAdp
                this.itemAnimator = null
            }
        } else {
            (adp as? QuickAdp<CheckInCycleData, ItemCheckInStatusPointsInfoBinding>)?.updateData(list)

        }
        // Sent on every bind of the check-in module, followed by the logged-out impression when
        // there is no login.
        RewardsTrackerManager.trackCheckInModuleExpandImpressionEvent(screenReferrer)
        if (!UserInfoManager.get().isLoginIn) {
            trackUnLoginCheckInImpression()
        }
    }

    /**
     * Stops a running pulse, then scales the view in both axes through 1, 1.06, 0.94 and back to 1
     * every 1400 ms, repeating until it is cancelled.
     */
    private fun noticeCheckInExtraRewardAnim(view: View) {
        extraRewardAnimator?.apply {
            if (isRunning) {
                extraRewardAnimator?.cancel()
                extraRewardAnimator = null
            }
        }

        extraRewardAnimator = ValueAnimator.ofFloat(1f, 1.06f, 0.94f, 1f)
        extraRewardAnimator?.addUpdateListener {
            val progress = it.animatedValue as? Float
            progress?.apply {
                view.scaleX = this
                view.scaleY = this
            }
        }
        extraRewardAnimator?.repeatCount = ValueAnimator.INFINITE
        extraRewardAnimator?.duration = 1400
        extraRewardAnimator?.start()
    }

    /**
     * Builds text such as " 05  days", with the count padded to two digits and the rounded
     * background behind the digits. A count that parses to 1, or one that cannot be parsed, takes
     * the single-day label.
     */
    private fun getCheckInConsecutiveDaysSpan(perCount: String): SpannableString {
        val perCountStr = getFormatPerCount(perCount)

        val isSingleDay = perCount.parse2Int(1) == 1
        val showStr =
            " $perCountStr  ${CommonUtil.getText(if (isSingleDay) R.string.app_common_single_day else R.string.app_common_number_days)}"
        val str = SpannableString(showStr)
        val start = showStr.indexOf(perCountStr)
        val end = start + perCountStr.length
        // Returns the plain string whenever the padded count cannot be found in the text.
        if (start < 0 || end <= 0 || end <= start) {
            return str
        }
        str.setSpan(
            mRounderCornerBackgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * Pads counts of one character with a leading zero: "5" becomes "05" and "" becomes "0", while
     * "12" is unchanged.
     */
    private fun getFormatPerCount(perCount: String): String {
        return if (perCount.length <= 1) "0${perCount}" else perCount
    }

    //    兑换入口模块
    private fun convertCouponExchangeModuleInfo(
        pointsExchange: RewardsPointsExchange,
        binding: ItemRewardsExchangeModuleLayoutBinding
    ) {
        // Binds the exchange module: at most two coupons with their availability, the carousel,
        // and one to three banners with their free-play tips. Pending bindings are run at the end.
        trackCouponMoreImpression()
        //兑换券列表
        val list = if ((pointsExchange.couponList?.size ?: 0) > 2) {
            // subList is a view of the first two coupons, so the isAvailable values set below are
            // written to the coupons in the page data.
            pointsExchange.couponList?.subList(
                0,
                2
            )
        } else {
            pointsExchange.couponList
        }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                // A coupon is exchangeable only when the server sent no lack_points_msg;
                // onGetCouponExchangeClick relies on this flag.
                it.isAvailable = it.lack_points_msg.isNullOrEmpty()
            }
            trackCouponGetImpression(list)
            // Carousel text is white only when isECAppStation is true.
            if (isECAppStation()) {
                binding.couponCarousel.setTextColor(CommonUtil.getColor(R.color.color_ffffff))
            }
            binding.groupExchangeModuleContainer.visibility = View.VISIBLE
            binding.rvCouponExchangeInfo.isFocusableInTouchMode = false
            binding.rvCouponExchangeInfo.isFocusable = false
            val adp = binding.rvCouponExchangeInfo.adapter
            // Only the first bind creates the carousel animation, connects the view model to the
            // binding and builds the coupon list. Later binds swap the data in.
            if (adp == null) {
                mViewModel.createCouponCarouselAnimation(binding.couponCarousel)
                binding.vm = mViewModel
                binding.lifecycleOwner = this
                binding.rvCouponExchangeInfo.apply {
                    layoutManager = LinearLayoutManager(this@MyRewardsActivity)
                    adapter =
                        QuickAdp<PointsExchangeCoupon, ItemExchangeCouponInfoBinding>(
                            this@MyRewardsActivity,
                            R.layout.item_exchange_coupon_info,
                            list,
                            mClickProxy
                        ) { itemBinding, _, item, _ ->
                            itemBinding.data = item
                            // The item's proxy is the activity itself, so its get button goes to
                            // onGetCouponExchangeClick, which forwards to ClickProxy.
                            itemBinding.proxy = this@MyRewardsActivity
                        }

                    setHasFixedSize(true)
                }
            } else {
                (adp as? QuickAdp<PointsExchangeCoupon, ItemExchangeCouponInfoBinding>)?.updateData(list)
            }
            // The carousel starts only when the view model holds carousel text.
            if (!mViewModel.couponCarousel.value.isNullOrEmpty()) {
                mViewModel.startCouponCarouselAnimation()
            }
        } else {
            binding.groupExchangeModuleContainer.visibility = View.GONE
        }
        //check Banner model  data
        pointsExchange.banner?.let {
            // One banner spans the full content width. Two banners split it, and three or more
            // show the first full-width with the next two split below; any beyond three are not
            // shown. The data is also set on the activity binding.
            if (it.isNotEmpty()) {
                binding.llIvBanner.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                trackBannerImpression(it)
                when (it.size) {
                    1 -> {
                        binding.rlBannerOne.visibility = View.VISIBLE
                        binding.llBannerTwo.visibility = View.GONE
                        it[0].let { data ->
                            binding.setBannerData(data)
                            mBinding.bannerData = data
                            // The full width is the screen minus two 15dp margins, and the size
                            // string is "width_height" with 1 for a missing side, such as
                            // "750_300".
                            binding.ivBanner.resize(
                                KUIUtils.getScreenW().minus(CommonUtil.dip2px(this, 15f).times(2)),
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }
                    }
                    2 -> {
                        binding.llBannerTwo.visibility = View.VISIBLE
                        binding.rlBannerOne.visibility = View.GONE
                        // Each half cell is the full width minus the 10dp gap, halved. On a 1080px
                        // screen at density 3: (990 - 30) / 2 = 480px.
                        val cellWidth =
                            ((KUIUtils.getScreenW()
                                .minus(CommonUtil.dip2px(this, 15f).times(2)) - CommonUtil.dip2px(this, 10f)) / 2f).toInt()
                        it[0].let { data ->
                            binding.setBannerData2(data)
                            mBinding.bannerData2 = data
                            binding.ivBanner1.resize(
                                cellWidth,
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }

                        it[1].let { data ->
                            binding.setBannerData3(data)
                            mBinding.bannerData3 = data
                            binding.ivBanner2.resize(
                                cellWidth,
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }
                    }
                    else -> {
                        //默认展示前三个
                        binding.llBannerTwo.visibility = View.VISIBLE
                        binding.rlBannerOne.visibility = View.VISIBLE
                        val cellWidth =
                            ((KUIUtils.getScreenW()
                                .minus(CommonUtil.dip2px(this, 15f).times(2)) - CommonUtil.dip2px(this, 10f)) / 2f).toInt()
                        it[0].let { data ->
                            binding.setBannerData(data)
                            mBinding.bannerData = data
                            binding.ivBanner.resize(
                                KUIUtils.getScreenW().minus(CommonUtil.dip2px(this, 15f).times(2)),
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }

                        it[1].let { data ->
                            binding.setBannerData2(data)
                            mBinding.bannerData2 = data
                            binding.ivBanner1.resize(
                                cellWidth,
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }

                        it[2].let { data ->
                            binding.setBannerData3(data)
                            mBinding.bannerData3 = data
                            binding.ivBanner2.resize(
                                cellWidth,
                                "${data.imageWidth ?: 1}_${data.imageHeight ?: 1}"
                            )
                        }
                    }
                }
                // Runs after the banner slots are filled, so the free-play tips match the slots
                // chosen above.
                showFreePlayView(it,binding)
            } else {
                binding.llIvBanner.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
            }
        }
        // Applies the variables set above within this bind pass rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Finds the first banner of type "original" whose href routes to "/prirevik/luckydraw". If it
     * sits in slot 0, 1 or 2, that slot's tip is shown only when hasCompleted is exactly false;
     * null or true hides it. The return inside the inline forEachIndexed leaves the whole method,
     * so at most one tip is updated, and a match at index 3 or later changes nothing.
     */
    private fun showFreePlayView(data: ArrayList<CommonExtraData>, binding: ItemRewardsExchangeModuleLayoutBinding) {
        if (data.isNullOrEmpty()) return
        data.forEachIndexed { index, commonExtraData ->
            val originEvent = "original"
            if (commonExtraData.type != originEvent) return@forEachIndexed
            if (SchemeManager.convertOrigin2Path(commonExtraData.href)[Constant.Key.ROUTE_PATH] !=
                "/prirevik/luckydraw") return@forEachIndexed

            when (index) {
                0 -> {
                    binding.clFreePlayTipsContainer.setVisibilityOnce(if (commonExtraData.hasCompleted != false) {
                        View.GONE
                    } else View.VISIBLE)
                    return
                }
                1 -> {
                    binding.clFreePlayTipsContainerOne.setVisibilityOnce(if (commonExtraData.hasCompleted != false) {
                        View.GONE
                    } else View.VISIBLE)
                    return
                }
                2 -> {
                    binding.clFreePlayTipsContainerTwo.setVisibilityOnce(if (commonExtraData.hasCompleted != false) {
                        View.GONE
                    } else View.VISIBLE)
                    return
                }
                else -> return
            }
        }
    }

    /**
     * Wraps each task as an ITEM_GET_POINTS_TASK row and sends impressions only for tasks whose
     * is_completed is not 1, null included. The first bind builds the nested list and its adapter;
     * later binds pass the new rows to the existing adapter.
     */
    private fun convertGetPointsModuleInfo(
        taskList: List<PointsListResultData>?,
        binding: ItemRewardsGetPointsTaskModuleLayoutBinding
    ) {
        taskList?.let { list ->
            val needShowTrackItems = mutableListOf<PointsListResultData>()
            val mapList = mutableListOf<MultiTypeRecyclerItemData>()
            list.forEach {
                if (it.is_completed != 1) {
                    needShowTrackItems.add(it)
                }
                mapList.add(
                    MultiTypeRecyclerItemData(
                        ITEM_GET_POINTS_TASK,
                        it
                    )
                )
            }
            //impression of unfinished tasks
            trackTaskGoImpression(needShowTrackItems)
            val adp = binding.rvGetPointsTask.adapter
            binding.rvGetPointsTask.isFocusableInTouchMode = false
            binding.rvGetPointsTask.isFocusable = false
            if (adp == null) {
                binding.rvGetPointsTask.apply {
                    layoutManager = LinearLayoutManager(this@MyRewardsActivity)
                    adapter = BaseMultiTypeAdp(
                        this@MyRewardsActivity, mapOf(
                            ITEM_GET_POINTS_HEAD to R.layout.item_get_points_task_type_head_layout,
                            ITEM_GET_POINTS_TASK to R.layout.item_get_points_task_type_item_layout
                        ), mClickProxy
                    ).apply {
                        // Binding of the head and task rows is delegated to
                        // GetPointsModuleViewHolderBinder.
                        mDecorator = GetPointsModuleViewHolderBinder
                        addAll(mapList)
                    }
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }
            } else {
                (adp as? BaseMultiTypeAdp)?.addAll(mapList)
            }
        }

    }

    /**
     * Binds one clearance good: its status and model, the image height by type, the price line
     * with an inline icon, the click that tracks and opens the detail page, and impression
     * registration at its adapter position.
     */
    private fun convertClearSaleGoodsModuleInfo(
        bean: Goods,
        itemBinding: MyrewardSaleGoodsItemLayoutTd270Binding,
        pos: Int
    ) {
        bean.refreshStatus()
        itemBinding.module = bean
        itemBinding.clickArea = 0
        // The tagged good lets impression code find the good behind this root view.
        itemBinding.root.setTag(R.id.tag_impression_goods, bean)

        (itemBinding.goodsImg.layoutParams as? RelativeLayout.LayoutParams)?.let {
            // Layout params are reassigned only when the height differs, which avoids a new layout
            // request on every rebind.
            if (bean.isShoe) {
                if (it.height != mMiddleGoodsTargetWidth) {
                    it.height = mMiddleGoodsTargetWidth
                    itemBinding.goodsImg.layoutParams = it
                }
                itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                if (it.height != mClearanceGoodsHeight) {
                    it.height = mClearanceGoodsHeight
                    itemBinding.goodsImg.layoutParams = it
                }
                itemBinding.containerView.setBackgroundResource(0)
            }
        }
        // If the formatted price and points text is wider than a third of the content width, the
        // shorter second format is used. On a 1080px screen at density 3 the limit is (1080 - 90 -
        // 60) / 3 = 310px.
        val tempTips =  String.format(CommonUtil.getString(R.string.myreward_item_help), bean.kShopPrice?.get(), bean.pointsExchange)
        val rect = Rect()

        itemBinding.shopPrice.paint.getTextBounds(tempTips, 0, tempTips.length, rect)
        val tempStr = if (rect.width() > (CommonUtil.getScreenWidth() - CommonUtil.dip2px(this, 15f) * 2 - CommonUtil.dip2px(this, 10f) * 2) / 3){
            String.format(CommonUtil.getString(R.string.myreward_item_help_2), bean.kShopPrice?.get(), bean.pointsExchange)
        }else{
            tempTips
        }

        // The "#A#" marker becomes one space, and the icon span covers exactly that space: flagEnd
        // is flagStart + 3 - 2. For "100#A#200", the text becomes "100 200" and the span covers
        // index 3 to 4. A marker at the very start gets no icon, because flagStart must be above
        // zero.
        val flagSeparate = "#A#"
        val okStr = tempStr
        val splitStr = tempStr.split(flagSeparate)
        val pointsStr = okStr.replace(flagSeparate, " ")
        val spannableStr = SpannableString(pointsStr)
        if (splitStr.size >= 2){
            val flagStart = splitStr[0].length
            val flagEnd = flagStart + flagSeparate.length - 2
            if (flagStart > 0 && flagEnd > 0 && flagStart < flagEnd){
                // The icon bitmap is decoded on each bind and drawn at 12dp square, centred by
                // CenterAlignImageSpan.
                val drawable = BitmapFactory.decodeResource(resources, R.drawable.point_tips_flag)
                val imageSpan = CenterAlignImageSpan(mContext, drawable)
                imageSpan.drawable.bounds =  Rect(0, 0, CommonUtil.dip2px(this, 12f), CommonUtil.dip2px(this, 12f))

                spannableStr.setSpan(imageSpan, flagStart, flagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        itemBinding.shopPrice.text = spannableStr

        // The click first sends a goods-click event built from analysisExt, then opens the detail
        // page with the clicked view. isOnSale counts as true only for "1".
        itemBinding.root.setOnClickListener {
            TrackerUtils.goodsClick(
                AppCommon(mPageCode, screenReferrer, uri()),
                GoodsClick(
                    bean.analysisExt["list_uri"].toString(),
                    bean.analysisExt["list_type"].toString(),
                    bean.virtual_goods_id.toString(),
                    bean.goods_thumb ?: "",
                    bean.analysisExt.page_position.toString(),
                    bean.analysisExt.absolute_position.toString(),
                    bean.analysisExt.page_size,
                    bean.analysisExt.page_no,
                    bean.analysisExt.element_id ?: "",
                    bean.analysisExt.element_url ?: "",
                    bean.picture_group,
                    bean.picture_batch
                )
            )
            KActivityUtils.toGoodsDetailAty(
                mContext,
                bean.virtual_goods_id,
                bean.goods_thumb,
                bean.isShoe,
                it,
                arrayListOf(bean),
                bean.isOnSale == "1",
                false,
                bean.fromPartnerRecommend,
                bean.currentStyleId?.toString()
            )
        }
        // The type uri tag joins the page code and list type, for example
        // "myrewards/shop_with_points".
        itemBinding.root.setTag(
            R.id.tag_impression_goods_type_uri,
            "$mPageCode/${bean.analysisExt["list_type"]}"
        )
        // Registers the root view with its adapter position, so the scroll listener in initView
        // can report it once it is visible.
        mRecyclerViewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                itemBinding.root,
                bean,
                screenReferrer,
                uri(),
                mPageCode,
                bean.analysisExt["list_type"].toString(),
                pos,
                1f
            )
        )
    }

    /**
     * Binds one recommended good with the same image sizing as clearance goods, a points-based
     * price, market price, usage tip and monthly sales. Clicks open the detail page without
     * sending a goods-click event.
     */
    private fun convertRecommendGoods(
        bean: Goods,
        itemBinding: ItemRewardRecommendGoodsLayoutBinding
    ) {
        bean.refreshStatus()
        itemBinding.module = bean
        itemBinding.root.setTag(R.id.tag_impression_goods, bean)

        (itemBinding.goodsImg.layoutParams as? RelativeLayout.LayoutParams)?.let {
            if (bean.isShoe) {
                if (it.height != mMiddleGoodsTargetWidth) {
                    it.height = mMiddleGoodsTargetWidth
                    itemBinding.goodsImg.layoutParams = it
                }
                itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                if (it.height != mClearanceGoodsHeight) {
                    it.height = mClearanceGoodsHeight
                    itemBinding.goodsImg.layoutParams = it
                }
                itemBinding.containerView.setBackgroundResource(0)
            }
        }

        itemBinding.shopPrice.text = CommonUtil.formatDollarRule(bean.pointExchangedPrice)
        itemBinding.marketPrice.text = bean.kShopPrice.get()
        itemBinding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(bean)
        itemBinding.desName.text = bean.useMaxPointsTips
        itemBinding.tvSold.text = bean.monthSales
        // The sold count is hidden when monthSales is null or empty.
        itemBinding.tvSold.visible(!bean.monthSales.isNullOrEmpty())
        itemBinding.root.setOnClickListener {
            KActivityUtils.toGoodsDetailAty(
                mContext,
                bean.virtual_goods_id,
                bean.goods_thumb,
                bean.isShoe,
                it,
                arrayListOf(bean),
                bean.isOnSale == "1",
                false,
                bean.fromPartnerRecommend,
                bean.currentStyleId?.toString()
            )
        }
        itemBinding.root.setTag(
            R.id.tag_impression_goods_type_uri,
            "$mPageCode/${bean.analysisExt["list_type"]}"
        )
    }

    /**
     * Sets up the banner carousel: 3000 ms per slide, images loaded at screen width, taps routed
     * by the banner's href, and the height from the size ratio. Exceptions are printed and
     * swallowed, so a malformed banner leaves the item only partly bound.
     */
    private fun convertBanner(
        baseData: BannerModuleData,
        binding: ItemRewardsBannerModuleLayoutBinding
    ) {
        try {
            binding.title.text = baseData.title ?: ""
            val list = baseData.banner
            if (!list.isNullOrEmpty()) {
                binding.bannerImage.apply {
                    //Banner delay
                    val time = 3000L
                    setDelayTime(time.toInt())
                    this.setImageLoader(object :
                        ImageLoaderInterface<View> {
                        override fun displayImage(
                            context: Context?,
                            path: Any?,
                            imageView: View
                        ) {
                            // Only String paths are loaded; update below passes each banner's url.
                            if (path is String) {

                                PictureUtil.loadImageWithHolder(
                                    (imageView as ImageView), path, CommonUtil.getScreenWidth()
                                )
                            }
                        }

                        override fun createImageView(context: Context?): View =
                            ImageView(context)
                    })
                    setOnBannerListener {
                        // Guards the tapped index against the list size before routing with that
                        // banner's data.
                        if (it < list.size) {
                            list[it].apply {
                                RouteManager.parseIntentHref(
                                    this@MyRewardsActivity.mContext,
                                    this
                                )
                            }
                        }
                    }
                    val bannerSize = baseData.size
                    if (bannerSize != null) {
                        // The height is width times height/width, so a 750x250 banner gives a
                        // ratio of 0.333. Indicators appear only when there is more than one
                        // image.
                        val ratio = bannerSize.height.toFloat() / bannerSize.width
                        resize(ratio)
                        setIndicatorVisibility(if (list.size > 1) View.VISIBLE else View.GONE)
                    }
                    update(list.map { it.url })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A refresh event reloads the page info; a login event scrolls back to the top; other events
     * are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.refreshMyRewards -> {
                loadPageInfo()
            }
            EventType.FdLoginIn -> mBinding.nestedSv.scrollTo(0, 0)
            else -> {
            }
        }
    }

    /**
     * May replace the normal back action with an exit dialog, at most once per stored day.
     * Logged-in users see it only when tomorrow's reward tip exists, and its dismiss finishes the
     * page. Logged-out users see the not-checked-in dialog, whose get-started choice opens login
     * and whose not-now choice finishes. The date is saved before the dialog shows, so a second
     * back press the same day leaves at once.
     */
    override fun onBackPressed() {
        var result = false
        //decide show dialog or finish
        if (UserInfoManager.get().isLoginIn) {
            if (!DateUtil.isTodayDay(SPUtils.getString("sp_checked_in_time"))) {
                if (!mTomorrowRewardTipsStr.isNullOrEmpty() && !isFinishing) {
                    result = true
                    SPUtils.putString(
                        "sp_checked_in_time",
                        DateUtil.dateToStr(Date())
                    )
                    RewardsTrackerManager.trackExitDialogGetStartedImpressionEvent(screenReferrer)
                    DialogFactory.createCheckedInExitDialog(mTomorrowRewardTipsStr, object : BaseDialogVM.DialogCallback{
                        override fun onDismiss(type: Int) {
                            finish()
                        }

                        override fun onConfirm(type: Int) {
                        }
                    }).run {
                        show(supportFragmentManager, "checked in tips")
                    }
                }
            }
        } else {
            if (!DateUtil.isTodayDay(SPUtils.getString("sp_not_check_in_time")) && !isFinishing) {
                result = true
                SPUtils.putString(
                    "sp_not_check_in_time",
                    DateUtil.dateToStr(Date())
                )
                RewardsTrackerManager.trackExitDialogCheckInCompleteImpressionEvent(screenReferrer)
                DialogFactory.createNotCheckInExitDialog(object : BaseDialogVM.DialogCallback {
                    override fun onDismiss(type: Int) {
                        when(type){
                            NotCheckInExitDialogVM.D_GET_STARTED -> {
                                RewardsTrackerManager.trackExitDialogGetStartedClickEvent(screenReferrer)
                                KActivityUtils.toFdLoginActivity(
                                    this@MyRewardsActivity,
                                    4098,
                                    "",
                                    false,
                                    false,
                                    null,
                                    false,
                                    false,
                                    null,
                                    object : Login2Activity.OnLoginCallback {
                                        override fun onLogin(success: Boolean, bundle: Bundle) {
                                        }
                                    }
                                )
                            }
                            NotCheckInExitDialogVM.D_NOT_NOW -> finish()
                        }
                    }

                    override fun onConfirm(type: Int) {
                    }
                }).run {
                    show(supportFragmentManager, "not check in tips")
                }
            }
        }
        // result is true only when a dialog was shown, and the default back handling is then
        // skipped.
        if (!result) {
            super.onBackPressed()
        }
    }

    /**
     * Public so layouts or dialogs can call it: it tracks the feedback click with the given event
     * and opens the feedback page.
     */
    fun toFeedbackClick(event: String) {
        RewardsTrackerManager.trackFeedbackClickEvent(screenReferrer, event)
        KActivityUtils.toFeedbackActivity(this)
    }

    /**
     * Public feedback impression hook, with no state of its own.
     */
    fun feedbackTrackerImpression() {
        RewardsTrackerManager.trackFeedbackImpressionEvent(screenReferrer)
    }

    /**
     * Reports whether the reminder switch is on; called when the header binds and after a
     * successful switch change.
     */
    private fun trackRemindMeImpression(isChecked: Boolean) {
        RewardsTrackerManager.trackRemindMeImpressionEvent(screenReferrer, isChecked)
    }

    private fun trackStopRemindImpression() {
        RewardsTrackerManager.trackStopRemindImpressionEvent(screenReferrer)
    }

    private fun trackGoToSettingImpression() {
        RewardsTrackerManager.trackGo2SettingImpressionEvent(screenReferrer)
    }

    /**
     * Sent from convertCheckInModuleInfo each time the check-in module binds while the user is
     * logged out.
     */
    private fun trackUnLoginCheckInImpression() {
        RewardsTrackerManager.trackUnLoginCheckInImpressionEvent(screenReferrer)
    }

    /**
     * Reports the get buttons of the coupons currently shown, at most two.
     */
    private fun trackCouponGetImpression(dataList: List<PointsExchangeCoupon>) {
        RewardsTrackerManager.trackCouponListGetButtonImpressionEvent(
            screenReferrer,
            dataList
        )
    }

    private fun trackCouponMoreImpression() {
        RewardsTrackerManager.trackCouponExchangeMoreButtonImpression(screenReferrer)
    }

    private fun trackCouponExchangeConfirmImpression(points: String, couponValue: String) {
        RewardsTrackerManager.trackCouponExchangeDialogConfirmButtonImpressionEvent(
            screenReferrer
        )
    }

    fun trackCouponExchangeSucImpression(points: String, couponValue: String) {
        RewardsTrackerManager.trackCouponExchangeSucImpressionEvent(screenReferrer)
    }

    /**
     * Receives only the unfinished tasks collected in convertGetPointsModuleInfo.
     */
    private fun trackTaskGoImpression(dataList: List<PointsListResultData>) {
        RewardsTrackerManager.trackTaskButtonImpressionEvent(screenReferrer, dataList)
    }

    /**
     * Only the banner count is reported, not the banners themselves.
     */
    private fun trackBannerImpression(list: ArrayList<CommonExtraData>) {
        RewardsTrackerManager.trackBannerImpressionEvent(screenReferrer, list.size)
    }

    private fun trackPointsDetailsAccessImpression() {
        if (!isPointsDetailTracked) {
            isPointsDetailTracked = true
            RewardsTrackerManager.trackPointsDetailsAccessImpressionEvent(screenReferrer)
        }
    }

    /**
     * Reaches the mFrameMetricsAggregator field of Firebase Performance's AppStateMonitor through
     * reflection and appends one entry to its first metrics array when that array exists. Any
     * exception is printed and ignored, and super.onStop runs in every case.
     */
    override fun onStop() {
        try {
            val clazz = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val mFrameMetricsAggregator = clazz.getDeclaredField("mFrameMetricsAggregator")
            mFrameMetricsAggregator.isAccessible = true

            val result = mFrameMetricsAggregator.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val metricsArr = result.metrics

            if (metricsArr != null && metricsArr.isNotEmpty() && metricsArr[0] != null) {
                metricsArr[0].append(1, metricsArr[0].size() * 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Implements ItemExchangeCouponInfoProxy for the coupon item layout by forwarding to
     * ClickProxy.
     */
    override fun onGetCouponExchangeClick(data: PointsExchangeCoupon?) {
        mClickProxy.onGetCouponExchangeClick(data)
    }

    /**
     * Click handlers called from data-bound layouts and adapters. The two fields below are shared
     * between initRateAppDlg and showDialog.
     */
    inner class ClickProxy : BaseAdapter.ClickListener() {
        /**
         * Opens login only for a logged-out user and does nothing otherwise; the login callback is
         * empty.
         */
        private fun checkLoginStatus() {
            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(
                    this@MyRewardsActivity,
                    4098,
                    "",
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    object : Login2Activity.OnLoginCallback {
                        override fun onLogin(success: Boolean, bundle: Bundle) {
                        }
                    }
                )
            }
        }

        /**
         * Ignores clicks unless the button is visible, which happens only when logged out.
         */
        fun onCheckInClick(v: View) {
            if (v.visibility != View.VISIBLE) return
            RewardsTrackerManager.trackCheckInButtonClickEvent(screenReferrer)
            checkLoginStatus()
        }

        /**
         * Hides the old-user tip only until the next refresh, because refreshPageInfo shows it
         * again whenever oldVersionSendPoints is true.
         */
        fun onCloseOldUserGetPointsTipsClick() {
            mBinding.groupOldUserGetPointsTipsContainer.visibility=View.GONE
        }

        /**
         * Tracks the click, then opens the coupon exchange page with a login check.
         */
        fun onMoreCouponExchangeClick() {
            RewardsTrackerManager.trackMoreCouponExchangeClickEvent(screenReferrer)
            KActivityUtils.toActivityByNameCheckLoginStatus(
                this@MyRewardsActivity,
                CouponExchangeActivity::class.java.name
            )
        }

        fun onMoreRecommendGoodsClick() {
            KActivityUtils.toBuyWithPointsActivity(this@MyRewardsActivity)
        }
        /**
         * Set when the rate dialog reports 0. showDialog reads it and clears it after it has used
         * the response.
         */
        var isGo2GooglePlay = false
        /**
         * When null, neither the rate callback nor the reward dialog in showDialog runs.
         */
        var mRateAppRewardsBaseResponse: RateAppRewards? = null

        /**
         * Checks in this order after tracking: the coupon must be available, the user logged in,
         * and its points no more than the view model's total, where a null total counts as 0. Any
         * failed check returns without a message. For example, a 500-point coupon with 300 points
         * does nothing.
         */
        fun onGetCouponExchangeClick(data: PointsExchangeCoupon?) {
            data?.let { nullData ->
                RewardsTrackerManager.trackGetCouponExchangeClickEvent(
                    screenReferrer,
                    nullData.change_id.toString()
                )
                if (!nullData.isAvailable) {
                    return
                }
                if (!UserInfoManager.get().isLoginIn) {
                    checkLoginStatus()
                    return
                }
                val points = nullData.points.parse2Int()
                if (points > (mViewModel.totalPoints.value ?: 0)) {
                    return
                }
                var couponValueTips = ""
                // "value" coupons are shown as dollars. Others are shown as a percentage: a config
                // value of "0.15" becomes "15% off".
                couponValueTips = if (nullData.coupon_config_coupon_type == "value") {
                    CommonUtil.formatDollarRule(nullData.coupon_config_value)
                } else {
                    "${((nullData.coupon_config_value?.toFloat() ?: 0f) * 100).toInt()}% ${CommonUtil.getText(R.string.app_off)}"
                }
                if (!isFinishing) {
                    trackCouponExchangeConfirmImpression(nullData.points ?: "", couponValueTips)
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(
                            String.format(
                                Locale.US,
                                CommonUtil.getText(R.string.app_points_exchange_coupon_tip),
                                nullData.points,
                                couponValueTips
                            )
                        )
                        .setPositiveButton(
                            CommonUtil.getText(R.string.app_points_exchange),
                            object : IAlertStyleDialogClickListener {
                                // Confirming sends the success impression and asks the view model
                                // to exchange the coupon by change_id.
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    trackCouponExchangeSucImpression(
                                        nullData.points ?: "",
                                        couponValueTips
                                    )
                                    //request to exchange coupon
                                    mViewModel.exchangeCoupons(nullData.change_id)
                                    return false
                                }
                            }
                        )
                        .setNegativeButton(
                            CommonUtil.getText(R.string.app_cancel),
                            null
                        )
                        .show(supportFragmentManager, "exchange make sure")
                }
            }
        }

        /**
         * Drops repeat taps through avoidDouleClick. Position 0 is tracked as a full banner and
         * others as half banners, with the side "left" for 1, "right" for 2 and empty otherwise;
         * the banner's href is then routed.
         */
        fun onBannerClick(v: View, data: CommonExtraData?, pos: Int) {
            if (!avoidDouleClick(v)) return
            data?.apply {
                RewardsTrackerManager.trackBannerClickEvent(screenReferrer, when (pos) {
                    0 -> {
                        "full_banner"
                    }
                    else -> {
                        "half_banner"
                    }
                }, event, when (pos) {
                    0 -> {
                        ""
                    }
                    1 -> {
                        "left"
                    }
                    2 -> {
                        "right"
                    }
                    else -> {
                        ""
                    }
                })
                RouteManager.parseIntentHref(this@MyRewardsActivity, this)
            }
        }

        /**
         * Completed tasks only get the tracking call. Tasks that need a user open login when
         * logged out. Otherwise the href is extended and sent to the rate dialog, system settings
         * or the router, based on its originPage parameter.
         */
        fun onGetPointsTaskGoClick(data: PointsListResultData) {
            mIsNeedLoad = true
            RewardsTrackerManager.trackTaskGoClickEvent(screenReferrer, data.event)
            if (data.is_completed == 1) {
            } else {
                if (TextUtils.equals(data.needUser, "1") && !UserInfoManager.get().isLoginIn) {
                    KActivityUtils.toFdLoginActivity(mContext)
                } else {
                    if (!data.href.isNullOrEmpty()) {
                        var realHref = data.href
                        // goods_detail tasks add the first goods id and taskId, and goods_list
                        // tasks add only taskId. For example, href H with taskId 7 on goods_list
                        // becomes "H&taskId=7".
                        if (data.event == "goods_detail" && !data.goodsList.isNullOrEmpty()) {
                            realHref =
                                "${data.href}&virtual_goods_id=${data.goodsList[0]}&taskId=${data.taskId}"
                        } else if (data.event == "goods_list") {
                            realHref = "${data.href}&taskId=${data.taskId}"
                        }
                        val paramMap = UrlUtil.href2Params(realHref)
                        // originPage is compared after the "/prirevik/" prefix, so an href whose
                        // originPage is rateApp opens the rate dialog with the task's points.
                        if ("/prirevik/${paramMap["originPage"] ?: ""}" == "/prirevik/rateApp") {//rate app
                            initRateAppDlg(data.totalPoint?.toInt() ?: 0, data.event ?: "")
                        } else if ("/prirevik/${paramMap["originPage"] ?: ""}" == "/prirevik/open_notification") {//开启通知推送
                            mIsNeedLoad = true
                            CommonUtil.goToSystemSetting(applicationContext)
                        } else {
                            RouteManager.parseHref(mContext, realHref!!)
                        }
                    }
                }
            }
        }

        /**
         * Goes through onBackPressed, so the layout's back button gets the same exit-dialog rules
         * as the system back key.
         */
        fun goBack() {
            this@MyRewardsActivity.onBackPressed()
        }

        /**
         * Tracks every tap, but opens the rules dialog only when rules text was loaded and the
         * activity is not finishing.
         */
        fun onRulesClick() {
            RewardsTrackerManager.trackRulesClickEvent(screenReferrer)
            if (!isFinishing && !ruleTips.isNullOrEmpty()) {
                DialogFactory.createRuleDlg(this@MyRewardsActivity, 1, rules = this@MyRewardsActivity.ruleTips ?: "") {
                }
                    .run {
                        show(supportFragmentManager, "rewards rules")
                    }
            }
        }

        /**
         * Tracks the click, then opens points records with a login check.
         */
        fun onUserPointsClick() {
            RewardsTrackerManager.trackUserPointsClickEvent(screenReferrer)
            KActivityUtils.toActivityByNameCheckLoginStatus(
                mContext,
                PointsRecordsActivity::class.java.name
            )
        }

        /**
         * Only visible switches react. Logged-out users go to login. With notifications off,
         * dialog type 3 offers settings on button 1. With the switch on, dialog type 4 asks first
         * and turns reminders off on button 2; with it off, reminders are turned on at once. In
         * each case the changeRemindSwitchLD observer in initView updates the switch.
         */
        fun onRemindSwitchClick() {
            if (mBinding.switchPointsNotice.visibility != View.VISIBLE) return
            val isChecked = mBinding.switchPointsNotice.isChecked
            RewardsTrackerManager.trackCheckInReminderButtonClickEvent(screenReferrer)
            //check login status first
            if (!UserInfoManager.get().isLoginIn) {
                checkLoginStatus()
                return
            }
            if (!CommonUtil.checkNotificationEnable(this@MyRewardsActivity)) {
                val dialogFragment = DialogFactory.createExchangeDlg(
                    this@MyRewardsActivity,
                    "",
                    "",
                    3,
                    0,
                    false,
                    {
                        if (it == 1) {
                            this@MyRewardsActivity.mIsNeedLoad = true
                            CommonUtil.goToSystemSetting(applicationContext)
                        }
                    },
                    {}
                )

                if (!isFinishing) {
                    trackGoToSettingImpression()
                    dialogFragment?.show(supportFragmentManager, "go to setting")
                }
            } else {
                //true to stop, false to open
                if (isChecked) {
                    val dialogFragment = DialogFactory.createExchangeDlg(
                        this@MyRewardsActivity,
                        "",
                        "",
                        4,
                        0,
                        false,
                        {
                            if (it == 2) {
                                showProgress()
                                mViewModel.changeRemindCheckInStatus(!isChecked)
                            }
                        },
                        {}
                    )


                    if (!isFinishing) {
                        trackStopRemindImpression()
                        dialogFragment?.show(supportFragmentManager, "remind cancel")
                    }
                } else {
                    showProgress()
                    mViewModel.changeRemindCheckInStatus(!isChecked)
                }
            }
        }

        /**
         * A non-zero result goes to RateAppDlgCallback. Result 0 marks the Google Play trip, sends
         * the stored rate response to the view model when one exists, and tracks the task click.
         */
        private fun initRateAppDlg(netPoints: Int, event: String) {
            // Back from Google Play (-1) claims the reward, a low rating (1-4) opens feedback.
            val rateResult = RateAppDlgCallback(this, this@MyRewardsActivity, event)
            val datefragment = DialogFactory.createPaySuccessCommentDlg(
                mContext,
                netPoints.toString(),
                {
                    if (it != 0) {
                        rateResult(it)
                    } else {
                        isGo2GooglePlay = true
                        mRateAppRewardsBaseResponse?.let { response ->
                            mViewModel.rateAppcallBack(response)
                        }
                        //上报埋点
                        RewardsTrackerManager.trackTaskGoodsClickEvent(screenReferrer, event)
                    }
                },
                {}
            )
            datefragment.show(mContext.supportFragmentManager, "commentRateApp")
        }

        /**
         * Shows the points reward dialog once after a Google Play trip, and only when a rate
         * response with a titled popup exists and the activity is not finishing. The flag is
         * cleared before those checks, and the returns inside the inline lets leave the whole
         * method.
         */
        fun showDialog() {
            if (isGo2GooglePlay) {
                if (mRateAppRewardsBaseResponse != null) {

                    isGo2GooglePlay = false
                    mRateAppRewardsBaseResponse?.apply {
                        pointsTaskPopup?.let { bean ->
                            if (bean.title.isNullOrEmpty()) return
                            if (isFinishing) return

                            DialogFactory.createLuckyDrawPointOrCouponDialog(
                                LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                                bean.title,
                                bean.content ?: "",
                                "${this.getPoint ?: ""} " +  CommonUtil.getText(
                                    R.string.app_activity_lucky_draw_points
                                ),
                                CommonUtil.getText(R.string.app_common_get_it_strong),
                                "",
                                R.drawable.lucky_draw_points_dialog,
                                object : BaseDialogVM.DialogCallback {
                                    override fun onDismiss(type: Int) {
                                    }

                                    override fun onConfirm(type: Int) {
                                    }
                                }
                            ).run {
                                show(this@MyRewardsActivity.supportFragmentManager, "rate App get points")
                            }
                        }
                    }
                }
            }
        }
    }

}
