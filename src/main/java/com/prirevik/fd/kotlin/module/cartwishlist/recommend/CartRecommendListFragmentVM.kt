/*
 * Backs one tab of the cart recommendation list, where each tab is a route. attach stores the
 * route sn, builds an adapter whose rows are CartRecommendListGoodsVM items, and starts the first
 * load. Taps on a goods row reach goodsClick as a single live event. getCartCategoryList asks
 * CartRepository for the route's goods, clears the adapter, and then sets either a no-item status
 * or a success status with the goods added.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.livedata.SingleLiveEvent

/**
 * One tab page of the cart recommendation list: the goods of route mRoutSn; a tapped goods is
 * posted to goodsClick so the fragment can open the add-to-cart sheet.
 */
class CartRecommendListFragmentVM(application: Application) : BaseMvvmVm(application) {
    /**
     * Null until attach runs, so a load that ends before then adds nothing.
     */
    var adapter: BaseRecyclerViewAdapter<Goods>? = null
    /**
     * Empty until attach, so a load before attach asks for an empty route sn.
     */
    var mRoutSn = ""
    var isUserEmptyAddress = true
    var getPoint: String? = null
    val goodsClick: SingleLiveEvent<Goods> = SingleLiveEvent()
    private val mCartRepository by lazy { CartRepository(viewModelScope) }

    /**
     * Call this once per page before the list is shown; it builds the adapter and starts loading
     * right away.
     */
    fun attach(routeSn: String, clickEvent: BaseAdapter.ClickListener) {
        mRoutSn = routeSn
        adapter = object : BaseRecyclerViewAdapter<Goods>(
            inVHMap = sparseOf(
                0 to RecyclerViewVHMapModel(R.layout.item_cart_recommend_list_fragment_layout) {
                    // Each row gets the shared click listener, and a row tap sets goodsClick to
                    // that goods.
                    CartRecommendListGoodsVM(clickEvent) { goodsClick.value = it }
                }
            )
        ) {}
        getCartCategoryList()
    }

    /**
     * Left empty because attach already starts the first load.
     */
    override fun setup(lifecycle: Lifecycle) {
    }

    override fun loadData() {
        getCartCategoryList()
    }

    /** Replaces the list with the goods of the current route. */
    fun getCartCategoryList() {
        loading.value = true
        mCartRepository.getCartRecommendList(routeSn = mRoutSn, onError = {
            handlerResponseStatus(NetworkErrorResponseStatus())
        }) { result ->
            adapter?.clear()
            val list = result.data
            // A null or empty list gives the no-item status after the adapter has been cleared.
            if (list.isNullOrEmpty()) {
                handlerResponseStatus(NoItemResponseStatus())
            } else {
                handlerResponseStatus(SuccessResponseStatus())
                // Each goods has its status refreshed before it is added, one row per goods, in
                // reply order.
                list.forEach { goods ->
                    goods.refreshStatus()
                    adapter?.addData(goods)
                }
            }
        }
    }
}
