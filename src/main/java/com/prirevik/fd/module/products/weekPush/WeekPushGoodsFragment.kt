/*
 * Shows a paged list of recommended goods for one week, using three string arguments that
 * getInstance stores and fetching pages through WeekPushViewModel. Each fetch passes the cursor
 * held in after. The LiveData observer appends each page, stores the next cursor and tells the
 * refresh layout when loading has finished or no data remains. isLoadingMore tells an empty
 * load-more page apart from an empty first page.
 */
package com.prirevik.fd.module.products.weekPush

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.FragmentWeekPushGoodsBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.statistic.StatisticServices

class WeekPushGoodsFragment : BaseFragment<FragmentWeekPushGoodsBinding>() {
    private val mWeekPushViewModel by lazy {
        ViewModelProviders.of(this).get(WeekPushViewModel::class.java)
    }

    private var recAdapterNew: BaseRecyclerViewAdapter<Goods>? = null
    /**
     * Paging cursor: the empty string requests the first page, and the observer replaces it with
     * the cursor from each response.
     */
    private var after = ""
    /**
     * Set together with plistType and weekNum in doTransaction, then passed unchanged to every
     * fetch.
     */
    private lateinit var routerSn: String
    private lateinit var plistType: String
    private lateinit var weekNum: String
    private var isLoadingMore = false

    /**
     * Builds an adapter with a single view type, 0, so every Goods item uses item_week_push_goods,
     * and adds the view model's item decoration to the list.
     */
    private val initWeekPushGoodsAdapterNew = {
        recAdapterNew = object : BaseRecyclerViewAdapter<Goods>(
            sparseOf(
                0 to RecyclerViewVHMapModel(R.layout.item_week_push_goods) {
                    WeekPushGoodsFragmentRecVM()
                }
            )
        ) {}
        mBinding.weekPushGoodsList.adapter = recAdapterNew
        mBinding.weekPushGoodsList.addItemDecoration(mWeekPushViewModel.itemDecoration)
    }

    private val initRefreshLayout = {
        mBinding.weekPushRecRefreshLayout.setEnableLoadMore(true)
        mBinding.weekPushRecRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            isLoadingMore = true
            // Passes the current after value, so each load-more request continues from the last
            // page received.
            mWeekPushViewModel.getNewRecommendPlist(routerSn, after, plistType, weekNum)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_week_push_goods

    override fun doTransaction() {
        arguments?.let {
            routerSn = it.getString("extra_bundle_0") ?: ""
            plistType = it.getString("extra_bundle_1") ?: ""
            weekNum = it.getString("extra_bundle_2") ?: ""
        }
        // The first request goes out before the observer is attached and uses the initial empty
        // cursor.
        mWeekPushViewModel.getNewRecommendPlist(routerSn, after, plistType, weekNum)
        addObserver()
        weekPushNewRecImpression()
    }

    override fun initView() {
        super.initView()
        initWeekPushGoodsAdapterNew()
        initRefreshLayout()
    }

    private fun addObserver() {
        mWeekPushViewModel.goodsPlistLiveData.observe(this) { goodsBean ->
            if (goodsBean != null) {
                // Becomes an empty string if any link in the cursor chain is null.
                after = goodsBean.productsList?.paging?.cursors?.after ?: ""
                // An empty page while loading more means the list is exhausted
                if (goodsBean.productsList?.data?.isEmpty() == true) {
                    // An empty page that arrives during load-more turns off further loading.
                    if (isLoadingMore) {
                        mBinding.weekPushRecRefreshLayout.setNoMoreData(true)
                        isLoadingMore = false
                    } else {
                        // An empty first page adds nothing and leaves load-more enabled.
                        this.recAdapterNew?.addData(goodsBean.productsList?.data ?: arrayListOf())
                    }
                } else {
                    // Stops the load-more indicator before the new items are appended.
                    mBinding.weekPushRecRefreshLayout.finishLoadMore()
                    this.recAdapterNew?.addData(goodsBean.productsList?.data ?: arrayListOf())
                    // A page of goods without a next cursor is the last one.
                    if (after.isEmpty()) mBinding.weekPushRecRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Logs one impression event each time doTransaction runs.
     */
    private fun weekPushNewRecImpression() {
        StatisticServices.instance
            .weekPushStaticsService
            .personalImpressionEvent("newarrivals_newrecommendation", "newArrivals")
    }


    companion object {
        /**
         * Uses the same bundle keys that doTransaction reads back.
         */
        fun getInstance(routerSn: String, plistType: String, weekNum: String) =
            WeekPushGoodsFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_bundle_0", routerSn)
                    putString("extra_bundle_1", plistType)
                    putString("extra_bundle_2", weekNum)
                }
            }
    }
}
