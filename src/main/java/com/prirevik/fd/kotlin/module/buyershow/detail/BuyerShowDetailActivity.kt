/*
 * Shows a buyer-show detail screen. The intent extras extra_bundle_0 and extra_bundle_1 supply a
 * display order and an id, which go to a presenter. The presenter and a model then drive a
 * pull-to-refresh and load manager attached to the binding's content and root containers. initView
 * sets the title bar so its menu button closes the screen, and sets the title text.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import android.view.ViewGroup

import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityBuyerShowDetailBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailActivity : BaseUI<ActivityBuyerShowDetailBinding>() {
    /**
     * View-type codes for the rows of the detail list, numbered 1 to 4.
     */
    companion object {
        // detail top type
        val TYPE_DETAIL_TOP = 1
        // detail related title type
        val TYPE_DETAIL_RELATED_TITLE = 2
        // detail related type
        val TYPE_DETAIL_RELATED = 3
        // detail might like title type
        val TYPE_DETAIL_MIGHT_LIKE_TITLE = 4
    }

    private var mPullLoadManager: QucikPullLoadManager<ActivityEvent>? = null
    private var mPresenter: BuyerShowDetailPresenter? = null
    private var mModel: BuyerShowDetailModel? = null
    private var display_order: String? = ""
    private var vId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_buyer_show_detail
    }

    override fun doTransaction() {
        intent?.let {
            display_order = it.getStringExtra("extra_bundle_0")
            vId = it.getStringExtra("extra_bundle_1")
            // A null display order skips building the presenter, model and manager, so no list
            // loading is set up. vId may still be null and is passed on as it is.
            display_order?.let {
                mPresenter = BuyerShowDetailPresenter((this as LifecycleProvider<ActivityEvent>), it, vId)
                mModel = BuyerShowDetailModel(this)
                // Both were assigned just above, so the !! operators cannot throw here.
                mPullLoadManager = QucikPullLoadManager(this, mPresenter!!, mModel!!)
                mPullLoadManager?.let {
                    it.setupWithSwipeRefreshLayout(mBinding.contentContainer as ViewGroup, mBinding.rootContainer as ViewGroup, true)
                }
            }
        }
        // Logged on every call, whether or not the intent carried a display order.
        AnalyticsAssistUtil.logEvent("style_detail_qty")
    }

    override fun initView() {
        mBinding.titlebar?.let {
            it.uiSearchBar.setMenuClickListener {
                finish()
            }
            it.uiSearchBar.setTitle(getString(R.string.app_gallery_details))
            it.uiSearchBar.setCartAmount({
            })
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        when (event.eventType) {

        }
    }
}
