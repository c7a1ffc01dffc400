/*
 * Backs the comment-success screen by loading page data through the repository, adding it to the
 * adapter and then chaining pages of recommended goods after it. Row view models report clicks
 * through the callback, which turns each click into a one-shot live event for the view to observe.
 * setup must run before loadData, because while the adapter is null the loaded data is dropped
 * without notice.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.comment.success.adapter.CommentSuccessDataAdapter
import com.prirevik.fd.kotlin.module.comment.success.repository.CommentSuccessTaskRepository
import com.prirevik.fd.livedata.SingleLiveEvent

class CommentSuccessViewModel(
    application: Application
) : BaseMvvmVm(application) {

    /**
     * Created on first use, so a repository only exists once data is requested.
     */
    private val mTaskRepository by lazy {
        CommentSuccessTaskRepository(viewModelScope)
    }

    var adapter: CommentSuccessDataAdapter? = null

    var orderSn: String? = null

    interface DataCallBack {
        fun onContinueShoppingButtonClick()
        fun onOrderDetailButtonClick()
        fun onCommentButtonClick()
        fun onViewButtonClick()
        fun onAdd2CartButtonClick(virtualGoodsId: Int)
    }

    val continueShoppingLD: SingleLiveEvent<Void> = SingleLiveEvent()
    val orderDetailLD: SingleLiveEvent<Void> = SingleLiveEvent()
    val orderListLD: SingleLiveEvent<Void> = SingleLiveEvent()
    val userCouponLD: SingleLiveEvent<Void> = SingleLiveEvent()

    val add2CartClickLD = SingleLiveEvent<Int>()

    /**
     * bool -> is no more
     */
    val topPickGoodsLoadMoreAndNoMoreLD = MutableLiveData<Boolean>()

    /**
     * Passed as-is to the page-data request, so set both reward fields before calling loadData.
     */
    var commentRewardPoints = ""

    var commentRewardCouponNum = ""

    val commentSuccessMD:MutableLiveData<CommentSuccessPageData> by lazy {
        MutableLiveData<CommentSuccessPageData>()
    }

    /**
     * Page cursor for the recommended goods; it starts at 10 and rises only after a successful
     * response, so a failed request is retried with the same value.
     */
    private var mAfter = 10

    // the page header and the top pick goods
    private val mSparseArray = sparseOf<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>(
        BasePullLoadPresenter.VIEW_TYPE_HEAD to RecyclerViewVHMapModel(
            R.layout.item_comment_success_header
        ) { CommentSuccessHeaderConvertVM(callback) },
        BasePullLoadPresenter.VIEW_TYPE_PRODUCT to RecyclerViewVHMapModel(
            R.layout.item_comment_success_top_pick_goods
        ) { CommentSuccessGoodsConverterVM(callback) }
    )

    /**
     * Given to every header and goods row view model built from the view-type map, so row clicks
     * reach these events.
     */
    private val callback = object : DataCallBack {
        override fun onContinueShoppingButtonClick() {
            continueShoppingLD.call()
        }

        override fun onOrderDetailButtonClick() {
            orderDetailLD.call()
        }

        override fun onCommentButtonClick() {
            orderListLD.call()
        }

        override fun onViewButtonClick() {
            userCouponLD.call()
        }

        // Uses value rather than call so the observer receives the clicked goods id.
        override fun onAdd2CartButtonClick(virtualGoodsId: Int) {
            add2CartClickLD.value = virtualGoodsId
        }
    }

    override fun setup(lifecycle: Lifecycle) {
        adapter = CommentSuccessDataAdapter(
            mSparseArray,
            screenReference,
            uri,
            lifecycle
        )
    }

    /**
     * Recommended goods are requested only after the header data succeeds, so goods rows always
     * come after the header.
     */
    override fun loadData() {
        loading.value = true
        mTaskRepository.getCommentSuccessPageData(
            commentRewardPoints, commentRewardCouponNum,
            {
                handlerResponseStatus(NetworkErrorResponseStatus())
            },
            {
                adapter?.addData(it)
                loadTopPickRecommendGoodsData()
            }
        )
    }

    fun loadTopPickRecommendGoodsData() {
        // A failure posts false, meaning more can still be loaded, so the user can retry.
        mTaskRepository.getRecommendGoodsList(mAfter, {
            loading.value = false
            topPickGoodsLoadMoreAndNoMoreLD.postValue(false)

        }, {
            loading.value = false
            // For example, the first success moves the cursor from 10 to 11 for the next page.
            mAfter++
            if (!it.goodsList.isNullOrEmpty()) {
                topPickGoodsLoadMoreAndNoMoreLD.postValue(false)
                // The view type is set per item so the adapter picks the top-pick goods layout
                // from the sparse map.
                it.goodsList.forEach { goods ->
                    goods.itemVieType = BasePullLoadPresenter.VIEW_TYPE_PRODUCT
                }
                adapter?.addData(it.goodsList)
            } else {
                // An empty or null list ends paging by reporting no more data.
                topPickGoodsLoadMoreAndNoMoreLD.postValue(true)
            }

        })
    }
}
