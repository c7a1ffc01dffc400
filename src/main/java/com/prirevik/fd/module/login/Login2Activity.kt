/*
 * Hosts the login screen: a two-page pager with sign-up at position 0 and sign-in at position 1, a
 * title bar with a close button, and a birthday tip card that slides in and out. doTransaction
 * builds the title bar, tabs, pager and view model, then picks the opening page from intent extras
 * or a saved email. When loginSuccess is called, the activity may route to a push destination or a
 * requested activity, then finishes. finish passes the login state to every registered
 * OnLoginCallback on the main thread. The callback set lives in the companion object, is shared by
 * all instances and is guarded by the companion's lock.
 */
package com.prirevik.fd.module.login

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.FrameMetricsAggregator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.common.util.ReflectUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.databinding.ActivityLogin2Binding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PushUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered as an ARouter route, so callers can open it by this path as well as by an explicit
 * intent.
 */
@Route(path = "/prirevik/login")
class Login2Activity : BaseUI<ActivityLogin2Binding>() {

    /**
     * True from the moment a show starts until a hide starts; both methods check it so repeated
     * calls do nothing.
     */
    private var mBirthdayTipsShow = false

    /**
     * Extra data for login callbacks; finish copies it into a fresh Bundle for each callback, so
     * one callback's changes do not reach the next.
     */
    val bundle = Bundle()
    private var mLauncherFlag = false
    private var mEventName: String? = null

    /**
     * Both flags default to false when the intent or the extra is absent, and are forwarded
     * unchanged to both fragments under the same keys.
     */
    private val mIsFromCheckout by lazy(LazyThreadSafetyMode.NONE) { intent?.getBooleanExtra("extra_bundle_0", false)?: false }
    private val isShowNewUserToast by lazy { intent?.getBooleanExtra("extra_bundle_1", false)?: false }
    private var mLoginVM : Login2VM? = null

    companion object {
        private var onLoginCallbacks = hashSetOf<OnLoginCallback>()

        /**
         * Backed by a hash set, so adding an equal callback twice keeps a single entry that is
         * called once.
         */
        @Synchronized
        fun addCallback(onLoginCallback: OnLoginCallback) {
            onLoginCallbacks.add(onLoginCallback)
        }
        /**
         * Match pager positions: getItem returns the register fragment for 0 and the sign-in
         * fragment for 1.
         */
        const val TAB_SING_IN = 1
        const val TAB_SING_UP = 0
    }

    /**
     * Receives whether a user is logged in when this activity finishes, plus a copy of the
     * activity's bundle; each callback is removed after it runs, so it fires at most once.
     */
    fun interface OnLoginCallback {
        fun onLogin(success: Boolean, bundle: Bundle)
    }

    /**
     * Created on first access, normally when the pager adapter asks for position 1, and then
     * reused for the life of the activity.
     */
    private val mSignFragment by lazy {
        SignFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("extra_bundle_0", mIsFromCheckout)
            bundle.putBoolean("extra_bundle_1", isShowNewUserToast)
            arguments = bundle
        }
    }

    private val mRegisterFragment by lazy {
        RegisterFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("extra_bundle_0", mIsFromCheckout)
            bundle.putBoolean("extra_bundle_1", isShowNewUserToast)
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login2

    /**
     * Sets up the UI in order: title bar, tabs, pager and adapter, view model, then the starting
     * page, which needs the adapter's count.
     */
    override fun doTransaction() {

        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f).init()
        mBinding.titlebar?.run {
            uiSearchBar.showTitleImage()
            uiSearchBar.titleImage.visibility = View.VISIBLE
            uiSearchBar.titleImage.setImageResource(R.drawable.logo_home_top)
            val imgPicLayoutParames = uiSearchBar.titleImage.layoutParams
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_exit_black)
            // Title logo size depends on the app variant
            when ("td") {
                "fd" -> {
                    imgPicLayoutParames.height = CommonUtil.dip2px(this@Login2Activity, 31f)
                    imgPicLayoutParames.width = CommonUtil.dip2px(this@Login2Activity, 31f)
                }
                "ad" -> {
                    imgPicLayoutParames.height = CommonUtil.dip2px(this@Login2Activity, 30f)
                    imgPicLayoutParames.width = CommonUtil.dip2px(this@Login2Activity, 73f)
                }
                "bu" -> {
                    imgPicLayoutParames.height = CommonUtil.dip2px(this@Login2Activity, 30f)
                    imgPicLayoutParames.width = CommonUtil.dip2px(this@Login2Activity, 127f)
                }
                "ec" -> {
                    imgPicLayoutParames.height = CommonUtil.dip2px(this@Login2Activity, 30f)
                    imgPicLayoutParames.width = CommonUtil.dip2px(this@Login2Activity, 73f)
                }
                else -> {
                    // The when subject is the literal "td", which matches none of the named
                    // branches, so this branch runs: 17 dp tall by 127 dp wide.
                    imgPicLayoutParames.height = CommonUtil.dip2px(this@Login2Activity, 17f)
                    imgPicLayoutParames.width = CommonUtil.dip2px(this@Login2Activity, 127f)
                }
            }
            // Assigns the params back so the view applies the changed width and height.
            uiSearchBar.titleImage.layoutParams = imgPicLayoutParames
            // The close button logs two analytics events and then goes through normal back
            // handling.
            uiSearchBar.setMenuClickListener {
                AnalyticsAssistUtil.logEvent("click_login_signup_close")
                StatisticServices.instance.loginStatisticService.trackElementClick("close")
                this@Login2Activity.onBackPressed()
            }
            alignLine.visibility = View.GONE
        }

        // The second title is uppercased with the default locale; the first is used as-is.
        val titles = arrayOf(
                CommonUtil.getText(R.string.app_login_sign_up),
                CommonUtil.getText(R.string.app_signin).toUpperCase())
        mBinding.tlTab.apply {
            setTabIndicatorFullWidth(false)
            setSelectedTabIndicatorColor(ContextCompat.getColor(this@Login2Activity, R.color.color_111111))
            setTabRippleColorResource(android.R.color.white)

            for (title in titles) {
                val tabAt = newTab()
                tabAt.setText(title)
                // Runs 200 ms later on the tab layout's handler. It reads the tab view's private
                // "textView" field by reflection to set the bold font, and any failure there is
                // caught and logged.
                postDelayed({
                    try {
                        val textView: TextView = ReflectUtils.reflect(tabAt.view).field("textView").get()
                        setTypeface(textView, CommonUtil.getText(R.string.text_font_arialbd))
                    } catch (e: Throwable) {
                        L.e(TAG, e)
                    }
                }, 200)
                addTab(tabAt)
            }
        }

        mBinding.viewpager.apply {
            // The pager has exactly as many pages as titles (2), and getPageTitle supplies the tab
            // labels.
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return if (position == 0) mRegisterFragment else mSignFragment
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
            this@Login2Activity.mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Both tabs log the same screen name "login"; only the click event and element
                // label differ.
                override fun onPageSelected(position: Int) {
                    when(position) {
                        TAB_SING_UP -> {
                            AnalyticsAssistUtil.logEvent("click_login_signin_signuptab")
                            StatisticServices.instance.loginStatisticService.trackElementClick("SIGN UP")
                            StatisticServices.instance.loginStatisticService.trackScreen("login")
                        }
                        TAB_SING_IN -> {
                            AnalyticsAssistUtil.logEvent("click_login_signup_signintab")
                            StatisticServices.instance.loginStatisticService.trackElementClick("SIGN IN")
                            StatisticServices.instance.loginStatisticService.trackScreen("login")
                        }
                    }
                }
            })
        }
        // Links tabs and pager both ways; with autoRefresh true the tabs are rebuilt from the
        // adapter's page titles whenever the adapter changes.
        mBinding.tlTab.setupWithViewPager(mBinding.viewpager, true)

        // The view model is scoped to this activity, so fragments using the same activity scope
        // get the same instance.
        mLoginVM = ViewModelProviders.of(this, VMProviderFactory.loadDefaultFactory(this)).get(Login2VM::class.java)

        if (intent != null) {
            mLauncherFlag = intent.getBooleanExtra("launch_flag", false)
            mEventName = if (intent.hasExtra("event")) intent.getStringExtra("event") else null

            mLoginVM?.mEventName = mEventName
            TrackerUtils.screen(AppCommon("login", screenReferrer, this@Login2Activity.uri()),
                    Screen(this@Login2Activity.uri(), this@Login2Activity.uri()))
            // Chooses the opening page. An in-range "login_jump_type" wins; otherwise a saved
            // email opens sign-in, else sign-up. Example: jumpType 5 is not below count 2, so if
            // "user_email_keep" holds an address, page 1 is shown.
            val jumpType = intent.getIntExtra("login_jump_type", -1)
            val email = KSPUtils.getData("user_email_keep", "")
            if (jumpType >= 0 && jumpType < (mBinding.viewpager.adapter?.count ?: 0)) {
                mBinding.viewpager.setCurrentItem(jumpType, false)
            } else if (!email.isNullOrEmpty()) {
                mBinding.viewpager.setCurrentItem(1, false)
            } else {
                mBinding.viewpager.setCurrentItem(0, false)
            }
        }
        KlogScreenUtils.logSignInPage(this)
    }

    /**
     * With a "push_data" extra, no result is set and the push destination opens instead; in both
     * cases any requested destination activity is started before finishing.
     */
    fun loginSuccess() {
        if (intent.hasExtra("push_data")) {
            toPushDestPage()
        } else {
            setResult(Activity.RESULT_OK)
        }
        loginSuccessGo2Destination()
        finish()
    }

    /**
     * Acts only if a user is actually logged in and the intent names a destination class.
     */
    private fun loginSuccessGo2Destination() {
        if (UserInfoManager.get().isLoginIn()) {
            val loginForDestination = intent?.getStringExtra("login_for_destination")
            if (!loginForDestination.isNullOrEmpty()) {
                // Removed first, so the intent relaunched below does not carry the destination
                // again.
                intent?.removeExtra("login_for_destination")
                try {
                    // Resolves the class name inside this app's package and reuses this activity's
                    // intent, keeping all its other extras. A class that cannot be started throws,
                    // and the exception is only printed.
                    val componentName = ComponentName(this, loginForDestination)
                    intent?.let {
                        it.component = componentName
                        startActivity(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun toPushDestPage() {
        if (intent.hasExtra("push_data")) {
            // The extra must be a PushData; null fields become empty strings before the map is
            // handed to PushUtils.
            val destData = intent.getSerializableExtra("push_data") as PushData
            val map = HashMap<String?, String?>()
            map["event_type"] = destData.event_type ?: ""
            map["message_id"] = destData.message_id ?: ""
            map["order_sn"] = destData.order_sn ?: ""
            map["href"] = destData.href ?: ""
            PushUtils.toDestPage(this, map, true)
        }
    }

    /**
     * The pending auto-hide is cancelled first so it cannot touch views after destruction.
     */
    override fun onDestroy() {
        DispatcherManager.get().removeCallbackFromMainThread(mShowCallback)
        super.onDestroy()
        // Pending callbacks are dropped only on a real destroy, not on a configuration change, so
        // a rotated instance still notifies them.
        if (!isChangingConfigurations) {
            synchronized(Login2Activity) { onLoginCallbacks.clear() }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLoginVM?.onActivityResult(requestCode, resultCode, data)
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri() = "login"

    /**
     * The exit animation is applied right after super.finish. Callbacks run later in a posted
     * task, so they see the login state as it is then.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.top_out)
        DispatcherManager.get().postToMainThread {
            // Iterates over a snapshot taken under the lock, so callbacks can add or remove
            // entries without disturbing the loop.
            val iterator = synchronized(Login2Activity) { onLoginCallbacks.toList() }.iterator()
            while (iterator.hasNext()) {
                val bundle = Bundle()
                bundle.putAll(this@Login2Activity.bundle)
                val callback = iterator.next()
                callback.onLogin(UserInfoManager.get().isLoginIn(), bundle)
                synchronized(Login2Activity) { onLoginCallbacks.remove(callback) }
            }
        }
    }

    fun onBirthdayTipsClick() {
        showBirthdayTips()
    }

    /**
     * Slides the card down from above the screen to its laid-out position over 500 ms, then
     * schedules the hide.
     */
    private fun showBirthdayTips() {
        if (mBirthdayTipsShow) {
            return
        }

        mBirthdayTipsShow = true
        mBinding.cvBirthdayTips.visibility = View.VISIBLE
        // Height is 0 before the card's first layout, since it was just made visible; measure(0,
        // 0) uses an unspecified spec and yields its natural height.
        var birthdayH = mBinding.cvBirthdayTips.height
        if (birthdayH == 0) {
            mBinding.cvBirthdayTips.measure(0, 0)
            birthdayH = mBinding.cvBirthdayTips.measuredHeight
        }
        // The offset puts the card fully above its target: if getInitLocationY returns 298 and the
        // card is 100 px tall, dy is -398.
        val dy = - (getInitLocationY() + birthdayH)

        val animator = ValueAnimator.ofInt(dy, 0)

        animator.duration = 500L
        // The evaluator itself moves the card, using (1 - fraction) * start. With start -398,
        // fraction 0.5 gives -199, and fraction 1 gives 0.
        animator.setEvaluator(TypeEvaluator<Int> { fraction, startValue, endValue ->
            if (startValue == null || endValue == null) {
                return@TypeEvaluator 0
            }

            val value = (1 - fraction) * startValue
            mBinding.cvBirthdayTips.translationY = value
            value.toInt()
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.cvBirthdayTips.translationY = (-dy).toFloat()
            }

            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllListeners()
                mBinding.cvBirthdayTips.translationY = 0f

                // Auto-hides 4 seconds after the card has settled; onDestroy removes this same
                // runnable.
                DispatcherManager.get().postToMainThread(mShowCallback, 4000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    /**
     * Returns the y position at which the card's center lines up with the tab bar's center.
     */
    private fun getInitLocationY(): Int {
        val location = IntArray(2)
        location.forEachIndexed { i, _ ->
            location[i] = 0
        }
        mBinding.tlTab.getLocationOnScreen(location)
        // Example: tabs at screen y 300 and 96 px tall give a target of 348; a 100 px card gives
        // 348 - 50 = 298.
        val targetY = location[1] + mBinding.tlTab.height / 2
        var birthdayH = mBinding.cvBirthdayTips.height
        if (birthdayH == 0) {
            mBinding.cvBirthdayTips.measure(0, 0)
            birthdayH = mBinding.cvBirthdayTips.measuredHeight
        }
        return (targetY - (birthdayH / 2))
    }

    /**
     * One shared instance, so it can be both posted and later removed by identity.
     */
    internal val mShowCallback = Runnable { hideBirthdayTips() }

    /**
     * Mirrors showBirthdayTips: over 500 ms it slides the card from 0 up to -(start y + height),
     * then hides it.
     */
    private fun hideBirthdayTips() {
        if (!mBirthdayTipsShow) {
            return
        }

        mBirthdayTipsShow = false
        mBinding.cvBirthdayTips.visibility = View.VISIBLE
        var birthdayH = mBinding.cvBirthdayTips.height
        if (birthdayH == 0) {
            mBinding.cvBirthdayTips.measure(0, 0)
            birthdayH = mBinding.cvBirthdayTips.measuredHeight
        }

        val dy = getInitLocationY() + birthdayH

        val animator = ValueAnimator.ofInt(0, -dy)
        animator.duration = 500L
        animator.setEvaluator(TypeEvaluator<Int> { fraction, startValue, endValue ->
            if (startValue == null || endValue == null) {
                return@TypeEvaluator 0
            }

            // Moves linearly from 0 to the end value. With dy 398, fraction 0.25 gives -99.5 px.
            val value = endValue * fraction
            mBinding.cvBirthdayTips.translationY = value
            value.toInt()
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllListeners()
                // Pins the final offset and sets the card to GONE, so the next show starts from a
                // hidden card.
                mBinding.cvBirthdayTips.translationY = (-dy).toFloat()
                mBinding.cvBirthdayTips.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    override fun onStop() {
        // Appends an entry to the first frame metrics array of Firebase Performance's aggregator via reflection
        try {
            // Reads the private aggregator field of Firebase Performance's AppStateMonitor
            // singleton; any reflection or cast failure is caught and printed, and onStop still
            // proceeds.
            val mFrameMetricsAggregatorField = Class.forName(
                    "com.google.firebase.perf.internal.AppStateMonitor").getDeclaredField("mFrameMetricsAggregator")
            mFrameMetricsAggregatorField.isAccessible = true
            val aggregator : FrameMetricsAggregator =
                    mFrameMetricsAggregatorField.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val metricsArray = aggregator.metrics
            if(metricsArray != null && metricsArray.size > 0 && metricsArray[0] != null){
                // SparseIntArray.append stores the current entry count under key 1, and only runs
                // when the first metrics array exists.
                metricsArray[0].append(1, metricsArray[0].size())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called after the reflection step, so the entry is in place before the superclass's
        // onStop runs.
        super.onStop()
    }
}
