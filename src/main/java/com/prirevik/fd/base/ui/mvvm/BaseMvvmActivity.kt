/*
 * Base activity for data-binding screens. onCreate reads the referrer and m_jump extras, registers
 * the screen with Statistic, inflates the layout, binds the view model, and then calls
 * doTransaction. The view model's loading and responseStatus LiveData drive a loading dialog and
 * an empty/network-error overlay, and the overlay's buttons call back into the view model. Every
 * intent this activity starts carries this screen's uri() as its referrer, so each new screen's
 * screenReferrer is the uri of the screen that opened it. Between onCreate and onDestroy the
 * activity receives EventBus MessageEvents, and it shows a toast when the stored network type
 * changes.
 */
package com.prirevik.fd.base.ui.mvvm

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.util.L
import com.prirevik.common.util.NetworkUtils.NetworkType
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.base.ui.ScreenAdapterProvider
import com.prirevik.fd.base.ui.SkeletonScreenProvider
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.livedata.NetworkChangeLiveData
import com.prirevik.fd.manager.ScreenAdapterManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.FDSkeletonScreenContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseMvvmVm> : BaseLanguageHandleActivity(),
        ScreenAdapterProvider {

    lateinit var vb: VB
    lateinit var vm: VM
    /**
     * The uri() of the screen that started this one, read from the "analytics_screen_referrer"
     * extra; it is empty when that extra is absent.
     */
    var screenReferrer: String = ""

    /** Getter form of screenReferrer, as other screens call it. */
    @JvmName("screenReferrerOf")
    fun getScreenReferrer(): String = screenReferrer

    var uri: String = ""
    var skeletonScreenContainer: FDSkeletonScreenContainer? = null

    /**
     * Read from the "m_jump" extra. When it is non-empty, uri() appends it as a query parameter.
     */
    var m_jump: String = ""


    private val mLoadingDialog by lazy {
        AppDiffManager.getInstance().createLoadingDialog(this)
    }

    private var networkChangeListener: INetworkChangedListener? = null

    abstract fun doTransaction()

    abstract fun getVM(): VM

    abstract fun getLayoutId(): Int

    abstract fun getResponseStatusTargetLayout(): View

    open fun onLoading(loading: Boolean) {
    }

    protected open fun onMessageEventReceived(event: MessageEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // Runs before setup because setup copies screenReferrer and uri() into vm, and uri()
        // depends on m_jump.
        getInternalExtra()

        // Inflated with no parent, so the binding root becomes the whole content view.
        vb = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(vb.root)
        setup()
        // Runs last, after vm is bound and the loading and status observers are attached, so
        // subclasses can use vb and vm here.
        doTransaction()

        networkChangeListener = registerNetworkChangeListener()
        // startWatchNetwork
        NetworkChangeLiveData(this).observe(this, Observer {
            // Called on every emission from the network LiveData; the listener itself filters out
            // unchanged types.
            networkChangeListener?.onNetworkChanged(it)
        })
    }

    open fun netWorkChange() {
    }

    private fun setup() {
        vm = getVM()
        // Called after vm exists and before it is bound, so subclasses can read intent extras into
        // vm.
        getExtra()
        vb.lifecycleOwner = this
        vb.setVariable(BR.vm, vm)
        vm.screenReference = screenReferrer
        vm.uri = uri() ?: ""
        vm.setup(lifecycle)



        // Only subclasses that implement SkeletonScreenProvider get a container, which onDestroy
        // hides.
        if (this is SkeletonScreenProvider) {
            skeletonScreenContainer = (this as SkeletonScreenProvider).setupSkeleton(layoutInflater)
        }

        addObserve()
    }

    open fun getExtra() {
    }

    open fun addObserve() {
        vm.loading.observe(this, Observer<Boolean> {
            onLoading(it)
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        vm.responseStatus.observe(this, Observer {
            // Any other status type is ignored, which leaves the overlay as it was.
            when (it) {
                is SuccessResponseStatus -> {
                    handleResponseStatusLayout(getResponseStatusTargetLayout(), false)
                }
                is NoItemResponseStatus -> {
                    // An empty result uses the no-item layout with a button. A network error falls
                    // back to the default network-error layout.
                    handleResponseStatusLayout(getResponseStatusTargetLayout(), it.show, R.layout.include_error_noitem_with_button_layout)
                }
                is NetworkErrorResponseStatus -> {
                    handleResponseStatusLayout(getResponseStatusTargetLayout(), it.show)
                }
            }
        })
    }

    private fun showLoading() {
        // Skips showing the dialog once the activity is finishing.
        if (!isFinishing) {
            mLoadingDialog?.show()
        }
    }

    private fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * When show is true, NODataUtil overlays layoutId on target, and its empty and retry clicks go
     * to vm. When show is false, the overlay is removed.
     */
    private fun handleResponseStatusLayout(target: View, show: Boolean, layoutId: Int = R.layout.include_mvvm_network_error_layout) {
        if (show) {
            NODataUtil.show(target, layoutId, object : ClickEvent() {
                override fun onEmptyClick() {
                    vm.onEmptyClick()
                }

                override fun onNetClick() {
                    vm.onNetworkErrorClick()
                }
            })
        } else {
            NODataUtil.dismiss(target)
        }
    }

    /**
     * Uses the ScreenManager page code, or else the lowercased class name; for example,
     * MainActivity gives "mainactivity". With m_jump "banner" and page code "home", the result is
     * "home?m_jump=banner".
     */
    open fun uri(): String? {
        var u = ScreenManager.get().pageCode(this)
        if (u == null) {
            u = javaClass.simpleName.toLowerCase()
        }
        return if (!TextUtils.isEmpty(m_jump)) {
            "$u?m_jump=$m_jump"
        } else u
    }

    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }

    private fun getInternalExtra() {
        screenReferrer = intent?.getStringExtra("analytics_screen_referrer") ?: ""
        m_jump = intent?.getStringExtra("m_jump") ?: ""
        // Registered under javaClass and removed by the matching unregister in onDestroy.
        Statistic.getInstance().register(javaClass, AppCommon(
                ScreenManager.get().pageCode(this),
                screenReferrer,
                uri()))
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // apply changes the caller's own intent. A null intent is passed through unchanged.
        val extra = intent?.apply {
            putExtra("analytics_screen_referrer", uri())
        } ?: intent
        super.startActivity(extra, options)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        val extra = intent?.apply {
            putExtra("analytics_screen_referrer", uri())
        } ?: intent
        super.startActivityForResult(extra, requestCode)
    }

    override fun getResources(): Resources {
        // With screen adaptation on, which is the default here, target metrics come from the
        // design size; otherwise they are the system metrics. Resources are adapted again only
        // when their current metrics differ from the target.
        val targetDisplayMetrics = if (applyScreenAdapter()) ScreenAdapterManager.getInstance().getTargetDisplayMetrics(applyScreenDesignSize()) else Resources.getSystem().displayMetrics
        return super.getResources().let { res ->
            if (!ScreenAdapterManager.getInstance().isSameContent(targetDisplayMetrics, res.displayMetrics)) {
                setupScreenAdapter(res)
            }
            res
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun onStop() {
        // An IllegalArgumentException thrown by the superclass's onStop is logged instead of
        // crashing the activity.
        try {
            super.onStop()
        } catch (e: IllegalArgumentException) {
            L.e(TAG, e)
        }
    }

    override fun onDestroy() {
        Statistic.getInstance().unregister(javaClass)
        super.onDestroy()
        skeletonScreenContainer?.hide()
        mLoadingDialog?.dismiss()
        // Stops EventBus delivery; this pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        protected val TAG: String = this::class.java.simpleName
    }

    private fun registerNetworkChangeListener(): INetworkChangedListener {
        return object : INetworkChangedListener {
            override fun onNetworkChanged(networkType: NetworkType) {
                // Compares against the last type saved under "NetWorkType", so a toast appears
                // only on an actual change, including across launches. 4G and 3G count as mobile.
                // Other types are saved without a toast.
                if (networkType.toString() != SPUtils.getString("NetWorkType")) {
                    SPUtils.putString("NetWorkType", networkType.toString())
                    when (networkType) {
                        NetworkType.NETWORK_4G, NetworkType.NETWORK_3G -> {
                            CommonUtil.ToastL("Switch to mobile network")
                        }
                        NetworkType.NETWORK_WIFI -> {
                            CommonUtil.ToastL("Switch to wireless network")
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
