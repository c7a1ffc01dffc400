/*
 * Lists wallet records page by page with pull-to-refresh and load-more. The adapter maps the
 * single record view type to its row layout, and a decorator puts each item's data into the row
 * binding. mPage is shared by the refresh listeners and loadRecords: refresh resets it to 1, and
 * load-more advances it. loadRecords fetches that page, wraps every record as a row, sends the
 * rows to the adapter, and marks the list finished when a page comes back empty.
 */
package com.prirevik.fd.module.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.WalletListResultItem
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletrecordsBinding
import com.prirevik.fd.databinding.ItemWalletrecordsLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.ActivityEvent

class WalletRecordsActivity : BaseUI<ActivityWalletrecordsBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_walletrecords

    // view type 1150: a single wallet record row
    private val mLayoutMap = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_WALLET_RECORD to R.layout.item_walletrecords_layout
    )

    override fun doTransaction() {
        mBinding.titlebar?.apply {
            uiSearchBar.title = CommonUtil.getText(R.string.app_wallet_balance_records)
            uiSearchBar.setMenuClickListener {
                finish()
            }
        }
        val adp = BaseMultiTypeAdp(this@WalletRecordsActivity, mLayoutMap, null).apply {
            mDecorator = { h, _, t, d ->
                if (h is BindingViewHolder<*> && t == BasePullLoadPresenter.VIEW_TYPE_WALLET_RECORD) {
                    h.binding.apply {
                        if (this is ItemWalletrecordsLayoutBinding) {
                            // The cast is to a nullable type, so a null mData binds null, while an
                            // object of another class would throw ClassCastException.
                            this.data = d.mData as WalletListResultItem?
                        }
                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = adp
        // The observer is given the recycler view and the empty-records layout and receives the
        // adapter's data changes.
        adp.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.recyclerView, mBinding.recyclerView, R.layout.empty_wallet_records_layout, 0, func = {}))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; a failed load-more rolls it
                // back, so the next attempt asks for the same page again.
                mPage++
                loadRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the next response be passed to addAll with false
                // instead of being appended after old rows.
                mPage = 1
                loadRecords()
            }
        })
        // autoRefresh starts the first load through onRefresh, so no separate initial request is
        // made.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Starts at 1, the first page requested on refresh.
     */
    private var mPage: Int = 1

    private fun loadRecords(){
        // The error handler rolls mPage back only above 1, so a failed refresh stays on page 1; it
        // stops both indicators, like the success path.
        KApi.instance.netPageService
                .walletRecord(page = mPage)
                .runWithContext(this@WalletRecordsActivity, ActivityEvent.DESTROY, error = {_,_ ->
                    if (mPage > 1) mPage--
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }){
                    // One callback serves both refresh and load-more, so both indicators are
                    // finished whichever one started the request.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    val list = mutableListOf<MultiTypeRecyclerItemData>()
                    it.walletListResult?.walletList?.forEach { item ->
                        list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_WALLET_RECORD, item))
                    }
                    (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(list, mPage != 1)
                    // Any non-empty page clears the no-more-data state again, so a refresh after
                    // reaching the end re-enables load-more.
                    mBinding.refreshLayout.setNoMoreData(list.isEmpty())
                }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.remoteLoginDlgSureClick) {
            finish()
        }
    }
}
