/*
 * Shows a list of issues, each with its own nested list of child items, and opens a detail screen
 * when a child is tapped. launchActivity packs the order-help parcel and a cancel flag into the
 * intent. doTransaction reads them back and then calls requestData, or shows a network error with
 * a retry if offline. requestData refills mDataList, which the outer adapter displays. Event-bus
 * messages for a submitted help request or a resolved question close the screen.
 */
package com.prirevik.fd.kotlin.module.issuelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.IssueBean
import com.prirevik.fd.bean.IssueChildData
import com.prirevik.fd.bean.IssueData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.ActivityIssueAllBinding
import com.prirevik.fd.databinding.ItemIssueBinding
import com.prirevik.fd.databinding.ItemIssueChildBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueListActivity : BaseUI<ActivityIssueAllBinding>() {
    /**
     * This is the same list handed to the outer QuickAdp, so requestData clearing and refilling it
     * changes what the adapter shows.
     */
    private lateinit var mDataList: ArrayList<IssueData>
    private lateinit var mAdapter: QuickAdp<IssueData, ItemIssueBinding>
    /**
     * Holds the last successful response; it is passed unchanged to the detail screen along with
     * the tapped positions.
     */
    var issueBean: IssueBean? = null
    var orderHelpParcelData: OrderHelpParcelData? = null
    var noshippedCancelFlag: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_issue_all
    }

    override fun initView() {
        mDataList = ArrayList()
        // Runs once per bound parent row; position is the parent index that is later passed on to
        // the detail screen.
        mAdapter = QuickAdp(this@IssueListActivity, R.layout.item_issue, mDataList) { binding: ItemIssueBinding, position: Int, data: IssueData?, _ ->
            binding.modle = data
            binding.touchLayout.setOnClickListener {
                // If isSelected holds null, the tap does nothing; otherwise it flips true to false
                // and back.
                data?.isSelected?.get()?.let {
                    data.isSelected.set(!it)
                }
            }
            // A new child adapter is built on every bind of a parent row, over that row's
            // childList.
            var adp1 = QuickAdp(this@IssueListActivity, R.layout.item_issue_child, data?.childList) { childBinding: ItemIssueChildBinding, position2nd: Int, childData: IssueChildData?, _ ->
                // Hide the divider under the last child item
                if (null != data?.childList && position2nd == data.childList!!.size - 1) {
                    childBinding.separateLine?.visibility = View.GONE
                }
                if (null != childData) {
                    childBinding.module = childData
                    childBinding.touchLayout.setOnClickListener {
                        // Tapping the third child of the first parent passes position 0 and
                        // position2nd 2, plus the parent id as a string, or null if the id is
                        // absent.
                        IssueDetailActivity.launchActivity(this@IssueListActivity, data?.id?.toString(), issueBean, position, position2nd, orderHelpParcelData, noshippedCancelFlag)
                    }
                }
            }
            binding.issueChildRv.run {
                adapter = adp1
            }
        }
        mBinding.issueListRv.apply {
            adapter = mAdapter
            // The empty-state observer is given requestData as its callback.
            adapter?.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(this, func = ::requestData))
        }
    }

    override fun doTransaction() {
        mBinding.titlebar?.apply {
            menu.setOnClickListener {
                finish()
            }
            title.visibility = View.VISIBLE
            title.text = getString(R.string.app_acc_issue_list)
            icetSearch.visibility = View.GONE
            righttext.visibility = View.GONE
        }
        ImmersionBar.with(this@IssueListActivity)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // These extras are set before requestData runs, so they are in place before any child can
        // be tapped.
        intent?.run {
            orderHelpParcelData = this.getParcelableExtra("order_help_parcel_data")
            noshippedCancelFlag = this.getBooleanExtra("order_paid_noshipped_cancel_flag", false)
        }
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                // The retry only reloads once the network is back; otherwise the error view stays.
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData()
                }
            }
        } else {
            requestData()
        }
    }

    private fun requestData() {
        showProgress()
        // The call is bound to the DESTROY event; on failure only the progress indicator is hidden
        // and the list keeps its old contents.
        KApi.getInstance().netPageService.getIssueListInfo()
            .runWithContext(
                this,
                ActivityEvent.DESTROY,
                { code, _ ->
                    hideProgress()
                },
                {
                    hideProgress()
                    issueBean = it
                    // When data is null, issueBean is still replaced but the list is left as it
                    // was.
                    it.data?.let {
                        // Clearing first makes a reload replace the rows instead of appending to
                        // them.
                        if (mDataList.isNotEmpty()) {
                            mDataList.clear()
                        }
                        mDataList.addAll(it)
                        mAdapter.updateData(mDataList)
                    }
                }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    protected override fun onMessageEventReceived(event: MessageEvent) {
        event.eventType?.run {
            when (this) {
                // Any other event type is ignored.
                EventType.needHelpSubmit, EventType.questionReSolved -> {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * A null context starts nothing; needCancelOrderFlag defaults to false.
         */
        fun launchActivity(context: Context?, orderHelpParcelData: OrderHelpParcelData?, needCancelOrderFlag: Boolean = false) {
            context?.let {
                val intent = Intent(context, IssueListActivity::class.java)
                val bundle = Bundle()
                // These keys must match the ones read in doTransaction.
                bundle.putParcelable("order_help_parcel_data", orderHelpParcelData)
                intent.putExtras(bundle)
                intent.putExtra("order_paid_noshipped_cancel_flag", needCancelOrderFlag)
                context.startActivity(intent);
            }
        }
    }

}
