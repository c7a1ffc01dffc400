/*
 * Shows the points records as a paged list with pull-to-refresh and load-more. The
 * PointsRecordViewModel is bound to the layout and to each row, and its two LiveData streams are
 * observed: one sets the points total text, the other fills or extends the adapter. mPage is
 * shared by three parts. The refresh listener resets it to 1, and the load-more listener advances
 * it before requesting. The record observer reads it to choose addAll or add, and rolls it back
 * after a failed load-more. Loading starts with autoRefresh, and runs again after a login
 * finishes.
 */
package com.prirevik.fd.kotlin.module.points

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.bean.PointsRecordListItem
import com.prirevik.fd.databinding.ActivityMypointsrecordsBinding
import com.prirevik.fd.databinding.ItemMypointsrecordLayoutBinding
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PointsRecordsActivity : BaseUI<ActivityMypointsrecordsBinding>() {

    override fun getLayoutId() = R.layout.activity_mypointsrecords

    private lateinit var mViewModel: PointsRecordViewModel

    /**
     * The page last requested; 1 marks the first page, which the observer handles differently on
     * both success and failure.
     */
    internal var mPage = 1

    override fun doTransaction() {
        val bar = ImmersionBar.with(this).statusBarDarkFont(true, 0.3f)
        bar.titleBar(mBinding.titlebar?.uiSearchBar).init()

        mViewModel = ViewModelProviders.of(this).get(PointsRecordViewModel::class.java)
        // The same ViewModel instance is also given to every row binding in the decorator below,
        // so rows can call its formatting helpers.
        mBinding.vm = mViewModel
        val click = ImageTitleBarClick().apply {
            mFinishClick = {
                finish()
            }
        }
        mBinding.titlebar?.apply {
            uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_points_records_page_title))
            uiSearchBar?.setMenuClickListener {
                click.finishClick(this@PointsRecordsActivity)
            }
        }

        val adp = BaseMultiTypeAdp(this@PointsRecordsActivity, mDataTypeMap, null)
        // Row data is bound only for points-record rows whose holder carries an item binding; any
        // other holder is left untouched.
        adp.mDecorator = { holder, position, viewType, data ->
            if (holder is BindingViewHolder<*> && viewType == TYPE_POINTS_RECORDS) {
                when (val binding = holder.binding) {
                    is ItemMypointsrecordLayoutBinding -> {
                        binding.vm = mViewModel
                        // For this view type mData is always a PointsRecordListItem, as the record
                        // observer below builds each item.
                        binding.data = data.mData as PointsRecordListItem
                        binding.tvTitle.setAutofixTextSize(14f, 9f)
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = adp
        adp.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(mBinding.recyclerView
                , mBinding.recyclerView, R.layout.activity_emptylayout, 0) {})

        // A null total shows as empty text rather than "null".
        mBinding.vm?.getPointsAvailable()?.observe(this@PointsRecordsActivity, Observer<Int?> {
            mBinding.tvPoints.text = it?.toString() ?: ""
        })

        // Both the refresh and the load-more indicators are closed on every result, success or
        // failure, so neither stays spinning.
        mBinding.vm!!.getPointsRecord().observe(this@PointsRecordsActivity, Observer {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            // A null result shows the network error view only on the first page; a failed
            // load-more rolls the page back and appends nothing.
            if (it == null && mPage == 1) {
                // The retry click starts again from page 1.
                NODataUtil.showNoNet(mBinding.llContainer, R.layout.activity_neterror_layout, object : ClickEvent() {
                    override fun onNetClick() {
                        mPage = 1
                        mBinding.vm?.loadPointsRecord(mPage)
                    }
                })
            } else if (it == null) {
                mPage--
            } else {
                // A successful result removes any network error view left by an earlier failure.
                NODataUtil.dismiss(mBinding.llContainer)
                val list = ArrayList<MultiTypeRecyclerItemData>()
                it?.pointsList?.apply {
                    list.addAll(map {
                        MultiTypeRecyclerItemData(TYPE_POINTS_RECORDS, it)
                    })
                }
                // For example, after a refresh mPage is 1 and the rows go through addAll; after
                // two load-mores mPage is 3 and they go through add.
                if (mPage == 1) {
                    adp.addAll(list)
                } else {
                    adp.add(list)
                }
                // An empty page ends paging until the next refresh.
                mBinding.refreshLayout.setNoMoreData(list.size == 0)
            }
        })

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // For example, on page 2 load-more sets mPage to 3; if that fails, the observer drops
            // it back to 2, so the next attempt asks for page 3 again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request and rolled back if it fails.
                mPage++
                mViewModel.loadPointsRecord(mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 means a failure here shows the error view and a success goes
                // through addAll.
                mPage = 1
                mViewModel.loadPointsRecord(mPage)
            }
        })
        // Starts the refresh listener, which loads page 1.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoginFinishEvent() {
        super.onLoginFinishEvent()
        // After a login finishes, the list reloads from page 1 through the same refresh path.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun applyScreenAdapter() = true

    /**
     * Maps the single view type to its row layout for the adapter.
     */
    private val mDataTypeMap: Map<Int, Int> = mapOf(
            TYPE_POINTS_RECORDS to R.layout.item_mypointsrecord_layout
    )

    companion object {
        /** View type of a points record row */
        private const val TYPE_POINTS_RECORDS = 1145
    }
}
