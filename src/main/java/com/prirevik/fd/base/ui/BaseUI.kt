/*
 * Base activity for data-binding screens: it wraps each screen's layout in a shared base layout
 * that holds a progress bar, a no-network view stub and an optional skeleton placeholder. onCreate
 * reads the analytics referrer and m_jump from the intent, registers with Statistic, inflates the
 * layouts, then runs initView and doTransaction. It also subscribes to EventBus and network-change
 * live data. onDestroy unregisters from Statistic and EventBus. Outgoing intents are stamped with
 * uri() as the next screen's referrer, and finish reports an "index_bounce" event unless a touch
 * landed outside the back item view.
 */
package com.prirevik.fd.base.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.common.util.NetworkUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityBaseBinding
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.livedata.NetworkChangeLiveData
import com.prirevik.fd.manager.ScreenAdapterManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDSkeletonScreenContainer
import com.prirevik.fd.widget.ISkeletonScreenLayoutRes
import com.prirevik.fd.widget.skeletonScreenLayoutResId
import com.prirevik.fd.widget.skeletonScreenRootId
import com.vv.perflib.StartupMonitor
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("IMPLICIT_CAST_TO_ANY")
abstract class BaseUI<T : ViewDataBinding>
/**
 * mClickListener is optional; when set, it is bound to the screen binding's BR.click variable in
 * onCreate, after doTransaction.
 */
constructor(var mClickListener: BaseAdapter.ClickListener? = null) : BaseLanguageHandleActivity(), ISkeletonScreenLayoutRes, ScreenAdapterProvider {
    val TAG: String = this.javaClass.simpleName
    /**
     * Read from the "m_jump" intent extra; when non-empty, uri() appends it as a query parameter.
     */
    var m_jump = ""
    /**
     * Both bindings are assigned only in setContentView(Int), so touching either before onCreate
     * reaches that call throws UninitializedPropertyAccessException.
     */
    lateinit var mBaseBinding: ActivityBaseBinding
    lateinit var mBinding: T
    private lateinit var mHandler: Handler

    /**
     * Views made unclickable by avoidDouleClick and waiting to be re-enabled; null between click
     * windows.
     */
    private var clickView: ArrayList<View>? = null

    /**
     * -1 marks that no click window is open; clearClickView puts it back to -1.
     */
    private var oldId: Int? = -1
    private var lastClickTime: Long? = 0
    /**
     * Becomes true once any touch lands outside the back item view and is never reset, which
     * suppresses the bounce event in finish.
     */
    private var mIsTouch: Boolean = false
    private var skeletonScreenContainer: FDSkeletonScreenContainer? = null

    var screenReferrer: String = ""

    /** Getter form of screenReferrer, as other screens call it. */
    @JvmName("screenReferrerOf")
    fun getScreenReferrer(): String = screenReferrer
    /**
     * The screen root goes in at index 0 of baseContainer, so views added later, such as the
     * skeleton container, sit on top of it; setContentView(View) below is a different overload,
     * not recursion.
     */
    override fun setContentView(layoutResID: Int) {
        mBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        val circularProgressDrawable = CircularProgressDrawable(mContext)
        circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_ff9a9a), ContextCompat.getColor(this, R.color.color_ff6e61))
        circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE)
        mBaseBinding.progressBar.indeterminateDrawable = circularProgressDrawable

        mBaseBinding.baseContainer.addView(mBinding.root, 0)
        setContentView(mBaseBinding.root)


        // A nonzero skeleton layout is inflated into its own container, which is attached under
        // skeletonScreenRootId when that is nonzero, and otherwise over the content in
        // baseContainer; if findViewById finds no view, the container is left unattached.
        var resId = skeletonScreenLayoutResId
        if (resId != 0) {
            skeletonScreenContainer = FDSkeletonScreenContainer(this)

            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            skeletonScreenContainer!!.addView(layoutInflater.inflate(resId, null), params)
            resId = skeletonScreenRootId
            if (resId != 0) {
                findViewById<ViewGroup>(resId)?.addView(skeletonScreenContainer, params)
            } else {
                mBaseBinding.baseContainer.addView(skeletonScreenContainer, params)
            }
        }
    }

    open fun getPageCode(): String?=null

    var mContext: BaseUI<T>  = this

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * m_jump must be read before Statistic.register because uri() includes it, and setContentView
     * must run before initView and doTransaction so that mBinding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenReferrer = intent?.getStringExtra("analytics_screen_referrer") ?: ""
        m_jump = intent?.getStringExtra("m_jump") ?: ""
        Statistic.getInstance().register(javaClass, AppCommon(ScreenManager.get().pageCode(this), screenReferrer, uri()))
        setContentView(getLayoutId())
        EventBus.getDefault().register(this)
        mHandler = Handler()

        initView()
        doTransaction()
        mClickListener?.let {
            mBinding.setVariable(BR.click, it)
        }

        // The listener comes from an overridable factory; the live data is observed with this
        // activity as lifecycle owner, so callbacks stop with the activity.
        networkChangeListener = registerNetworkChangeListener()
        NetworkChangeLiveData(this).observe(this, Observer {
            networkChangeListener?.onNetworkChanged(it)
        })
    }


    /**
     * The view is focused first because the input method only shows for a focused view.
     */
    fun showKeybord(view: View) {
        var mgr: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.requestFocus()
        mgr.showSoftInput(view, 0)
    }

    fun hideKeybord(token: IBinder) {
        var mgr: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mgr.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    abstract fun doTransaction()

    protected open fun initView() {}

    private var networkChangeListener: INetworkChangedListener? = null

    var uri: String = ""

    /**
     * Delivered on the main thread; being non-sticky, events posted before register in onCreate
     * are not received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }

    /**
     * Overrides should call super to keep the login-finish dispatch to onLoginFinishEvent.
     */
    protected open fun onMessageEventReceived(event: MessageEvent) {
        // 接收登录完成事件
        if (event.eventType === EventType.fdloginFinish) {
            onLoginFinishEvent()
        }
    }

    protected open fun onLoginFinishEvent() {

    }

    override fun onResume() {
        super.onResume()
        StartupMonitor.hotTrack("FD_BASE_UI")
    }

    /**
     * The dialog is dismissed before super.onDestroy, and the handler's pending callbacks are
     * dropped so none runs after destruction.
     */
    override fun onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
        skeletonScreenContainer?.hide()
        Statistic.getInstance().unregister(this.javaClass)

        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    /**
     * Making the stub visible inflates it; the empty click listener on its root consumes taps so
     * views underneath do not react. The retry button runs f only while the network is available,
     * otherwise it shows a toast.
     */
    fun showNetError(f: () -> Unit) {
        L.v("   handleNetError 22")
        mBaseBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
        mBaseBinding.viewstubNonet.root.visibility = View.VISIBLE
        mBaseBinding.viewstubNonet.root.setOnClickListener {
        }
        mBaseBinding.viewstubNonet.root.findViewById<Button>(R.id.neterror_btn).setOnClickListener {
            if (CommonUtil.isNetworkAvailable()) {
                f()
            } else {
                CommonUtil.ToastS(resources.getString(R.string.home_no_internet))
            }
        }
    }

    /**
     * root stays null until the stub is inflated, hence the safe call.
     */
    fun hideNetError() {
        L.v("   hideNetError 22")
        mBaseBinding.viewstubNonet.root?.visibility = View.GONE
    }

    fun getHandler(): Handler {
        return mHandler;
    }

    /**
     * Created on first access by AppDiffManager and possibly null, so show and dismiss use safe
     * calls.
     */
    private val mLoadingDialog: Dialog? by lazy { AppDiffManager.getInstance().createLoadingDialog(this) }
    private val mLoadingProgressBar: ContentLoadingProgressBar by lazy { mBaseBinding.progressBar }
    fun showLoadingProgress() {
        mLoadingProgressBar.visibility = View.VISIBLE
    }

    fun dismissLoadingProgress() {
        mLoadingProgressBar.visibility = View.GONE
    }

    fun showLoading() {
        // Showing a dialog on a finishing activity can throw BadTokenException, so the call is
        // skipped.
        if (isFinishing) {
            return
        }
        mLoadingDialog?.show()
    }

    fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    fun handleLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    /**
     * Only records whether the touch fell outside the back item view; the event is always passed
     * on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            getBackItemView()?.let {
                if (!isInView(it, ev)) {
                    mIsTouch = true
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    open fun getBackItemView(): View? {
        return null
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position using strict bounds, so
     * edge pixels count as outside. Example: a view at (100,200) sized 50×40 contains (120,210)
     * but not (100,210); an invisible view contains nothing.
     */
    private fun isInView(view: View, event: MotionEvent):Boolean {
        if (view.visibility != View.VISIBLE) return false
        val x = event.rawX
        val y = event.rawY
        val location: IntArray = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        val width = view.width
        val height = view.height

        return x > viewX && x < (viewX + width) && y > viewY && y < (viewY + height)
    }

    /**
     * evData is cleared whether or not it was reported, so the next finish cannot send it again.
     */
    override fun finish() {
        if (!mIsTouch && TrackerUtils.evData != null) {
            TrackerUtils.trackSelfDescribingEvent(this, TrackCommonParam(page_code = ScreenManager.get().getUri(this), event = "index_bounce", version = "1-0-0"), TrackerUtils.evData!!)
        }
        TrackerUtils.evData = null
        super.finish()
    }

    open fun isStatusbar(): Boolean {
        return false
    }

    /**
     * Activity.startActivity(Intent) forwards here with null options, so both entry points stamp
     * the current uri as the referrer.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * IllegalArgumentException thrown by super.onStop is logged instead of crashing the activity.
     */
    override fun onStop() {
        try {
            super.onStop()
        } catch (e: IllegalArgumentException) {
            L.e(TAG, e)
        }
    }

    /**
     * Example: with no page code, a class named HomeUI gives "homeui", and m_jump "abc" turns that
     * into "homeui?m_jump=abc"; toLowerCase uses the default locale.
     */
    open fun uri(): String {
        var uri : String = ScreenManager.get().pageCode(this) ?: this.javaClass.simpleName.toLowerCase()
        if (!TextUtils.isEmpty(m_jump)) {
            return uri + "?m_jump=" + m_jump
        }
        return uri
    }

    // Disables the clicked view and re-enables the collected views after 500 ms.
    open fun avoidDouleClick(v : View?): Boolean {
        if (clickView == null) {
            clickView = ArrayList()
        }
        v?.let {
            try {
                it.isClickable = false
                clickView?.add(it)
                if (oldId != null && oldId == -1) {
                    lastClickTime = Calendar.getInstance().timeInMillis
                    oldId = it.id
                    DispatcherManager.get().postToMainThread({
                        clearClickView()
                    }, 500)
                    return true
                } else if (it.id == oldId) {
                    val currentTime: Calendar = Calendar.getInstance()
                    if (currentTime.timeInMillis - lastClickTime!! < 500) {
                        val sameId = it.id
                        it.id = 0
                        DispatcherManager.get().postToMainThread({ it.id = sameId }, 500)
                    }
                } else if (it.id == 0) {
                    lastClickTime = Calendar.getInstance().timeInMillis
                    oldId?.let {id->
                        val finalId = id
                        val restoreId = { it.id = finalId }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Re-enables every collected view and reopens the window by resetting oldId; it does nothing
     * if the list is already null.
     */
    private fun clearClickView() {
        clickView?.let { views ->
            for (item in views) {
                item.isClickable = true
            }
            clickView = null
            oldId = -1
        }
    }

    /**
     * Returning 0 turns the skeleton screen off; subclasses override this to supply a layout.
     */
    override fun getSkeletonScreenLayoutResId(): Int {
        return 0
    }

    /**
     * 0 means the skeleton container goes into baseContainer.
     */
    override fun getSkeletonScreenRootId(): Int {
        return 0
    }

    override fun getSkeletonScreenLayout(): ViewGroup {
        return mBaseBinding.baseContainer
    }

    fun hideBreathing() {
        skeletonScreenContainer?.hide()
    }

    /**
     * Target metrics are the design-size metrics when applyScreenAdapter() is true, otherwise the
     * system metrics. setupScreenAdapter runs only when the activity's current metrics differ, so
     * repeated calls do not re-apply it.
     */
    override fun getResources(): Resources {
        val newResources = applyScreenAdapter()
        val currentDisplayMetrics: DisplayMetrics
        if (newResources) {
            currentDisplayMetrics = ScreenAdapterManager.getInstance().getTargetDisplayMetrics(this.applyScreenDesignSize())
        } else {
            currentDisplayMetrics = Resources.getSystem().getDisplayMetrics()
        }
        val oldResources = super.getResources()

        if (!ScreenAdapterManager.getInstance().isSameContent(currentDisplayMetrics, oldResources.displayMetrics)) {
            setupScreenAdapter(oldResources)
        }
        return oldResources!!
    }

    /**
     * The last network type is stored as a string under "NetWorkType", so nothing happens unless
     * the type differs from the stored one. On a change, 3G and 4G show a mobile toast, Wi-Fi
     * shows a wireless toast, other types show none, and netWorkChange runs in every case.
     */
    open fun registerNetworkChangeListener() = object:INetworkChangedListener {
        override fun onNetworkChanged(networkType: NetworkUtils.NetworkType) {
            if (networkType.toString() != SPUtils.getString("NetWorkType")) {
                SPUtils.putString("NetWorkType", networkType.toString())
                if (networkType === NetworkUtils.NetworkType.NETWORK_3G || networkType === NetworkUtils.NetworkType.NETWORK_4G) {
                    CommonUtil.ToastL("Switch to mobile network")
                } else if (networkType === NetworkUtils.NetworkType.NETWORK_WIFI) {
                    CommonUtil.ToastL("Switch to wireless network")
                }
                netWorkChange()
            }
        }
    }

    /**
     * Hook for subclasses; called only after the stored network type has changed.
     */
    open fun netWorkChange() {
    }
}
