/*
 * Shows a product list split into category tabs, with a sort popup. doTransaction copies intent
 * extras into the companion fields, picks mType from them and calls request(). request() runs one
 * of three network calls; a successful reply builds one QuickPullLoadFrag page per category in the
 * ViewPager and TabLayout, and stores the sort options in mSortFilter. Picking a sort option
 * through FilterClickEvent sets mOrderParams and calls refreshFragItems, which reloads every added
 * page from the top. The companion fields are shared by every instance of the activity and outlive
 * it.
 */
package com.prirevik.fd.kotlin.module.hot

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CategoryBO
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.convert2Bo
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.BR
import com.prirevik.fd.databinding.ActivityGoodsTabListLayoutBinding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.widget.FDFontTextView
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

//filter + tab 的商品列表
class GoodsFilterTabListAty : BaseUI<ActivityGoodsTabListLayoutBinding>() {
    private val layoutId = R.layout.activity_goods_tab_list_layout
    /**
     * Null until a request succeeds, so tapping sort before then opens no popup.
     */
    var mSortFilter: List<FilterSortBeanWrapper>? = null     //filter_sort

    var mEventList: MutableList<String> = ArrayList()
    /**
     * Read once when the activity is built and sent with the new-arrival and plist requests; the
     * activity-name request does not send it.
     */
    var mCurlanguage: String = LanguageManager.get().getSelectedLanguageValueForWeb()

    init {
        // Must be set here, because onFilterSortClick passes mClickListener with !! to the sort
        // popup.
        mClickListener = FilterClickEvent()
    }

    override fun getLayoutId() = layoutId

    /**
     * Only fragments that are currently added get this; each is scrolled to position 0 first, so
     * the reloaded list shows from the top.
     */
    private fun refreshFragItems() {
        supportFragmentManager.fragments.filterIsInstance<QuickPullLoadFrag>()
            .filter { it.isAdded }.forEach {
                it.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
                it.refresh()
            }
    }

    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        val titlebar = mBinding.titlebar
        AppStyleManager.get().loadAppStyle().observe(this) { style ->
            style?.navigation?.let { navigation ->
                mBinding.titlebar?.setTitlebar(navigation)
            }
        }
        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())
        // Null when the intent has no "title" extra, leaving the title empty.
        titlebar.title?.text = intent.getStringExtra("title")
        titlebar.cartCount?.refreshCartCount()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Login completion refreshes the pages only on devices below API 21.
        if (event.eventType == EventType.fdloginFinish && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.refreshFragItems()
        }
    }

    override fun doTransaction() {
        // Clears any sort order left by an earlier instance, since the companion fields outlive
        // it.
        mOrderParams = null
        mRouteArrayParams = intent.getStringExtra("routeArrayName")
        mActivityName = intent.getStringExtra("activityName")
        // Route array wins over activity name: with both extras present the type is
        // NEWARRIVAL_ACTIVITYPLIST.
        mType = when {
            null != mRouteArrayParams -> QuickPLType.NEWARRIVAL_ACTIVITYPLIST
            null != mActivityName -> QuickPLType.NEWARRIVAL_ACTIVITYNAME
            else -> QuickPLType.NEWARRIVAL_ORIGINAL
        }
        request()
    }

    override fun onResume() {
        super.onResume()

        // The activity types log a screen only when an "event" extra exists, then return; NONE
        // logs nothing.
        when (mType) {
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST,
            QuickPLType.NEWARRIVAL_ACTIVITYNAME -> {
                intent?.getStringExtra("event")?.let {
                    KlogScreenUtils.logActivitiesPage(this, it)
                }
                return
            }
            QuickPLType.NEWARRIVAL_ORIGINAL -> {
                KlogScreenUtils.logNewArrivalsPage(this)
            }
            else -> {

            }
        }
    }

    /**
     * f runs only after a successful reply, before the progress is hidden; on failure error() is
     * called instead.
     */
    fun request(f: (() -> Unit)? = null) {
        when (mType) {
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST -> {
                activityPlistRequest(f)
            }
            QuickPLType.NEWARRIVAL_ACTIVITYNAME -> {
                activityNameRequest(f)
            }
            QuickPLType.NEWARRIVAL_ORIGINAL -> {
                newArrivalRequest(f)
            }
            else -> {

            }
        }
    }

    /**
     * The retry hides the error view only after a reload succeeds; a failed retry calls error()
     * again.
     */
    fun error() {
        showNetError {
            request {
                hideNetError()
            }
        }
    }

    //newarrival-9877
    private fun newArrivalRequest(f: (() -> Unit)?) {
        // Each of the three requests shows progress and hides it on every path: success, null
        // category and failure.
        showProgress()
        KApi.instance.getNetPageService().getNewArrivalPlist(
            mCurlanguage, "9877", null, null
        ).runWithContext(mContext, ActivityEvent.DESTROY, { code, msg ->
            error()
            hideProgress()
        }) {
            // A reply without categories ends quietly: no tabs are built and no error is shown.
            val category = it.category ?: run {
                hideProgress()
                return@runWithContext
            }
            initTab(category.convert2Bo())
            mSortFilter = it.filter?.convert2wrapper(3)
            // With more than three options, the default order becomes the param of the fourth one:
            // five options give mSortFilter[3].bean.param, three leave mOrderParams null.
            if ((mSortFilter?.size ?: 0) > 3) {
                mOrderParams = mSortFilter?.get(3)?.bean?.param
            }
            f?.invoke()
            hideProgress()
        }
    }

    //plist
    private fun activityPlistRequest(f: (() -> Unit)?) {
        showProgress()
        // The !! relies on doTransaction, which picks this type only when mRouteArrayParams is
        // non-null.
        KApi.instance.getNetPageService().getActivityPlist1(
            mCurlanguage, mRouteArrayParams!!, null
        ).runWithContext(mContext, ActivityEvent.DESTROY, { code, msg ->
            error()
            hideProgress()
        }) {
            val category = it.category ?: run {
                hideProgress()
                return@runWithContext
            }
            // This reply's categories are already CategoryBO, unlike the new-arrival reply, which
            // goes through convert2Bo.
            initTab(category)
            mSortFilter = it.filter_sort?.convert2wrapper(0)
            f?.invoke()
            hideProgress()
        }
    }

    private fun activityNameRequest(f: (() -> Unit)?) {
        showProgress()
        // Sends only the activity name, with no language.
        KApi.instance.getNetPageService().getActivityPlistByActivityName(
            activityName = mActivityName!!
        ).runWithContext(mContext, ActivityEvent.DESTROY, { code, msg ->
            error()
            hideProgress()
        }) {
            val category = it.category ?: run {
                hideProgress()
                return@runWithContext
            }
            initTab(category)
            mSortFilter = it.filter_sort?.convert2wrapper(0)
            f?.invoke()
            hideProgress()
        }
    }

    private fun initTab(datas: List<CategoryBO>) {
        val fraglist = datas.map {
            // Arguments go in the order route_sn, filter, event, with missing values as empty
            // strings, after the ordinal of mType.
            val args = arrayOf(it.route_sn ?: "", it.filter ?: "", it.event ?: "")
            QuickPullLoadFrag.newInstance(mType.ordinal, *args)
        }
        // Page titles come from the same category list, so tab i matches page i.
        val adp = VpFragStateAdp(supportFragmentManager, fraglist, datas.map { it.title })
        // Keeps up to three pages on each side of the current one alive.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter = adp
        val layout = mBinding.tabLayout
        layout.tabMode = TabLayout.MODE_SCROLLABLE
        layout.setupWithViewPager(mBinding.viewpager)
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting a tab logs the same event as selecting it; a null tab counts as
                // index 0.
                onTabItemSelect(tab?.position ?: 0, datas)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabItemSelect(tab.position, datas)
            }

        })
        // The range includes tabCount itself; getTabAt returns null there and the loop skips it.
        for (i in 0..layout.tabCount) {
            val tab = layout.getTabAt(i) ?: continue
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.item_common_tab_layout_tv_layout, null, false)
            val tv = tabView?.findViewById<FDFontTextView>(R.id.tab_tv)
            tv?.text = datas[i].title
            tab.customView = tabView
            tab.customView?.let {
                (it.parent as View).tag = i
            }
        }
    }

    /**
     * 选中了顶部的 Tab[index]item时
     * @param index
     * @param datas
     */
    fun onTabItemSelect(index: Int, datas: List<CategoryBO>) {
        // The index check covers an empty list or a stale position. An event "Dress" logs
        // "newarrivals_tag_dress_click"; a null event puts "null" into the name.
        if (index in datas.indices) {
            AnalyticsAssistUtil.logEvent("newarrivals_tag_${datas[index].event?.lowercase(Locale.US)}_click")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the home click record only when it came from "banner_activity".
        if (HomeClickManager.instance.clickType.equals("banner_activity")) {
            HomeClickManager.instance.clickType = ""
            HomeClickManager.instance.clickEvent = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refreshes the pages for request code 51 when the user is logged in, whatever the result
        // code.
        if (requestCode == 51 && UserInfoManager.get().isLoginIn) {
            this.refreshFragItems()
        }
    }

    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }

    //sort filter
    inner class FilterClickEvent : BaseAdapter.ClickListener() {
        /**
         * The popup is skipped while the activity is finishing; only NEWARRIVAL_ORIGINAL logs the
         * sort tap.
         */
        fun onFilterSortClick(v: View) {
            L.v("GoodsFilterTabListAty onFilterSortClick ")
            mSortFilter?.let {
                val sortPw =
                    DialogFactory.createSortPw(mContext, it, mClickListener!!)
                if (!mContext.isFinishing) {
                    sortPw.showAsDropDownAdaptation(v)
                }
            }
            when (mType) {
                QuickPLType.NEWARRIVAL_ACTIVITYPLIST -> {

                }
                QuickPLType.NEWARRIVAL_ACTIVITYNAME -> {

                }
                QuickPLType.NEWARRIVAL_ORIGINAL -> {
                    AnalyticsAssistUtil.logEvent("newarrivals_sorts_click")
                }
                else -> {

                }
            }
        }

        fun onSortItemClick(type: String, pos: Int) {
            // Does nothing at all while the sort options are still null.
            mSortFilter?.apply {
                //埋点
                if (pos in this.indices) {
                    // The analytics event depends on the tapped option's param: position 1 holding
                    // "orderby3" logs newarrivals_sorts_price_ltoh_click. An unknown param or
                    // out-of-range pos logs nothing, but the order is still applied.
                    val s = this[pos].bean?.param ?: ""
                    when (s) {
                        "recommend" -> {//推荐
                            L.d("LogEvent", "newarrivals_sorts_recommended_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_recommended_click")
                        }
                        "orderby3" -> {//价格由低到高
                            L.d("LogEvent", "newarrivals_sorts_price_ltoh_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_price_ltoh_click")
                        }
                        "orderby4" -> {//价格由高到低
                            L.d("LogEvent", "newarrivals_sorts_price_htol_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_price_htol_click")
                        }
                        "new-arrival" -> { //新品优先
                            L.d("LogEvent", "newarrivals_sorts_newarrival_click")
                            AnalyticsAssistUtil.logEvent("newarrivals_sorts_newarrival_click")
                        }
                    }
                }
                L.v("GoodsFilterTabListAty onSortItemClick $type")
                // The order stored is the passed type, not the option's param, and every added
                // page is then reloaded.
                mOrderParams = type
                this@GoodsFilterTabListAty.refreshFragItems()
            }
        }
    }

    /**
     * Set by doTransaction and sortClick, and shared by all instances of this activity.
     */
    companion object {
        var mRouteArrayParams: String? = null
        var mOrderParams: String? = null
        var mActivityName: String? = null
        /**
         * Stays NONE until doTransaction runs; in that state request() and onResume do nothing.
         */
        var mType = QuickPLType.NONE
    }
}
