/*
 * Shows a web page under a title bar and links it to the app through a view model and a bridge
 * handler. initView reads the intent extras, converts the URL through the view model, styles the
 * title bar and attaches the view model. doTransaction then observes the view model's LiveData and
 * builds the handler, which registers the bridge handlers and loads the page. mHandler is set only
 * in setupHandler, so back presses, destruction and activity results rely on doTransaction having
 * run first. A login screen opened with request code 102 leads, on success, to fresh user info
 * being sent to the page.
 */
package com.prirevik.fd.module.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFdWebViewBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/activityListWeb")
class FDWebViewActivity : BaseUI<ActivityFdWebViewBinding>() {
    private lateinit var mViewModel : FDWebViewVM
    private var mUrl: String? = null
    private var mTitle: String? = null
    private var mShowCart: Boolean = true
    private lateinit var mHandler: FDWebViewHandler
    private var mRoute: String? = null

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_fd_web_view

    override fun initView() {
        // The view model is created before getExtraData because that method calls convertUrl on
        // it.
        mViewModel = ViewModelProviders.of(this)[FDWebViewVM::class.java]
        getExtraData()
        mBinding.setVariable(BR.vm, mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.titleBar.run {
            ImmersionBar.with(this@FDWebViewActivity)
                .titleBar(uiSearchBar)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.3f)
                .init()
            uiSearchBar.setTitle(mTitle)
            uiSearchBar.setMenuClickListener {
                finish()
            }
            if (mShowCart) {
                uiSearchBar.setCartAmount()
            } else {
                uiSearchBar.getmCart_img().visible(false)
            }
            //更改页面title字体
            title.setTypeface("font/gothicb.ttf")
        }
        // Runs after getExtraData, so uri() already includes the route extra.
        mViewModel.attach(screenReferrer, uri())
    }

    override fun doTransaction() {
        addObserve()
        setupHandler()
    }

    private fun getExtraData(){
        // Read first so that the uri() logged below and the one passed to attach carry the route
        // suffix.
        mRoute = intent.getStringExtra(EXTRA_ROUTE)
        mTitle = intent.getStringExtra(EXTRA_TITLE)
        // The cart icon stays shown unless the caller passes false.
        mShowCart = intent.getBooleanExtra(EXTRA_SHOW_CART, true)
        L.v(
            TAG,
            "url: ${intent.getStringExtra(EXTRA_URL)} screenReferrer: $screenReferrer uri: ${uri()}"
        )
        mUrl = mViewModel.convertUrl(intent.getStringExtra(EXTRA_URL))
        L.v(TAG, "url: $mUrl")
    }

    override fun uri(): String {
        // With a route extra of "sale" the result is the base uri followed by "/sale"; without a
        // route extra the base uri is returned unchanged.
        mRoute?.run {
            return "${super.uri()}/${mRoute}"
        }
        return super.uri()
    }

    private fun addObserve(){
        mViewModel.run {
            parseHref.observe(this@FDWebViewActivity, Observer {
                RouteManager.parseHref(this@FDWebViewActivity, it)
            })
            webViewFinish.observe(this@FDWebViewActivity, Observer {
                finish()
            })
            // Each title the page reports replaces the title that came with the intent.
            mBinding.webView.addPageCallback {pageTitle ->
                mBinding.titleBar.uiSearchBar.setTitle(pageTitle)
            }
            presentLoginLiveData.observe(this@FDWebViewActivity, Observer {
                // 102 is the login request code checked in onActivityResult
                KActivityUtils.toFdLoginActivity(
                    this@FDWebViewActivity,
                    102,
                    null,
                    true,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null
                )
            })
        }
    }

    private fun setupHandler() {
        // Handlers are registered before the page loads, so the page can call them from the start;
        // the handler is kept for the back, destroy and result callbacks.
        FDWebViewHandler(mBinding.webView, mUrl, mViewModel).run {
            registerHandlers()
            loadUrl()
            mHandler = this
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (event.eventType == EventType.webActivityToAddCart) {
            DialogFactory.createAdd2CartDialogAdapter(
                this,
                event.data.toInt(),
                mViewModel.isUserEmptyAddress,
                mViewModel.getPoint,
                "activitylistweb",
                screenReferrer,
                uri()
            ) {
            }.run {
                // Skips showing the dialog when the activity is gone or finishing, or when this
                // dialog is already added, which avoids a duplicate show.
                if (!isNullOrFinishing() && !isAdded)
                    show(supportFragmentManager, "add2cart")
            }
        }
    }

    override fun onBackPressed() {
        // The page gets the first chance to handle back; the block below runs only if the page
        // does not answer within the handler's delay.
        mHandler.onBackPressed {
            // the default back action may throw; finish the page instead
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Releases the web container before the activity's own teardown.
        mHandler.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the login request refreshes the page's user info; all other
        // results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            mHandler.getAppUserInfo()
        }
    }

    companion object {
        const val EXTRA_URL: String = "url"
        const val EXTRA_TITLE: String = "title"
        const val EXTRA_SHOW_CART: String = "show_cart"
        const val EXTRA_ROUTE : String = "route"
    }
}
