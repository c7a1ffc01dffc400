/*
 * Base for data-bound fragments that inflates the binding from getLayoutResId, ties EventBus and
 * network observation to the view's lifetime, and registers with Statistic when the host is a
 * BaseUI or BaseMvvmActivity. The framework drives the order: onAttach stores mContext,
 * onCreateView builds mBinding and subscribes to EventBus, onViewCreated runs initView and starts
 * network observation, and onActivityCreated registers statistics and calls doTransaction.
 * onDestroyView unsubscribes from EventBus and onDestroy unregisters from Statistic, pairing each
 * registration with its removal.
 */
package com.prirevik.fd.base.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.NetworkUtils
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.listener.INetworkChangedListener
import com.prirevik.fd.livedata.NetworkChangeLiveData
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.components.support.RxFragment
import com.vv.perflib.StartupMonitor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description 使用 DataBinding 的 Fragment 的父类
 */
abstract class BaseFragment<T: ViewDataBinding> : RxFragment() {
    /**
     * Holds the simple name of the runtime subclass, not of BaseFragment.
     */
    protected var TAG = javaClass.simpleName
    lateinit var mBinding: T
    lateinit var mContext: Activity
    private var screenName : String? = null
    private var networkChangeListener: INetworkChangedListener? = null
    /**
     * Lets callers test mBinding before reading it, since reading an uninitialized lateinit
     * property throws.
     */
    val isMBindingInitialzed: Boolean
        get() = ::mBinding.isInitialized

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is BaseUI<*>) {
            // The page code comes from ScreenManager for this fragment, while the referrer and uri
            // come from the host activity; with any other host nothing is registered.
            Statistic.getInstance().register(javaClass, AppCommon(ScreenManager.get().pageCode(this),
                (activity as BaseUI<*>).screenReferrer, (activity as BaseUI<*>).uri()))
        } else if (activity is BaseMvvmActivity<*, *>) {
            Statistic.getInstance().register(javaClass, AppCommon(ScreenManager.get().pageCode(this),
                (activity as BaseMvvmActivity<*, *>).screenReferrer, (activity as BaseMvvmActivity<*, *>).uri()))
        }
        // Runs after onViewCreated, so mBinding and initView are ready by the time subclasses run
        // here.
        doTransaction()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), container, false)
        // Registered once per view, with the matching unregister in onDestroyView, so a recreated
        // view registers again without a duplicate.
        EventBus.getDefault().register(this)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        networkChangeListener = registerNetworkChangeListener()
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        NetworkChangeLiveData(mContext as Context)
            .observe(viewLifecycleOwner) {
                networkChangeListener?.onNetworkChanged(it)
            }
    }

    protected abstract fun getLayoutResId(): Int

    protected open fun initView() {}

    open fun getBackItemView(): View? {  return null }

    protected abstract fun doTransaction()

    open fun getPageCode(): String? {
        return null
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageEventReceived(event)
    }
    protected open fun onMessageEventReceived(event: MessageEvent) {}

    override fun onResume() {
        super.onResume()
        StartupMonitor.hotTrack("FD_BASE_FRAGMENT")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        isFragmentNowVisible = false
    }

    /**
     * Set by pager hints through setUserVisibleHint and by show and hide through onHiddenChanged,
     * whichever fired last, and reset in onDestroyView.
     */
    var isFragmentNowVisible = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentNowVisible = isVisibleToUser
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentNowVisible = !hidden
    }

    override fun onDestroy() {
        Statistic.getInstance().unregister(javaClass)
        super.onDestroy()
    }

    open fun registerNetworkChangeListener(): INetworkChangedListener {
        return object: INetworkChangedListener {
            override fun onNetworkChanged(networkType: NetworkUtils.NetworkType) {
                // Reacts only when the type's string form differs from the one stored under
                // NetWorkType, a key every instance shares; e.g. stored NETWORK_WIFI and new
                // NETWORK_4G stores NETWORK_4G, shows the mobile toast and calls netWorkChange,
                // while a repeated NETWORK_4G does nothing.
                if(networkType.toString() != SPUtils.getString("NetWorkType")){
                    SPUtils.putString("NetWorkType", networkType.toString())
                    when (networkType) {
                        NetworkUtils.NetworkType.NETWORK_4G -> {
                            CommonUtil.ToastL("Switch to mobile network")
                        }
                        NetworkUtils.NetworkType.NETWORK_WIFI -> {
                            CommonUtil.ToastL("Switch to wireless network")
                        }
                        NetworkUtils.NetworkType.NETWORK_3G -> {
                            CommonUtil.ToastL("Switch to mobile network")
                        }
                        else -> {}
                    }
                    // Called on every stored change, including types that show no toast.
                    netWorkChange()
                }
            }
        }
    }

    open fun netWorkChange() {}
}
