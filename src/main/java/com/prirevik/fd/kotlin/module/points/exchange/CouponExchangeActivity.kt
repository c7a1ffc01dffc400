/*
 * Lists the coupons that points can buy. A multi-type adapter is built lazily with three layouts
 * and handed to a view model kept in this activity's own ViewModelStore. The view model's loading,
 * error and exchange-dialog LiveData drive the progress view, a retry error view and a
 * confirmation dialog. Confirming calls the exchange helper and, on success, reloads the list
 * through the view model. The store is cleared in onDestroy, so the view model ends with this
 * screen.
 */
package com.prirevik.fd.kotlin.module.points.exchange

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityOrderGoodsDetailItemsBinding
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 积分兑换券 (KActivityUtils.toCouponExchangeActivity, MyRewardsActivity). Lists the coupons the
 * user's points can buy through CouponExchangeVM (view types 1 top, 2 title, 3 coupon); a tap asks
 * for confirmation, exchanges the points and reloads the list.
 */
@Route(path = "/prirevik/couponExchange")
class CouponExchangeActivity : BaseUI<ActivityOrderGoodsDetailItemsBinding>() {

    /**
     * Keys are the view types the items carry, each mapped to its row layout.
     */
    private val mAdapter by lazy {
        BaseMultiTypeAdp(this, mapOf(
            1 to R.layout.item_coupon_exchange_top_layout,
            2 to R.layout.item_coupon_exchange_title_layout,
            3 to R.layout.item_coupon_exchange_item_layout
        ))
    }

    // The view model holds this screen's adapter, so it lives only as long as this instance.
    private val mVMStore = ViewModelStore()

    /**
     * The factory always builds with this screen's adapter; get returns the instance already in
     * mVMStore on later calls, so the adapter is passed in once.
     */
    private val mVM by lazy {
        ViewModelProvider(mVMStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CouponExchangeVM(mAdapter) as T
        }).get(CouponExchangeVM::class.java)
    }

    override fun getLayoutId() = R.layout.activity_order_goods_detail_items

    override fun initView() {
        mBinding.titlebar.apply {
            setVariable(BR.click, TitleBarClick())
            title.text = CommonUtil.getText(R.string.app_points_exchange)
        }
        mBinding.goodsDetailItemsRv.layoutManager = LinearLayoutManager(this)
        mBinding.goodsDetailItemsRv.adapter = mAdapter
    }

    override fun doTransaction() {
        // Any value other than true, including null, hides the loading view.
        mVM.loading.observe(this, Observer { if (it == true) showLoading() else dismissLoading() })
        mVM.error.observe(this, Observer { failed ->
            if (failed == true) showNetError { reload() } else hideNetError()
        })
        mVM.exchangeDialog.observe(this, Observer { coupon ->
            coupon ?: return@Observer
            // A null points value reaches the dialog as an empty string.
            DialogFactory.createExchangeDlg(this, mVM.getCouponValue(coupon), coupon.points ?: "",
                commentSuccess = { goto ->
                    // Type 1's confirm button answers 0 (DialogFactory.createExchangeDlg).
                    if (goto == 0) {
                        // Loading covers the exchange request; dismissLoading runs on either
                        // result, and only success reloads so the list shows the new state.
                        showLoading()
                        CouponExchangeHelper.instance.pointsExchangeCoupon(coupon.change_id) { ok ->
                            dismissLoading()
                            if (ok) reload()
                        }
                    }
                })?.show(supportFragmentManager, "CouponExchange")
        })
        mVM.attach(screenReferrer, uri())
    }

    /**
     * getPointsExchange replaces the whole list (BaseMultiTypeAdp.addAll clears first).
     */
    private fun reload() {
        mVM.getPointsExchange()
    }

    override fun getBackItemView(): View? = mBinding.titlebar.menu

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on its view model; this private store is not cleared
        // by the activity on its own.
        mVMStore.clear()
    }
}
