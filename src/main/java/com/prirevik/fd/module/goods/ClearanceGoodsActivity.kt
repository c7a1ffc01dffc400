/*
 * Shows the clearance goods list screen with a custom title bar, a rules dialog, pull-to-load-more
 * and an error layout. initView sets up the title bar, whose back and rules click handlers use mVM
 * only when tapped, after doTransaction has assigned it. doTransaction creates the
 * ClearanceGoodsVM, binds it to the layout, registers the loading and error observers, attaches
 * the referrer, uri and lifecycle, and adds a preload scroll listener when an adapter exists. The
 * error layout appears only when an error coincides with an empty list, and its retry calls
 * loadData.
 */
package com.prirevik.fd.module.goods

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityClearanceGoodsLayoutBinding
import com.prirevik.fd.module.goods.vm.ClearanceGoodsVM
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar

class ClearanceGoodsActivity : BaseUI<ActivityClearanceGoodsLayoutBinding>() {

    /**
     * lateinit: it is assigned in doTransaction, and any access before that throws.
     */
    private lateinit var mVM: ClearanceGoodsVM

    override fun getLayoutId(): Int
        = R.layout.activity_clearance_goods_layout

    override fun initView() {
        super.initView()
        mBinding.titleBar.apply {
            ImmersionBar.with(this@ClearanceGoodsActivity)
                    .titleBar(this.uiSearchBar)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true, 0.3f)
                    .init()
            alignLine.visibility = View.GONE
            uiSearchBar.title = CommonUtil.getText(R.string.app_common_buy_points)
            uiSearchBar.setMenuClickListener {
                mVM.backTrackerClick()
                onBackPressed()
            }
            uiSearchBar.setRightImageResourceId(R.drawable.rule_icon, true) {
                mVM.rulesTrackerClick()
                // The dialog body uses the ViewModel's tips text, or the built-in fallback text
                // when tips has no value yet.
                DialogFactory.createRuleDlg(this@ClearanceGoodsActivity,
                        DialogFactory.RULE_CLEARANCE_TYPE,
                        false,
                        mVM.tips.value
                                ?: "Turn off the reminder and you could miss out the sports-rewardsTurn off the reminder and you could miss out the sports-rewards Turn off the reminder and you could miss out the sports-rewards /n \uff0cTurn off the reminder and you could miss out the sports-rewards\uff0cTurn off the reminder and you could miss out the sports-rewards\uff0cTurn off the reminder and you could miss out the sports-rewardsTurn off the reminder and you could miss out the sports-rewards",
                        {

                        })
                        .show(supportFragmentManager, "ClearanceGoodsDialog")
            }
        }
    }

    override fun doTransaction() {
        // Scoped to this activity through ViewModelProviders, so the same instance is returned
        // while the activity lives.
        mVM = ViewModelProviders.of(this).get(ClearanceGoodsVM::class.java)
        mBinding.setVariable(BR.vm, mVM)
        // The lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        mBinding.lifecycleOwner = this
        addObserve()
        mVM.attach(screenReferrer, uri(), lifecycle)
        // The preload listener is added only if the adapter is non-null at this moment; an adapter
        // set later gets none.
        mVM.adapter?.apply {
            mBinding.recyclerView.addOnScrollListener(setupPreLoad(this@ClearanceGoodsActivity, 4))
        }
    }


    private fun addObserve() {
        mVM.loading.observe(this, androidx.lifecycle.Observer {
            handleLoading(it)
            // Once loading ends, the refresh layout's load-more footer is closed, whether the load
            // succeeded or failed.
            if (!it) {
                mBinding.refreshLayout.finishLoadMore()
            }
        })

        mVM.error.observe(this, androidx.lifecycle.Observer {
            // For example, an error with 0 items shows the error layout, while an error with 12
            // loaded items keeps the list visible.
            showErrorLayout(it && (mVM.adapter?.data?.size ?: 0) == 0)
        })
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            NODataUtil.show(mBinding.refreshLayout, R.layout.layout_home_best_selling_empty_error,
                    object : ClickEvent() {
                        override fun onNoDataClick() {
                            // Retrying reloads through the ViewModel, and the loading and error
                            // observers then update the screen again.
                            mVM.loadData()
                        }

                    })
        } else {
            NODataUtil.dismiss(mBinding.refreshLayout)
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

}
