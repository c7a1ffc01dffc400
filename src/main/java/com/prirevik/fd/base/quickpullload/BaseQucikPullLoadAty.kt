/*
 * Base activity for a pull-to-refresh list screen. Subclasses supply a presenter and a decorator
 * model through two hooks, and doTransaction hands both to a QucikPullLoadManager. The manager
 * installs the refresh layout and RecyclerView into mContainer and mRootLayout, so subclasses must
 * assign both before doTransaction runs. Scroll events feed impression tracking, while refresh and
 * message events are passed to the manager and the model.
 */
package com.prirevik.fd.base.quickpullload

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.trello.rxlifecycle2.android.ActivityEvent

abstract class BaseQucikPullLoadAty<T : ViewDataBinding> : BaseUI<T>() {
    /**
     * the root container of your swiperefreshlayout container
     */
    lateinit var mContainer: ViewGroup
    /**
     * the root  view group of the whole view
     */
    lateinit var mRootLayout: ViewGroup

    private val viewItemShowUtils = RecyclerViewItemShowUtils()
    lateinit var mPresenter: BasePullLoadPresenter<ActivityEvent>
    lateinit var mQucikPullLoadManager: QucikPullLoadManager<ActivityEvent>

    lateinit var mModel: BaseDecorator

    abstract fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent>

    abstract fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator

    /**
     * The order matters: buildModel needs the presenter, and the manager needs both. mContext!!
     * throws if the context is still null.
     */
    override fun doTransaction() {
        mPresenter = buildPullLoadPresenter()
        mModel = buildModel(mPresenter)
        mClickListener = mModel.getUiClickListener()
        mQucikPullLoadManager = QucikPullLoadManager<ActivityEvent>(mContext!!, mPresenter, mModel)
        mQucikPullLoadManager.setupWithSwipeRefreshLayout(mContainer, mRootLayout)
        mQucikPullLoadManager.set2To3(true)
        mQucikPullLoadManager.setTwoToThreeSpanCount(3)
        mQucikPullLoadManager.setRecyclerViewSpanCount(6)
        // The safe call means that if the manager exposes no RecyclerView after setup, no
        // impression tracking is attached.
        mQucikPullLoadManager.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every onScrolled callback and reports the visible items with fixed
                // "favorites"/"wishlist" labels and a 1f argument.
                viewItemShowUtils.getVisibleViewsAndImpression(
                    screenReferrer,
                    this@BaseQucikPullLoadAty.uri(),
                    "favorites", "wishlist", recyclerView,
                    1f
                )
            }
        })

    }

    /**
     * This needs doTransaction to have run first; otherwise the lateinit manager throws
     * UninitializedPropertyAccessException.
     */
    fun refresh() {
        mQucikPullLoadManager.pull()
    }

    /**
     * Events go straight to the decorator, so this also requires doTransaction to have initialised
     * mModel.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        mModel.onMessageEventReceived(event)
    }
}
