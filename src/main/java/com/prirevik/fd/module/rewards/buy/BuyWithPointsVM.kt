package com.prirevik.fd.module.rewards.buy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.livedata.SingleLiveEvent

/**
 * Goods that can be bought with points, loaded page by page from BuyWithPointsRepository into
 * the adapter; loading and error tell the screen how the last request went.
 */
class BuyWithPointsVM : BaseVM() {
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()

    private var mAdapter: BuyWithPointsAdapter? = null
    private val mRepository by lazy { BuyWithPointsRepository(viewModelScope) }

    /** The next page to request; it moves on only after a page has been added. */
    private var mPage = 1

    /** Identifies the latest page run; answers from an earlier run are dropped. */
    private var mRequestId = 0

    /** Null until attach has built it. */
    fun getAdapter(): BuyWithPointsAdapter? = mAdapter

    fun attach(screenReferrer: String, uri: String, lifecycle: Lifecycle) {
        // Every goods model reports view type 1.
        mAdapter = BuyWithPointsAdapter(
            sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_buy_with_points) { BuyWithPointsRecyclerVM() }),
            screenReferrer, uri, lifecycle
        )
        loadData()
    }

    /**
     * Starts again from the first page, dropping what is shown.
     */
    fun loadData() {
        mPage = 1
        mRequestId++
        loading.value = false
        mAdapter?.clear()
        requestGoods()
    }

    /** Asks for the next page; the screen calls it when the list is pulled up at its end. */
    fun loadMore() {
        requestGoods()
    }

    private fun requestGoods() {
        // A request already running is not stacked; both callbacks clear the flag.
        if (loading.value == true) {
            return
        }
        loading.value = true
        val requestId = mRequestId
        mRepository.getGoodsWithPoints(mPage, PAGE_SIZE, {
            if (requestId != mRequestId) return@getGoodsWithPoints
            loading.value = false
            error.value = true
        }) {
            if (requestId != mRequestId) return@getGoodsWithPoints
            loading.value = false
            error.value = false
            if (!it.isNullOrEmpty()) {
                mAdapter?.addData(it)
                mPage++
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
