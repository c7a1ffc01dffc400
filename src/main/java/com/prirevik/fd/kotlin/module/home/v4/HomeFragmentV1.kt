/*
 * Drives the home screen. It first reads a cached category list from a file, builds a tab pager
 * from it and reads cached home content. Whether or not the cache parses, it then requests the
 * categories from the network. A network result rebuilds the tabs and cache when it differs or a
 * refresh is forced, and then chains into the home-content, activity-dialog and tips requests.
 * Failures go through a counter that retries after a delay up to a limit, then shows an empty view
 * if no cached content was shown. A fetched tips model can show a top banner through two timers,
 * gated by mInit, mFirstTabClick, the resumed state and the host's checked navigation position.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.prirevik.common.util.ActivityUtil
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentHomeBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.home.ActivityDialogViewModel
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.kotlin.module.home.repository.HomeRepository
import com.prirevik.fd.manager.HomeNotificationManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.main.MainViewModel
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.RtlImageView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class HomeFragmentV1 : BaseFragment<FragmentHomeBinding>() {

    companion object {
        /**
         * Delay in milliseconds between scheduling the banner and showing it (3 s).
         */
        const val NOTIFICATION_TRIGGER_TIME = 3000L
        /**
         * Time in milliseconds the banner stays before its slide-out animation starts (5 s).
         */
        const val NOTIFICATION_STAY_TIME = 5000L
    }

    /**
     * Scoped to the host activity, so the same instance is shared with the activity and its other
     * fragments; it is bound to the layout as vm.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped, so its dialogDataRequested flag survives category reloads and keeps the
     * dialog request from repeating once one succeeded.
     */
    private val dialogViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ActivityDialogViewModel::class.java)
    }

    /**
     * Latest tips result; null until getIndexTips returns, and a null or empty tipsType means no
     * banner may be scheduled.
     */
    private var mHomeIndexTipsModel: HomeIndexTipsModel? = null
    /**
     * Non-null once a banner show is scheduled; startTimerSchedule refuses to schedule again until
     * clearNotificationStatus or onDestroy nulls it.
     */
    private var mTimer: Timer? = null
    private var mNotificationOutTimer: Timer? = null

    /**
     * While true the banner may still appear; onPause and tabClickChanged set it false, and a
     * login event sets it back to true.
     */
    @Volatile
    var mInit = true

    /**
     * Last category list from cache or network; getHomeCategory compares it with each fresh result
     * using the model's equals to decide whether to rebuild tabs.
     */
    var mCategoryListModel: HomeCategoryListModel? = null
    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null
    /**
     * Consumed by the first tabClickChanged call at position 0; reset to true on login.
     */
    private var mFirstTabClick = true
    /**
     * Set only when the adapter creates the fragment for position 0; updateView does nothing while
     * it is still null.
     */
    var mHomePageFragment: HomeSortFragmentV2? = null
    /**
     * Built on first use from viewLifecycleOwner, so the first request must come after the view
     * exists.
     */
    private val mHomeRepository by lazy { HomeRepository(viewLifecycleOwner.lifecycleScope) }

    /**
     * True until cached home content has been parsed; showEmptyView only shows its error page
     * while this is true.
     */
    private var isCacheDataEmpty = true

    override fun getLayoutResId() = R.layout.fragment_home
    /**
     * 请求失败累计次数
     */
    private var mRequestCount = 1
    /**
     * 最多请求失败次数
     */
    private var mRequestEnableNum = 3
    /**
     * 请求失败时间间隔
     */
    private val perRequestDelay = 3 * 1000L
    /**
     * 处理请求失败逻辑的handle
     */
    private val mHandle by lazy {
        // Runs the delayed retries; onDestroy removes its pending callbacks.
        Handler()
    }

    /**
     * Both bars are passed to ImmersionBar as title bars. The cache read starts before the view
     * model is bound, since its result arrives asynchronously on the main thread.
     */
    override fun doTransaction() {
        ImmersionBar.setTitleBar(activity, mBinding.placeHolder)
        ImmersionBar.setTitleBar(activity, mBinding.topNotificationLayout)

        //缓存及页面加载提速
        readHomeCategoryCache()

        mBinding.vm = mViewModel
        // Lets LiveData in the bound layout update the views for this fragment's lifecycle.
        mBinding.lifecycleOwner = this

        mBinding.etSearchContent.setShowSearchIcon(true)
        mBinding.etSearchContent.setOnClickListener {
            StatisticServices.instance.homeStatisticService.trackClick("search")
            activity ?. let {
                KActivityUtils.toSearchTagsAty(it)
            }
        }
        mBinding.signupIv.setOnClickListener {
            // Turns off the sign-up tips flag before tracking and opening the rewards screen.
            SPUtils.putBoolean("show_signup_tips", false)
            (activity as? MainActivity) ?. run {
                HomeTrackManager.trackRightCheckInButtonClickEvent(screenReferrer, uri())
            }
            KActivityUtils.toRewardsActivity(mContext)
        }

        (activity as? MainActivity) ?. run {
            // Fires once per doTransaction call, only when hosted by MainActivity.
            HomeTrackManager.trackNavigationImpressionEvent(screenReferrer, uri())
        }
    }

    private fun logCartData(cartGoodsData : CartGoodsData?){
        L.e(TAG, "购物车中的商品数据为: $cartGoodsData")
    }

    /**
     * The banner is resumed only in the init phase, with a non-empty tips type and the home
     * position checked; startTimerSchedule ignores the call if a timer already exists. Any other
     * case hides the banner and cancels both timers.
     */
    override fun onResume() {
        super.onResume()
        if (mInit && !mHomeIndexTipsModel ?. tipsType.isNullOrEmpty() && homeChecked()) {
            startTimerSchedule()
        } else {
            clearNotificationStatus()
        }
    }

    /**
     * The file is read on an io thread and delivered on the main thread. Non-empty cached
     * categories build the tabs and trigger the content-cache read. The finally block and onError1
     * make sure the network category request starts in every outcome, including a parse exception.
     */
    private fun readHomeCategoryCache() {
        KFileUtils.asynReadCache("home_category_cache")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<String>() {
                    override fun onNext1(paramT: String) {
                        L.v("asynReadCache $paramT")
                        try {
                            // Gson returns null for empty input, which leaves mCategoryListModel
                            // null, so the later network result always differs and rebuilds the
                            // tabs.
                            val model = KApi.gson.fromJson(paramT, HomeCategoryListModel::class.java)
                            mCategoryListModel = model
                            if(model?.categoryList?.isNotEmpty() == true){
                                //设置tabLayout
                                setupTabLayout(model.categoryList)
                                readHomeCache()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            getHomeCategory()
                        }
                    }

                    override fun onError1(code: Int, msg: String) {
                        getHomeCategory()
                    }
                })
    }

    //读缓存
    private fun readHomeCache() {
        // A non-empty read marks the cache as present and refreshes the views; a parse failure
        // marks it empty again. An empty read with no network shows the network-error page, whose
        // retry forces a category reload.
        KFileUtils.asynReadCache("home_cache_v4.txt")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<String>() {
                    override fun onNext1(paramT: String) {
                        L.v("asynReadCache $paramT")
                        if (paramT.isNotEmpty()) {
                            isCacheDataEmpty = false
                            try {
                                val responseArray = KApi.gson.fromJson(paramT, Array<HomeFragmentData>::class.java)
                                // Cached text "[]" marks the cache present, then refreshData gets
                                // an empty list and calls showEmptyView, which shows nothing
                                // because isCacheDataEmpty is now false.
                                refreshData(responseArray?.toList())
                            } catch (e: JsonSyntaxException) {
                                isCacheDataEmpty = true
                                e.printStackTrace()
                            }
                        } else {
                            isCacheDataEmpty = true
                            if (!CommonUtil.isNetworkAvailable()) {
                                NODataUtil.show(mBinding.rootContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                                    override fun onNetClick() {
                                        getHomeCategory(true)
                                    }
                                })
                            }
                        }
                    }

                    // Read errors are ignored here; the category request already started by
                    // readHomeCategoryCache covers the network path.
                    override fun onError1(code: Int, msg: String) {
                    }
                })
    }



    /**
     * Needs three guards: the notification manager accepts the tips type, no timer exists yet, and
     * signInCheck passes. The TimerTask runs on the timer's own thread, so it hops to the UI
     * thread and reads mHomeIndexTipsModel as it is when the timer fires, not when it was
     * scheduled.
     */
    private fun startTimerSchedule() {
        if (HomeNotificationManager.isShowNotification(mHomeIndexTipsModel ?. tipsType) && mTimer == null && signInCheck()) {
            Timer().also {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        mContext.runOnUiThread {
                            mHomeIndexTipsModel ?. let {
                                handleNotificationLayout(it)
                            }
                        }
                    }
                }, NOTIFICATION_TRIGGER_TIME)
                // Keeping the timer makes later calls no-ops until it is cleared.
                mTimer = it
            }
        }
    }

    /**
     * Fills and shows the banner. Type has_soon_expire_coupon gets the coupon icon and every other
     * type the points icon. A click opens href, or an empty string if it is null, and reports the
     * type to the notification manager. The type is saved after the slide-in starts.
     */
    private fun handleNotificationLayout(homeIndexTipsModel: HomeIndexTipsModel) {
        // Captured once, so the click listener uses the activity attached when the banner was
        // shown.
        val activity = this.activity
        mBinding.topNotificationLayout.visibility = View.VISIBLE
        mBinding.topNotificationLayout.findViewById<RtlImageView>(R.id.notification_type_icon).setImageResource(if ("has_soon_expire_coupon" == homeIndexTipsModel.tipsType)
            R.drawable.home_top_notification_coupon
        else
            R.drawable.home_top_notification_point)
        mBinding.topNotificationLayout.findViewById<FDFontTextView>(R.id.notification_title).text = homeIndexTipsModel.title
        mBinding.topNotificationLayout.findViewById<FDFontTextView>(R.id.notification_content).text = homeIndexTipsModel.content

        mBinding.topNotificationLayout.setOnClickListener {
            RouteManager.parseHref(mContext, homeIndexTipsModel.href ?: "")
            HomeNotificationManager.adjustSaveData(homeIndexTipsModel.tipsType)
            (activity as? MainActivity) ?. run {
                HomeTrackManager.trackTopMessageClickEvent(screenReferrer, uri(), homeIndexTipsModel.getElementNameFromType())
            }
        }
        startInNotificationLayoutAnimation()
        HomeNotificationManager.saveNotification(homeIndexTipsModel.tipsType)

        (activity as? MainActivity) ?. run {
            HomeTrackManager.trackTopMessageImpressionEvent(screenReferrer, uri(), homeIndexTipsModel.getElementNameFromType())
        }
    }

    /**
     * Starts the slide-in, then a second timer calls the slide-out on the UI thread after
     * NOTIFICATION_STAY_TIME.
     */
    private fun startInNotificationLayoutAnimation() {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_top_in)
        mBinding.topNotificationLayout.startAnimation(animation)
        Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    mContext.runOnUiThread {
                        startOutNotificationLayoutAnimation()
                    }
                }
            }, NOTIFICATION_STAY_TIME)
            // Kept so clearNotificationStatus and onDestroy can cancel a pending slide-out.
            mNotificationOutTimer = it
        }
    }

    /**
     * Only animates; visibility is left as handleNotificationLayout set it until
     * clearNotificationStatus hides the layout.
     */
    private fun startOutNotificationLayoutAnimation() {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_top_out)
        mBinding.topNotificationLayout.startAnimation(animation)
    }

    /**
     * Builds a new adapter and replaces the pager's adapter on each call. Position 0 always gets a
     * HomeSortFragmentV2, which is stored for updateView. Other positions get a
     * HomeCategoryFragment named from title_en; for example "Women" gives "homepage_Women", and a
     * null title_en gives "homepage_null" through the string template.
     */
    internal fun setupTabLayout(list: List<HomeCategoryModel>) {
        mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(childFragmentManager) {
            override fun createFragment(data: HomeCategoryModel, position: Int): Fragment {
                // The tab impression is tracked when the adapter creates the fragment, not when
                // the tab is shown.
                StatisticServices.instance.homeStatisticService.trackImpression("tab", list[position].title_en ?: "")
                return if(position == 0){
                    HomeSortFragmentV2 ().also {
                        mHomePageFragment = it
                    }
                }else {
                    HomeCategoryFragment.getInstance(data.routeSn
                            ?: "", "homepage_${list[position].title_en}")
                }
            }

            // Existing category fragments are refreshed with the model now at their position
            // instead of being recreated.
            override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
                if (fragment is HomeCategoryFragment) {
                    fragment.refreshPage(list[position])
                }
            }
        }
        mPagerAdapter ?. addAll(list)
        mBinding.viewPager.adapter = mPagerAdapter

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // With a single category the strip is hidden, though the pager still shows that one page.
        mBinding.tabLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        // Selecting or reselecting bolds the title and shows the indicator; unselecting switches
        // to the medium font and hides it.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView ?. tag?.let {
                    if (it is ItemCommonProductsTabLayoutAdapterBinding) {
                        it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                        it.vIndicate.visibility = View.GONE
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                handleTabSelected(tab)
            }
        })
        // Replaces each tab's view with an inflated binding stored as the view's tag, which the
        // listeners above use to restyle it. The initial fonts here depend on whether the tab is
        // selected.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)

            tab?.let {
                val binding: ItemCommonProductsTabLayoutAdapterBinding = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.item_common_products_tab_layout_adapter, null, false)
                binding.tvTitle.text = list[i].title ?: ""
                binding.tvTitle.setTypeface(CommonUtil.getText(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial))

                binding.tvTitle.isSelected = tab.isSelected
                binding.vIndicate.visibility = if (tab.isSelected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener(object : View.OnClickListener{
                    // Captures the tab's index so each click listener moves the pager to its own
                    // page.
                    private val mCurrentIndex = i
                    override fun onClick(v: View?) {
                        mBinding.viewPager.currentItem = mCurrentIndex
                        StatisticServices.instance.homeStatisticService.trackClick("tab", list[mCurrentIndex].title_en ?: "")
                    }
                })
                it.customView = binding.root
                it.customView?.let { customView ->
                    (customView.parent as View).setPadding(0, 0, 0, 0)
                    customView.tag = binding
                }
            }
        }
        // Selecting the first tab styles it through onTabSelected, or through onTabReselected if
        // it was already selected.
        val firstTab = mBinding.tabLayout.getTabAt(0)
        firstTab?.let {
            it.select()
        }
        // Posted so it runs after layout. In right-to-left layouts the strip jumps without
        // animation to its right end, where the first tab sits.
        if (CommonUtil.isRtl(Utils.getApp())) {
            mBinding.tabLayout.post {
                mBinding.tabLayout.isSmoothScrollingEnabled = false
                mBinding.tabLayout.fullScroll(View.FOCUS_RIGHT)
                mBinding.tabLayout.isSmoothScrollingEnabled = true
            }
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        tab?.customView ?. tag?.let {
            if (it is ItemCommonProductsTabLayoutAdapterBinding) {
                it.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_bold))
                it.vIndicate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Failures go to handleRequestError. A non-empty result replaces the model, cache and tabs
     * only when forced or different. Content is still requested for the first category, so an
     * unchanged list keeps its tabs but still refreshes. An empty category list does nothing
     * further.
     */
    internal fun getHomeCategory(forceRefresh: Boolean = false){
        mHomeRepository.getHomeCategory(::handleRequestError){ resultBody ->
            if (resultBody.categoryList?.isNotEmpty() == true) {
                if (forceRefresh || mCategoryListModel != resultBody) {
                    mCategoryListModel = resultBody
                    KFileUtils.aysnWriteCache(
                            JSONUtils.object2JSON(resultBody),
                            "home_category_cache")
                    setupTabLayout(resultBody.categoryList)
                }
                // Uses the first category's routeSn, or an empty string when it is null.
                getIndexInfo(resultBody.categoryList[0].routeSn?:"")
            }
        }
    }

    /**
     * The dialog request is skipped once one has succeeded. A failure posts true to the disable
     * LiveData and leaves the flag false, so the next call tries again. Home content and tips are
     * then requested in parallel, and tips do not wait for the content result.
     */
    internal fun getIndexInfo(routeSn: String) {
        if(!dialogViewModel.dialogDataRequested){
            mHomeRepository.getActivityDialogInfo(
                { dialogViewModel.activityDialogDataDisableLiveData.postValue(true) }
            ) {
                dialogViewModel.dialogDataRequested = true
                dialogViewModel.activityInfo = it
                dialogViewModel.loadActivityDialog(mContext)
            }
        }
        // True only when the stored email contains "@tetx"; a missing email gives false, so 0 is
        // sent.
        val isTest = SPUtils.getString("user_email")?.contains("@tetx") == true
        mHomeRepository.getHomeInfoV4(if (isTest) 1 else 0, routeSn, {
            // Error code 10000 is logged to Firebase and statistics as a timeout before the usual
            // retry handling.
            if (it.code == 10000) {
                FirebaseAnalyticsAssist.getInstance().logEvent("timeout")
                StatisticServices.instance.homeStatisticService.trackClick("timeout")
            }
            handleRequestError()
        }){ responseData ->
            if (responseData?.isNotEmpty() == true) {
                KFileUtils.aysnWriteCache(
                        JSONUtils.object2JSON(responseData),
                        "home_cache_v4.txt")
            }
            // Called even for a null or empty response, so that refreshData can fall back to the
            // empty view.
            refreshData(responseData)
        }
        getIndexTips()
    }

    private fun getIndexTips() {
        // Stores the result first, so onResume and tabClickChanged can schedule the banner later
        // if the conditions fail now.
        mHomeRepository.getIndexTips { result ->
            mHomeIndexTipsModel = result
            // Besides the onResume conditions, the fragment must be resumed and MainActivity must
            // be on top, so tips arriving while another screen is open do not start the timer.
            if (!mHomeIndexTipsModel?.tipsType.isNullOrEmpty() && mInit && isResumed && topActivityIsMainActivity() && homeChecked()) {
                startTimerSchedule()
            }
        }
    }

    private fun topActivityIsMainActivity(): Boolean {
        return ActivityUtil.getTopActivity() is MainActivity
    }

    /**
     * 处理请求失败的逻辑
     */
    private fun handleRequestError() {
        // Past the limit it stops retrying and shows the empty view; otherwise it schedules
        // another category request after perRequestDelay.
        if (mRequestCount > mRequestEnableNum) {
            showEmptyView()
        } else {
            mRequestCount++
            mHandle.postDelayed({
                getHomeCategory()
            }, perRequestDelay)
        }
    }

    private fun showEmptyView() {
        // Shown only when no cached content is on screen. Its button restarts from the cache read,
        // which then requests the categories again.
        if (isCacheDataEmpty) {
            NODataUtil.show(mBinding.rootContainer, R.layout.include_error_noitem_with_button_layout, object : ClickEvent() {
                override fun onEmptyClick() {
                    readHomeCategoryCache()
                }
            })
        }
    }

    /**
     * Null or empty data falls back to the empty view. Otherwise the error page is dismissed and
     * the list is stored in the HomeDataCache singleton before the first tab is told to refresh.
     */
    private fun refreshData(data: List<HomeFragmentData>?) {
        if (data == null || data.isEmpty()) {
            showEmptyView()
        } else {
            NODataUtil.dismiss(mBinding.rootContainer)
            HomeDataCache.getInstance().homeFragmentData = data
            updateView()
        }
    }

    private fun updateView() {
        // Passes only a config; the content itself is stored in HomeDataCache.
        mHomePageFragment?.refreshData(HomeConfig(null, "", 0))
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Country, currency and language switches force a reload, so the tabs rebuild even if
            // the list is unchanged.
            EventType.switchCountry, EventType.switchCurrency, EventType.switchLanguage -> {
                getHomeCategory(true)
            }
            //登录、退出登录时重新加载首页分类
            EventType.FdLoginIn, EventType.FdLoingOut -> {
                getHomeCategory(true)
                // Only login restarts the banner cycle, by resetting both flags and fetching tips
                // again; logout only reloads the categories.
                if(event.eventType == EventType.FdLoginIn){
                    mFirstTabClick = true
                    mInit = true
                    getIndexTips()
                }
            }
            else -> {
            }
        }
    }

    private fun checkTopRightSign() {
        mBinding.signupIv.setImageResource(R.drawable.icon_signup)
        val activity = this.activity
        if (UserInfoManager.get().isCheckIn) {
            mBinding.signupIv.visibility = View.VISIBLE
            mBinding.rivSignupAnim.visibility = View.GONE
        } else {
            mBinding.signupIv.visibility = View.INVISIBLE
            mBinding.rivSignupAnim.visibility = View.VISIBLE
            if (!mBinding.rivSignupAnim.isAnimating) {
                mBinding.rivSignupAnim.setAnimation("anim_sign.json")
                mBinding.rivSignupAnim.playAnimation()
            }
            mBinding.rivSignupAnim.setOnClickListener {
                (activity as? MainActivity)?.run {
                    HomeTrackManager.trackRightCheckInButtonClickEvent(screenReferrer, uri())
                }
                KActivityUtils.toRewardsActivity(mContext)
            }
        }
    }

    /**
     * Nulling both timers after cancelling lets startTimerSchedule schedule a new banner later.
     */
    private fun clearNotificationStatus() {
        mBinding.topNotificationLayout.clearAnimation()
        mBinding.topNotificationLayout.visibility = View.GONE
        mTimer ?. cancel()
        mTimer = null
        mNotificationOutTimer ?. cancel()
        mNotificationOutTimer = null
    }

    /**
     * The first call at position 0 may schedule the banner and consumes the flag; every later call
     * ends the init phase and clears the banner. For example, positions 0 then 2 schedule, then
     * clear. A first call at 2 matches neither branch and leaves the flag set.
     */
    fun tabClickChanged(position: Int) {
        if (mFirstTabClick && position == 0) {
            if (mInit && !mHomeIndexTipsModel ?. tipsType.isNullOrEmpty() && homeChecked()) {
                startTimerSchedule()
            }
            mFirstTabClick = false
        } else if (!mFirstTabClick) {
            mInit = false
            clearNotificationStatus()
        }
    }

    private fun homeChecked(): Boolean {
        // True only when the host is MainActivity and its navigation reports position 0 as
        // checked.
        return activity is MainActivity && (activity as MainActivity).isCheckedFromPosition(0)
    }

    private fun signInCheck(): Boolean {
        // A coupon tip passes regardless of check-in, and any other non-empty type passes only
        // while the user has not checked in. An empty type always fails.
        return !mHomeIndexTipsModel ?. tipsType.isNullOrEmpty() && ("has_soon_expire_coupon" == mHomeIndexTipsModel ?. tipsType || !UserInfoManager.get().isCheckIn)
    }

    override fun onPause() {
        // Pausing on the home position ends the init phase, unless OpenScreenAdvertiseActivity is
        // in the stack, so a pause caused by that screen keeps the banner eligible.
        if (mInit && !ActivityUtil.isActivityExistsInStack(OpenScreenAdvertiseActivity::class.java) && homeChecked()) {
            mInit = false
        }
        super.onPause()
    }

    /**
     * Cancels both timers and removes pending retries, so no banner callback or category request
     * runs after destruction.
     */
    override fun onDestroy() {
        mTimer ?. cancel()
        mTimer = null
        mNotificationOutTimer ?. cancel()
        mNotificationOutTimer = null
        mHandle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
