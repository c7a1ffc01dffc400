/*
 * Hosts the app's four bottom-navigation tabs (home, category, cart, account) and the work that
 * runs once the main screen starts. The HOME_TAB_* indices address three parallel arrays: the
 * fragment list, the nav buttons and the tag strings. Checking a nav button goes through the
 * listener set in initNavigationBar. That listener tracks the click, then calls
 * onNavigationCheckedChanged, which records the tab for analytics and uri() and swaps the visible
 * fragment. Start-up work in doTransaction and initView loads remote style, the bag count, the
 * check-in status and a one-time coupon popup. Later MessageEvents and network changes re-run
 * parts of that loading.
 */
package com.prirevik.fd.module.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.AppUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.AppStyle
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.TabbarItem
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityMainBinding
import com.prirevik.fd.hawk.Hawk
import com.prirevik.fd.hawk.SimpleCallBackAsyn
import com.prirevik.fd.kotlin.module.account.AccountFragment
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartFragment
import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.FirebaseABTestManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.category.v4.CategoryFragmentV4
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.module.main.repository.AppCurrencyRepository
import com.prirevik.fd.module.main.repository.MainRepository
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.video.FDVideoConfig
import com.prirevik.fd.widget.NavItemButton
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.vv.perflib.StartupMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/index")
open class MainActivity : BaseUI<ActivityMainBinding>(),NewZoneAndHomeStickContract {


    /**
     * The constants are shared indices into mFragments, mRadioButtons and mTags, so all three must
     * keep this order.
     */
    companion object {
        //首页规格
        const val HOME_TAB_HOME = 0
        const val HOME_TAB_CATEGORY = 1
        const val HOME_TAB_CART = 2
        const val HOME_TAB_ACCOUNT = 3
    }

    /**
     * Set and read only through the NewZoneAndHomeStickContract overrides below;
     * dispatchTouchEvent uses it to decide whether to hand vertical drags to the sort list.
     */
    private var isBestSellingToTop: Boolean = false
    private var mHomeSortRecyclerView: RecyclerView? = null
    /**
     * Index of the fragment being shown; onResume, onFragmentResult and dispatchTouchEvent use it.
     * It is updated in onNavigationCheckedChanged right after trackSelected.
     */
    private var mCurrentTab: Int = 0


    /**
     * Banner from the latest index popup response; it is null when the response was null or had no
     * banner.
     */
    private var mIndexCouponBanner: IndexCouponBanner? = null
    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is set exits
     * the app.
     */
    private var mIsAppExit = false
    /**
     * Tab last passed to trackSelected. uri() reads it, and trackSelected compares it with the new
     * tab to build the screen referrer.
     */
    var mSelectTab: Int = 0
    /**
     * While true, dispatchTouchEvent consumes every ACTION_MOVE before any child sees it; only
     * showBottomHolder changes it.
     */
    private var showHolder = false

    /**
     * A fixed list of four instances that is never changed here. Each fragment is added to the
     * container the first time its tab is chosen, and after that it is only hidden or shown.
     */
    private val mFragments =
        arrayListOf<BaseFragment<*>>(

            HomeFragmentV1(),
            CategoryFragmentV4(),
            CartFragment(),
            AccountFragment()
        )

    /**
     * 底部导航按钮
     */
    private val mRadioButtons: Array<NavItemButton> by lazy {
        // The button order must match mFragments. initNavigationBar relies on indexOf(buttonView)
        // to find which fragment to show.
        arrayOf(
            mBinding.rbHome,
            mBinding.rbCategory,
            mBinding.rbCart,
            mBinding.rbAccount
        )
    }

    /**
     * Cleared before the popup request is sent, so each activity instance fetches the index popup
     * at most once.
     */
    @Volatile
    private var mShouldRequestCouponData = true
    /**
     * In the code here, only its size is used, to bound the select_tab extra in onNewIntent.
     */
    private val mTags = intArrayOf(
        R.string.navi_bar_home,
        R.string.navi_bar_category,
        R.string.app_cart,
        R.string.navi_bar_account
    )

    /**
     * Temporary holder that trackSelected fills with the previous tab's page name before copying
     * it to screenReferrer.
     */
    private var mCurScreenReferrer: String = ""

    /**
     * Coupons shown by the main coupon dialog. The popup callback clears and refills it, and the
     * newcomerBanner event reuses whatever it holds.
     */
    private val mIndexCoupon = ArrayList<BaseRecyclerViewModel>() //首页直接弹出的

    private val mViewModel: MainViewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    private val mMainRepository: MainRepository by lazy {
        MainRepository(lifecycleScope)
    }

    private val mLoginRepository: LoginRepository by lazy {
        LoginRepository(lifecycleScope)
    }

    private val mCurrencyRepository: AppCurrencyRepository by lazy {
        AppCurrencyRepository(lifecycleScope)
    }

    /**
     * Delay in milliseconds before the payment A/B test request in doTransaction.
     */
    private val perRequestDelay = 3000L

    private val mHandle: Handler by lazy {
        Handler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupMonitor.hotStart()
    }

    /**
     * Back never reaches super.onKeyDown; appExit alone decides between showing the toast and
     * exiting.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                appExit()
                false
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Reads the private frame-metrics aggregator of Firebase Performance's AppStateMonitor through
     * reflection and appends an entry to its first metrics array.
     */
    override fun onStop() {
        // The class and field are looked up by name, so if either is missing, or the cast fails,
        // the exception is printed and ignored.
        try {
            val clazz: Class<*> =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = clazz.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val frameMetricsAggregator = field[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val arrays = frameMetricsAggregator.metrics
            if (arrays != null && arrays.size > 0) {
                if (arrays[0] != null) {
                    val sparseIntArray = arrays[0]
                    sparseIntArray?.append(1, 5 * sparseIntArray.size())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the try/catch, so the normal stop path happens even when the reflection
        // fails.
        super.onStop()
    }

    //退出app
    private fun appExit() {
        if (!mIsAppExit) {
            mIsAppExit = true
            CommonUtil.ToastS(FDApplication.getInstance().getString(R.string.double_click_exit_app))
            // The reset is posted on the decor view, so two presses must fall within 2000 ms to
            // exit.
            this.window.decorView.postDelayed({ mIsAppExit = false }, 2000)
        } else {
            AppUtils.exitApp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Runs the main screen's start-up work: clearing two stored coupon keys, analytics setup, the
     * daily notification-status event, and observers for app style, bag count and check-in tips.
     * It also starts the copywriting, check-in, open-screen and switch requests, and a delayed A/B
     * test request.
     */
    override fun doTransaction() {


        MMKV.defaultMMKV().removeValuesForKeys(
            arrayOf(
                "key_coupon_activity_close",
                "key_coupon_activity_trigger_time"
            )
        )

        FirebaseAnalyticsAssist.getInstance().init(this)
        CommonUtil.setAndroidIdForAppsflyer(this)

        // 仅在 Android 6 (API 级别 23) 以下读取 IMEI
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // This call is reached only on devices below Android 6 (API 23).
            CommonUtil.setImeiForAppsflyer(this)
        }
        FirebaseABTestManager.instance.fetchRemoteParams()
        KeyboardUtils.hideSoftInput(this)

        //1、判断通知权限是否被手动打开
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        val date = Date()
        val todayTime = format.format(date)

        // The stored value is the last day, as a yyyyMMdd string, on which the notification status
        // was logged. The empty default makes the first run always log.
        val checkNotice = KSPUtils.getData("notice_sys_status", "") as String
        // Logging happens only when today's string differs from the stored one, so repeated
        // launches on the same day log nothing more.
        if (!TextUtils.equals(todayTime, checkNotice)){ //一天一次
            KSPUtils.saveData("notice_sys_status", todayTime)
            if (CommonUtil.checkNotificationEnable(this)) {
                AnalyticsAssistUtil.logEvent("notice_sys_on")
            } else {
                AnalyticsAssistUtil.logEvent("notice_sys_off")
            }
        }




        AppStyleManager.get().loadAppStyle().observe(this, Observer {
            loadTabbarStyle(it)
        })

        asyncLoadOpenScreenData()

        // A null count is treated as 0, and negative counts leave the label unchanged. For
        // example, 150 shows "99+" and 7 shows "7".
        BagManager.get().loadBagCount().observe(this, Observer { bagCount ->
            if ((bagCount ?: 0) >= 0) {
                mBinding.tvNavCartCount.text =
                    if ((bagCount ?: 0) > 99) "99+" else bagCount.toString()
            }
        })

        FDCommonSwitchesManager.instance.requestSwitchesData()

        FDVideoConfig.addIJKOption()

        // The red check-in dot shows only when the user is logged in and the posted value is true;
        // logged-out users never see it.
        mViewModel.showCheckInTipsLD.observe(this) {
            if (UserInfoManager.get().isLoginIn()) { //签到红点显示
                mBinding.vCheckInTips.visibility = if (it) View.VISIBLE else View.GONE
            } else {
                mBinding.vCheckInTips.visibility = View.GONE //默认不显示
            }
        }
        loadAllKeyStr() //获取全局文案


        checkCheckInStatus()

        // This Handler is created on the main thread, so the Wasabi payment test request runs
        // there perRequestDelay (3000 ms) later.
        Handler().postDelayed({
            WasabiABTestManager.getInstance().requestWasabiPaymentTest()

        }, perRequestDelay)

        mMainRepository.trackAppPushPermissionEvent(CommonUtil.checkNotificationEnable(this))//Push 通知权限
    }

    //网络链接变更时回调
    override fun netWorkChange() {
        // After the base handling, the global copywriting and the check-in status are fetched
        // again, since the earlier requests may have failed offline.
        super.netWorkChange()
        loadAllKeyStr()
        checkCheckInStatus()
    }

    private fun loadAllKeyStr() {
        mMainRepository.getCopyWriting()
    }

    /**
     * 查询是否有签到
     */
    private fun checkCheckInStatus() {
        // A null response counts as not checked in for UserInfoManager and also hides the tips,
        // because !(null ?: true) is false. A response with isCheckIn false shows the tips.
        // postValue lets this callback run on any thread.
        mMainRepository.getCheckInStatus {
            UserInfoManager.get().setCheckIn(it?.isCheckIn ?: false)
            mViewModel.showCheckInTipsLD.postValue(!(it?.isCheckIn ?: true))
        }

    }

    private fun asyncLoadOpenScreenData() {
        mMainRepository.getOpenScreenInfo(this)
    }

    /**
     * Called from initView. The guard flag keeps a recreated view from requesting the popup a
     * second time within the same activity.
     */
    private fun requestCouponDataWithIndexPopup() {
        if (mShouldRequestCouponData) {
            mShouldRequestCouponData = false
            mMainRepository.getIndexPopup {
                // Old coupons are removed first, so a null response leaves the list empty and the
                // banner null.
                if (mIndexCoupon.isNotEmpty()) {
                    mIndexCoupon.clear()
                }
                mIndexCouponBanner = if (it == null) {
                    null
                } else {
                    it.banner
                }
                // The dialog is attempted only for a non-null response, and the response is cached
                // in Hawk under "IndexPopup" after the dialog call.
                if (it != null) {
                    if (it.couponList.isNotEmpty()) {
                        mIndexCoupon.addAll(it.convertToIndexCouponList())
                    }
                    showUserCouponView()
                    Hawk.put("IndexPopup", it, object : SimpleCallBackAsyn<IndexCouponList>() {})
                }
            }
        }
    }

    /**
     * Logs the screen of whichever tab was last shown, so returning to the activity re-reports
     * that page.
     */
    override fun onResume() {
        super.onResume()
        when (mCurrentTab) {
            HOME_TAB_HOME -> {
                KlogScreenUtils.logHomePage(this)
            }
            HOME_TAB_CATEGORY -> {
                KlogScreenUtils.logCategoryPage(this)
            }
            HOME_TAB_CART -> {
                KlogScreenUtils.logCartPage(this)
            }
            HOME_TAB_ACCOUNT -> {
                KlogScreenUtils.logAccountPage(this)
            }
        }
    }

    /**
     * Clears the app style cached by AppStyleManager and then applies any tab requested by the new
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppStyleManager.get().invalidate()
        if (intent != null) {
            val selectTagIndex = intent.getIntExtra("select_tab", -1)
            // A select_tab extra from 0 to 3 selects that tab directly. The -1 default, or any
            // value out of range, falls through to the push check.
            if (selectTagIndex in 0 until mTags.size) {
                selectTab(selectTagIndex)
            } else if (FDApplication.mHasPush) { //消息推送
                selectTab(mTags.size - 1)
            }
        }
    }

    /**
     * Order matters here. The token is refreshed before the navigation bar selects the first tab,
     * and the coupon popup is requested after that.
     */
    override fun initView() {
        KeyboardUtils.hideSoftInput(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .init()
        UserInfoManager.get().updateToken(mLoginRepository)

        initNavigationBar()

        requestCouponDataWithIndexPopup()


        // A goToCouponAty extra set to true on the launching intent opens the coupon screen on top
        // once the tabs are set up.
        if (intent != null && intent.getBooleanExtra("goToCouponAty", false)) {
            ActivityUtil.toCouponAty(this)
        }


    }

    /**
     * Shows the coupon dialog only when there is at least one coupon or a banner with a non-empty
     * url; otherwise it returns without tracking anything.
     */
    private fun showUserCouponView() {
        if (mIndexCoupon.isEmpty() && TextUtils.isEmpty(mIndexCouponBanner?.url)) {
            return
        } else {
            val userCouponDialog =
                DialogFactory.createMainCouponDialog(
                    this,
                    mIndexCoupon,
                    mIndexCouponBanner,
                    object : BaseDialogVM.DialogCallback {
                        override fun onDismiss(type: Int) {
                            // Only a close dismiss is tracked as a close click.
                            if (type == BaseDialogVM.CLOSE_DISMISS){
                                mViewModel.couponDialogCloseTrackClick(screenReferrer,uri())
                            }
                        }

                        // Confirm sends logged-out users to login, and the sign-up click is
                        // tracked in both cases.
                        override fun onConfirm(type: Int) {
                            if (!UserInfoManager.get().isLoginIn()){
                                KActivityUtils.toFdLoginActivity(
                                    this@MainActivity,
                                    null,
                                    "",
                                    null,
                                    null,
                                    null,
                                    null,
                                    true
                                )
                            }
                            mViewModel.couponDialogSignUpTrackClick(screenReferrer,uri())
                        }

                    })
            userCouponDialog.show(supportFragmentManager, "MainCouponDialog")
            // Both the close and the sign-up impressions are tracked as soon as the dialog is
            // shown, whichever one the user later picks.
            mViewModel.couponDialogCloseTrackImpression(screenReferrer,uri())
            mViewModel.couponDialogSignUpTrackImpression(screenReferrer,uri())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseUI>.onActivityResult(requestCode, resultCode, data)
        onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Forwards activity results only to the fragment of the current tab, so results meant for a
     * hidden tab are not delivered to it.
     */
    private fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mFragments.isNotEmpty()) {
            mFragments[mCurrentTab].onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Only sets the button's checked state; the checked-change listener from initNavigationBar
     * then does the fragment switch. Out-of-range positions are ignored.
     */
    private fun selectTab(position: Int) {
        if (position >= 0 && position < mRadioButtons.size) {
            mRadioButtons[position].isChecked = true
        }
    }

    /**
     * Returns false for positions outside the four buttons instead of throwing.
     */
    fun isCheckedFromPosition(position: Int): Boolean {
        return if (position >= 0 && position < mRadioButtons.size) {
            mRadioButtons[position].isChecked
        } else {
            false
        }
    }

    /**
     * Adds a hide for each fragment that is attached and currently visible; fragments never added
     * are skipped.
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        if (mFragments.isNotEmpty()) {
            for (fragment in mFragments) {
                if (fragment.isAdded && !fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
    }

    /**
     * Positions outside mFragments are ignored, so nothing is tracked or switched.
     */
    private fun onNavigationCheckedChanged(position: Int) {
        if (position >= 0 && position < mFragments.size) {
            trackSelected(position)
            mCurrentTab = position
            // Every visible fragment is hidden in its own transaction first. The second
            // transaction then adds the target the first time, or shows it later.
            // commitAllowingStateLoss lets the switch commit even after the state has been saved.
            val hideAllFragmentTransaction = supportFragmentManager.beginTransaction()
            hideAllFragment(hideAllFragmentTransaction)
            hideAllFragmentTransaction.commitAllowingStateLoss()

            val transaction = supportFragmentManager.beginTransaction()
            if (!mFragments[position].isAdded) {
                transaction.add(R.id.fl_container, mFragments[position])
            } else {
                transaction.show(mFragments[position])
            }
            transaction.commitAllowingStateLoss()
            // The home fragment is told about every tab change, including switches away from home.
            if (mFragments[0] is HomeFragmentV1) {
                (mFragments[0] as HomeFragmentV1).tabClickChanged(position)
            }
        }
    }

    /**
     * Logs the page and click events for the new tab; the cart tab has none here, and its click is
     * tracked by the listener in initNavigationBar.
     */
    private fun trackSelected(position: Int) {
        val lastTab = mSelectTab
        // By default the referrer stays as it was. Only a real tab change replaces it with the
        // previous tab's page name, so going from home (0) to category (1) sets screenReferrer to
        // "homepage".
        mCurScreenReferrer = screenReferrer
        mSelectTab = position
        when (position) {
            HOME_TAB_HOME -> {
                UserCenterEventUtil.recordEvent_tabbar_home_click()
                KlogScreenUtils.logHomePage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_home")

            }
            HOME_TAB_CATEGORY -> {
                UserCenterEventUtil.recordEvent_tabbar_category_click()
                KlogScreenUtils.logCategoryPage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_category")

            }
            HOME_TAB_ACCOUNT -> {
                UserCenterEventUtil.recordEvent_tabbar_account_click()
                KlogScreenUtils.logAccountPage(this)
                AnalyticsAssistUtil.logEvent("click_hp_tabbar_account")
            }
        }
        if (lastTab != position) {
            when (lastTab) {
                HOME_TAB_HOME -> mCurScreenReferrer = "homepage"
                HOME_TAB_CATEGORY -> mCurScreenReferrer = "category"
                HOME_TAB_CART -> mCurScreenReferrer = "cart"
                HOME_TAB_ACCOUNT -> mCurScreenReferrer = "account"
            }
            screenReferrer = mCurScreenReferrer
        }
    }

    /**
     * Opens the language or currency screen, each with its own request code, or the support
     * screen, then sends an AppsFlyer event. The event name stays null for the account-setting
     * branch.
     */
    protected fun onViewClick(v: View) {
        var eventName: String? = null
        when (v.id) {
            R.id.ll_menu_currency -> {
                eventName = "drawer_fd_currency_click"
                ActivityUtil.toLanguageCurrencyActivity(this, 1006, "")
            }
            R.id.ll_menu_language -> {
                eventName = "drawer_fd_language_click"
                ActivityUtil.toLanguageCurrencyActivity(this, 1005, "")
            }
            R.id.ll_acount_setting -> {
                ActivityUtil.tosupportAty(this)
            }
        }
        AnalyticsAssistUtil.appsFlyerTrackEvent(this, eventName, null)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Events sent by this activity, with TAG as their source, are ignored.
        if (TAG == event.getFrom()) return
        when (event.getEventType()) {
            // backToAccount clicks index HOME_TAB_ACCOUNT (3), which is the account button.
            EventType.backToHome -> mRadioButtons[HOME_TAB_HOME].performClick()
            EventType.backToAccount -> mRadioButtons[HOME_TAB_ACCOUNT].performClick()
            // A change of currency, country or language reloads the remote switches and queries
            // check-in again.
            EventType.switchCurrency, EventType.switchCountry, EventType.switchLanguage -> {
                FDCommonSwitchesManager.instance.requestSwitchesData()
                checkCheckInStatus() //切国家需要查询checkin弹窗
            }

            // Logged-in users get the coupon dialog built from the last popup data. Others are
            // sent to login with a callback that does nothing.
            EventType.newcomerBanner -> {
                if (UserInfoManager.get().isLoginIn()) {
                    showUserCouponView()
                } else {
                    KActivityUtils.toFdLoginActivity(
                        mContext,
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        object : Login2Activity.OnLoginCallback {
                            override fun onLogin(success: Boolean, bundle: Bundle) {
                            }
                        }
                    )
                }
            }

            // After login, logout or a check-in status change, the check-in status is queried
            // again and sendFirebaseFCMToServer is called with empty success and failure lambdas.
            EventType.FdLoginIn, EventType.FdLoingOut, EventType.checkInHomeStatus -> {
                checkCheckInStatus() //状态变更需要查询checkin
                mMainRepository.sendFirebaseFCMToServer(
                    {

                    },
                    {

                    }
                )
            }

        }
    }

    /**
     * Applies the remote tab-bar colours and icons to each button, then shows or hides the
     * floating activity entrance. A null appStyle leaves the buttons untouched and hides the
     * entrance.
     */
    private fun loadTabbarStyle(appStyle: AppStyle?) {
        // Tab-bar colours and icons are only applied when the style has a tabbar section;
        // otherwise the buttons keep their current look.
        if (appStyle != null && appStyle.tabbar != null) {
            val color = appStyle.tabbar.color
            val color_active = appStyle.tabbar.color_active
            initTabbarItem(
                mRadioButtons[HOME_TAB_HOME],
                appStyle.tabbar.item_array.home,
                color,
                color_active
            )
            initTabbarItem(
                mRadioButtons[HOME_TAB_CATEGORY],
                appStyle.tabbar.item_array.category,
                color,
                color_active
            )
            initTabbarItem(
                mRadioButtons[HOME_TAB_CART],
                appStyle.tabbar.item_array.cart,
                color,
                color_active
            )
            initTabbarItem(
                mRadioButtons[HOME_TAB_ACCOUNT],
                appStyle.tabbar.item_array.account,
                color,
                color_active
            )

        }

        // The entrance is shown, its impression tracked and its picture loaded only when
        // tabbarActivity exists; otherwise the container is hidden.
        if (appStyle?.tabbarActivity != null) {
            TrackerUtils.commonImpression(
                AppCommon("tabbar", "","tabbar"),
                "tabbar",
                "tabbar",
                CommonImpressionItem(
                    null,
                    null,
                    null,
                    "event_enterance",
                    "button",
                    appStyle.tabbarActivity.lang_code
                )
            )
            mBinding.flHomeActivityContainer.visibility = View.VISIBLE
            PictureUtil.loadNormalCircleImage(
                this,
                appStyle.tabbarActivity.picture, 0,
                mBinding.ivHomeActivity
            )
            mBinding.flHomeActivityContainer.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon(uri(), "","tabbar"),
                    CommonClick(
                        "event_enterance",
                        "",
                        appStyle.tabbarActivity.lang_code,
                        "tabbar",
                        "tabbar",
                        null,
                        "button",
                        null,
                        null
                    )
                )
                // The click is always tracked, but routing happens only when href is non-null.
                val href = appStyle.tabbarActivity.href
                if (href != null) {
                    RouteManager.parseHref(this, href)
                }
            }
        } else {
            mBinding.flHomeActivityContainer.visibility = View.GONE
        }
    }

    /**
     * The four overrides below only store and return values; whoever implements the home page sets
     * them.
     */
    override fun isBestSellingToTop(): Boolean {
        return this.isBestSellingToTop
    }

    override fun setBestSellingToTop(isBestSellingToTop: Boolean) {
        this.isBestSellingToTop = isBestSellingToTop
    }

    override fun getMHomeSortRecyclerView(): RecyclerView? {
        return this.mHomeSortRecyclerView
    }

    override fun setMHomeSortRecyclerView(mHomeSortRecyclerView: RecyclerView?) {
        this.mHomeSortRecyclerView = mHomeSortRecyclerView
    }

    /**
     * Down-event coordinates, used to tell vertical moves from horizontal ones in later
     * ACTION_MOVE events.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Allows one handoff of a downward drag to the sort list per gesture; it is cleared on the
     * first handoff and restored on ACTION_UP.
     */
    var mNeedTransformerToChild = true
    /**
     * On the home tab, when the best-selling section is stuck at the top, a drag that moves more
     * vertically than horizontally and downward is sent directly to the sort RecyclerView once.
     * For example, a down at y=100 and a move at y=130 with 5 px of x travel gives yMove 30 > 5,
     * so the list gets the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                // When the bottom holder is showing, moves are consumed before the normal
                // dispatch, so no child scrolls.
                if (showHolder) {
                    return true
                }
                val xMove = ev.x - downX
                val yMove = ev.y - downY
                if (mCurrentTab == HOME_TAB_HOME && isBestSellingToTop() && abs(yMove) > abs(
                        xMove
                    )
                ) {
                    if (mNeedTransformerToChild && yMove > 0) {
                        val child = getMHomeSortRecyclerView()
                        if (child != null) {
                            mNeedTransformerToChild = false
                            child.requestDisallowInterceptTouchEvent(false)
                            child.dispatchTouchEvent(ev)
                            child.onInterceptTouchEvent(ev)
                            child.onTouchEvent(ev)
                        }
                        // true is returned even when no sort list is set, so that move event is
                        // not passed on to the normal dispatch either.
                        return true
                    }
                }
            }

            // Each new gesture starts with the handoff allowed again.
            MotionEvent.ACTION_UP -> {
                mNeedTransformerToChild = true
            }

        }
        return super.dispatchTouchEvent(ev)

    }


    /**
     * Binds the title, the colours and both icons to a nav button; it does nothing when either the
     * button or the style item is null.
     */
    private fun initTabbarItem(
        tabbar: NavItemButton?,
        tabbarItem: TabbarItem?,
        color: String?,
        colorActive: String?
    ) {
        if (tabbar != null && tabbarItem != null) {
            tabbar.bindNavContent(
                tabbarItem.title, color,
                colorActive, tabbarItem.picture,
                tabbarItem.picture_active
            )
        }
    }

    /**
     * Installs one checked-change listener per button, tracks the tab-bar impression, and then
     * clicks the home button.
     */
    private fun initNavigationBar() {
        for (i in 0..mRadioButtons.size - 1) {
            // Only the transition to checked does anything. The click for tab i is tracked, the
            // fragment is switched, and every other button is unchecked so only one tab stays
            // selected.
            mRadioButtons[i].setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    when (i) {
                        HOME_TAB_HOME -> {
                            TrackerUtils.commonClick(
                                AppCommon("home", "","tabbar"),
                                CommonClick(
                                    "home",
                                    "",
                                    null,
                                    "tabbar",
                                    "tabbar",
                                    null,
                                    "button",
                                    null,
                                    null
                                )
                            )
                        }
                        HOME_TAB_CATEGORY -> {
                            TrackerUtils.commonClick(
                                AppCommon("category", "","tabbar"),
                                CommonClick(
                                    "category",
                                    "",
                                    null,
                                    "tabbar",
                                    "tabbar",
                                    null,
                                    "button",
                                    null,
                                    null
                                )
                            )
                        }
                        HOME_TAB_CART -> {
                            TrackerUtils.commonClick(
                                AppCommon("cart", "","tabbar"),
                                CommonClick(
                                    "cart",
                                    "",
                                    null,
                                    "tabbar",
                                    "tabbar",
                                    null,
                                    "button",
                                    null,
                                    null
                                )
                            )
                        }
                        HOME_TAB_ACCOUNT -> {
                            TrackerUtils.commonClick(
                                AppCommon("account", "","tabbar"),
                                CommonClick(
                                    "account",
                                    "",
                                    null,
                                    "tabbar",
                                    "tabbar",
                                    null,
                                    "button",
                                    null,
                                    null
                                )
                            )
                        }
                    }
                    // The position comes from the button's index in mRadioButtons, so the button
                    // order decides which fragment is shown.
                    onNavigationCheckedChanged(mRadioButtons.indexOf(buttonView))
                    for (navItemButton in mRadioButtons) {
                        if (navItemButton != buttonView) {
                            navItemButton.isChecked = false
                        }
                    }
                }
            }
        }
        TrackerUtils.commonImpression(
            AppCommon("tabbar", "","tabbar"),
            "tabbar",
            "tabbar",
            arrayListOf<CommonImpressionItem>(
                CommonImpressionItem(null, null, null, "home", "button", null),
                CommonImpressionItem(null, null, null, "category", "button", null),
                CommonImpressionItem(null, null, null, "cart", "button", null),
                CommonImpressionItem(null, null, null, "account", "button", null)
            )
        )
        // The listeners are attached first, so any checked change caused by this click goes
        // through the tracking and the fragment switch.
        mRadioButtons[HOME_TAB_HOME].performClick()
    }

    /**
     * Maps the tab last passed to trackSelected to its page name; the coupon dialog tracking and
     * the tab-bar activity click use it.
     */
    override fun uri(): String {
        return when (mSelectTab) {
            HOME_TAB_HOME -> "home"
            HOME_TAB_CATEGORY -> "category"
            HOME_TAB_CART -> "cart"
            HOME_TAB_ACCOUNT -> "account"
            else -> super.uri()
        }
    }

    /**
     * Showing the holder view also makes dispatchTouchEvent swallow move events. The holder's
     * touch listener returns true, so touches that land on it go no further.
     */
    fun showBottomHolder(show: Boolean) {
        showHolder = show
        mBinding.viewHolder.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.viewHolder.setOnTouchListener { v, event -> true }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
