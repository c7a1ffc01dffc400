package com.prirevik.fd.module.goods.vm

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.module.goods.adapter.ClearanceGoodsAdapter
import com.prirevik.fd.module.goods.repository.ClearanceGoodsRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * Clearance goods bought with points: pages of goods from ClearanceGoodsRepository go into the
 * adapter, and loading, error, noMoreData and the rule tips are exposed for the screen and its
 * layout bindings.
 */
class ClearanceGoodsVM : BaseVM() {
    var loading = SingleLiveEvent<Boolean>()
    var error = SingleLiveEvent<Boolean>()
    var noMoreData = SingleLiveEvent<Boolean>()

    /** Rule text sent with the goods; null until the first page has arrived. */
    val tips = MutableLiveData<String>()

    var adapter: BaseRecyclerViewAdapter<ClearanceGoodsModel>? = null

    private val mRepository by lazy { ClearanceGoodsRepository(viewModelScope) }
    private val mItemShowUtils = RecyclerViewItemShowUtils()
    private var mScreenReferrer = ""
    private var mUri = ""

    /** The next page to request; it moves on only after a page has been added. */
    private var mPage = 1

    /** Identifies the latest page run; answers from an earlier run are dropped. */
    private var mRequestId = 0

    fun attach(screenReferrer: String, uri: String, lifecycle: Lifecycle) {
        mScreenReferrer = screenReferrer
        mUri = uri
        // Every row is a goods card; goods come with goodsType 1, and 0 is the unset default.
        val goodsItem = RecyclerViewVHMapModel(R.layout.item_clearance_goods_layout) {
            ClearanceGoodsRecyclerVM(mItemShowUtils)
        }
        adapter = ClearanceGoodsAdapter(sparseOf(0 to goodsItem, 1 to goodsItem), screenReferrer, uri, lifecycle)
        loadData()
    }

    /**
     * Starts again from the first page, dropping what is shown.
     */
    fun loadData() {
        mPage = 1
        mRequestId++
        loading.value = false
        adapter?.clear()
        requestGoods()
    }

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
        mRepository.getClearanceGoods(mPage, PAGE_SIZE, {
            if (requestId != mRequestId) return@getClearanceGoods
            loading.value = false
            error.value = true
        }) {
            if (requestId != mRequestId) return@getClearanceGoods
            loading.value = false
            error.value = false
            if (!it.tips.isNullOrEmpty()) {
                tips.value = it.tips
            }
            val goodsList = it.goodsList
            if (!goodsList.isNullOrEmpty()) {
                adapter?.addData(goodsList)
                mPage++
            }
            // An empty page ends paging as well as the server's end flag.
            noMoreData.value = goodsList.isNullOrEmpty() || it.is_end == true
        }
    }

    /**
     * Two columns: 15dp at the outer edges and 5dp on each side of the middle gap, the same
     * spacing the item view model sizes shoe images by; rows are 10dp apart.
     */
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val edge = CommonUtil.dip2px(view.context, 15f)
            val gap = CommonUtil.dip2px(view.context, 5f)
            val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
            outRect.left = if (spanIndex == 0) edge else gap
            outRect.right = if (spanIndex == 0) gap else edge
            outRect.bottom = gap * 2
        }
    }

    fun itemDecoration(): RecyclerView.ItemDecoration = mItemDecoration

    /**
     * Goods registered by the item view models are tracked once the list comes to rest.
     */
    fun addOnScrollListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mItemShowUtils.checkItemShow(recyclerView)
            }
        }
    }

    fun backTrackerClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, mScreenReferrer, mUri),
            CommonClick("back", "", null, "navigation", "navigation", "", "button"))
    }

    fun rulesTrackerClick() {
        TrackerUtils.commonClick(AppCommon(PAGE_CODE, mScreenReferrer, mUri),
            CommonClick("rules", "", null, "navigation", "navigation", "", "button"))
    }

    override fun onCleared() {
        mItemShowUtils.dispose()
        super.onCleared()
    }

    companion object {
        private const val PAGE_CODE = "buywithpoints"
        private const val PAGE_SIZE = 20
    }
}
