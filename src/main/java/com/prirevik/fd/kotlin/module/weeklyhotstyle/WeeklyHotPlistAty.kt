/*
 * Shows a pull-to-load product list whose kind and query values come from the "href" intent extra.
 * buildPullLoadPresenter parses that href into this screen's fields and list type, then returns
 * the presenter. buildModel receives that presenter and builds the model with the binding and the
 * "event" extra. initView binds the title bar to the app style, the "title" extra and the list or
 * grid flag. Lifecycle hooks log analytics by list type, log a screen on resume when "event" is
 * set, clear a shared banner click and pass activity results to the model.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import android.content.Intent
import android.content.res.Configuration
import android.view.View

import androidx.databinding.ObservableBoolean

import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityPlistWeeklyHotLayoutBinding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter opens this screen by the path below, and the screen reads its "href", "title" and
 * "event" extras from the launching intent.
 */
@Route(path = "/prirevik/weeklyhot")
class WeeklyHotPlistAty : BaseQucikPullLoadAty<ActivityPlistWeeklyHotLayoutBinding>() {

    /**
     * These fields belong to this screen, so another list opened on top of it keeps its own type
     * and params; this screen's presenter and model read them from it.
     */
    var mActivityName: String? = null
    var mRouSn: String? = null
    var mFilter: String? = null
    var mProductId: String? = null
    var mCatId: String? = null
    var mOrderParams: String? = null
    var mKeyCode: String? = null
    var mActivityType: String? = null

    /**
     * Bound to the layout as isLineList. parseHref resets it to false (grid) and only the
     * weeklyhot page sets it back to true, so the initial true lasts only until parsing.
     */
    var mIsColumnLine = ObservableBoolean(true)

    /**
     * Set only by parseHref, and read by onConfigurationChanged to pick which switch event to log.
     */
    var mType: WeekHotPlistType = WeekHotPlistType.NONE

    companion object {
        /** The type of the list opened last, as DiscountPL reads it for its analytics. */
        var mType: WeekHotPlistType = WeekHotPlistType.NONE
    }

    enum class WeekHotPlistType {
        /**
         * NONE also results when the href has neither originPage nor routePage, names an unknown
         * page, or is "activity" without page=weeklyHot.
         */
        NONE, //默认获取获取失败
        WEEKLYHOT,
        DISCOUNT,
        SEARCH,
        ACTIVITYPLIST,
        ACTIVITYNAME
    }

    private val layoutId = R.layout.activity_plist_weekly_hot_layout

    /**
     * The cast holds because buildPullLoadPresenter always returns a WeeklyHotPlistPresenter.
     * Returning any other presenter there would throw ClassCastException here.
     */
    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator =
        WeeklyHotPlistModel(mContext, mBinding, presenter as WeeklyHotPlistPresenter, intent.getStringExtra("event"))

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        // The list opens with the default sort order.
        mOrderParams = null
        mContainer = mBinding.rootContainer
        mRootLayout = mBinding.rootLayout
        mBinding.isLineList = mIsColumnLine

        mBinding.titlebar.apply {
            //初始化点击事件
            mBinding.titlebar?.setVariable(BR.click, TitleBarClick())

            // The observer lives as long as this activity. Each style with a non-null navigation
            // rebinds the titlebar variable, while a null style or navigation keeps the earlier
            // binding.
            AppStyleManager.get().loadAppStyle().observe(this@WeeklyHotPlistAty) { appStyle ->
                appStyle?.navigation?.apply {
                    this@WeeklyHotPlistAty.mBinding.titlebar?.setVariable(BR.titlebar, this)
                }
            }
            title?.text = intent.getStringExtra("title")
            cartCount?.refreshCartCount()
        }
    }

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        // Runs before the presenter is built, so this screen's fields are already filled when the
        // presenter and model are created.
        parseHref()
        // A screen built later overwrites this class-level value, and returning to an earlier
        // screen does not restore it.
        Companion.mType = mType
        @Suppress("UNCHECKED_CAST")
        return WeeklyHotPlistPresenter(mContext as LifecycleProvider<ActivityEvent>)
    }

    //解析跳转的url连接
    private fun parseHref() {
        // Splits the href on "&" and then "=", so "originPage=search&keyword=dress" becomes
        // {originPage=search, keyword=dress}. A pair with no "=" maps its key to null, and a
        // repeated key keeps its last value.
        val href = intent.getStringExtra("href")?.split("&")?.map {
            val list = it.split("=")
            // getOrNull avoids an index error for a pair without "=". A value that itself contains
            // "=" is cut: "filter=a=b" splits into [filter, a, b] and keeps filter→a.
            list[0] to list.getOrNull(1)
        }?.toMap()
        L.v("handleOriginal $href")
        // Resetting first means an unmatched or missing href leaves the type as NONE and the
        // layout as a grid.
        mType = WeekHotPlistType.NONE
        mIsColumnLine.set(false)//默认为网格模式

        // routePage is used only when originPage is absent or has no value, so
        // "originPage=search&routePage=discount" opens a search list.
        val str = href?.get("originPage") ?: href?.get("routePage")

        str?.let {
            when (it) {
                "weeklyhot" -> {
                    mType = WeekHotPlistType.WEEKLYHOT
                    mIsColumnLine.set(true)//默认为列表模式
                    // No "event" extra means the category entry point is logged, and any event
                    // value means the home entry point.
                    if (intent.getStringExtra("event") == null) {
                        AnalyticsAssistUtil.logEvent("weeklyhot_channel_category")
                    } else {
                        AnalyticsAssistUtil.logEvent("weeklyhot_channel_home")
                    }
                    mCatId =
                        href?.get("catId")
                    mActivityType = href?.get("activityType")
                }
                "activity" -> {
                    // href cannot be null inside this branch because str came from it, which
                    // allows the plain index below. Other pages keep NONE but still read catId and
                    // activityType.
                    if (href?.get("page") == "weeklyHot") {
                        mType = WeekHotPlistType.ACTIVITYNAME
                        mActivityName =
                            href["activityName"]
                    }
                    mCatId =
                        href?.get("catId")
                    mActivityType = href?.get("activityType")
                }
                "activityPlist" -> {
                    mType = WeekHotPlistType.ACTIVITYPLIST
                    mRouSn =
                        href?.get("route_sn")
                    mFilter =
                        href?.get("filter")
                    mProductId =
                        href?.get("topproduct")
                    mCatId =
                        href?.get("catId")
                    mActivityType = href?.get("activityType")
                }
                "search" -> {
                    mType = WeekHotPlistType.SEARCH
                    mKeyCode = href?.get("keyword")
                    // Search reads the category from "cat_id", unlike the other pages, which use
                    // "catId".
                    mCatId = href?.get("cat_id")
                    mActivityType = href?.get("activityType")
                }
                "discount" -> {
                    mType = WeekHotPlistType.DISCOUNT
                    if (intent.getStringExtra("event") == null) {
                        AnalyticsAssistUtil.logEvent("discount_channel_category")
                    } else {
                        AnalyticsAssistUtil.logEvent("discount_channel_home")
                    }
                    mProductId =
                        href?.get("topproduct")
                    mCatId =
                        href?.get("catId")
                    mActivityType = href?.get("activityType")
                }
                else -> {
                }
            }
        }
    }

    //监听横竖屏切换
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the discount and weekly hot lists log a view switch, and every other type logs
        // nothing.
        when (mType) {
            WeekHotPlistType.DISCOUNT -> AnalyticsAssistUtil.logEvent("discount_view_switch_click")
            WeekHotPlistType.WEEKLYHOT -> AnalyticsAssistUtil.logEvent("weeklyhot_view_switch_click")
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val index = intent.getStringExtra("event")
        if (index != null) {
            KlogScreenUtils.logScreen(this, index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared click info only for a banner activity click, so any other click type
        // stays set for later screens.
        if (HomeClickManager.instance.clickType.equals("banner_activity")) {
            HomeClickManager.instance.clickType = ""
            HomeClickManager.instance.clickEvent = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no model exists yet, the result is not passed on.
        mModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Gives the base screen the title bar's back view, or null when the title bar binding is
     * absent.
     */
    override fun getBackItemView(): View? = mBinding.titlebar?.goBack
}
