/*
 * Shows the buy-with-points goods screen. initView styles the status bar and the title bar, whose
 * cart icon opens the home screen on its cart tab. doTransaction creates BuyWithPointsVM, binds it
 * as the layout's vm variable, observes its loading and error LiveData, then attaches it and hooks
 * up load-more and preloading. The view model owns the adapter and its data, and the activity only
 * reacts to its state.
 */
package com.prirevik.fd.module.rewards.buy

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityBuyWithPointsBinding
import com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar

class BuyWithPointsActivity : BaseUI<ActivityBuyWithPointsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_buy_with_points

    private lateinit var mVm: BuyWithPointsVM

    override fun initView() {
        super.initView()

        val titleBind: IncludeNativeTitleBarAdapterBinding = mBinding.titleBar
        ImmersionBar.with(this)
                .titleBar(titleBind.uiSearchBar)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.3f)
                .init()
        titleBind.alignLine.visibility = View.GONE

        titleBind.uiSearchBar.also {
            it.setTitle(CommonUtil.getText(R.string.app_common_buy_points))
            it.setMenuClickListener {
                onBackPressed()
            }
            it.setRightImageResourceId(R.drawable.goods_detail_cart, true) {

                ActivityUtil.toHomeActivity(this, MainActivity.HOME_TAB_CART)
            }
        }
    }

    override fun doTransaction() {
        // mVm is lateinit, so it must be assigned here before addObserve or any later step reads
        // it.
        mVm = ViewModelProviders.of(this).get(BuyWithPointsVM::class.java)
        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this

        addObserve()

        mVm.attach(screenReferrer, uri(), lifecycle)
        mBinding.refreshLayout.setOnLoadMoreListener { mVm.loadMore() }

        mVm.getAdapter()?.also {
            mBinding.recyclerView.addOnScrollListener(it.setupPreLoad(this, 4) as RecyclerView.OnScrollListener)
        }
    }

    private fun addObserve() {
        mVm.loading.observe(this) {
            handleLoading(it)
            // The load-more footer is closed only once loading ends; a true value leaves it
            // spinning.
            if (!it) {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        mVm.error.observe(this) {
            // The error page replaces the list only when nothing has loaded yet. For example, a
            // failure while 20 items are shown keeps the list, and a null adapter counts as 0
            // items.
            showErrorLayout(it && (mVm.getAdapter()?.getData()?.size ?: 0) == 0)
        }
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            // Tapping the error page calls loadData again to retry.
            NODataUtil.show(mBinding.refreshLayout, R.layout.layout_home_best_selling_empty_error, object : ClickEvent() {
                override fun onNoDataClick() {
                    mVm.loadData()
                }
            })
        } else {
            NODataUtil.dismiss(mBinding.refreshLayout)
        }
    }
}
