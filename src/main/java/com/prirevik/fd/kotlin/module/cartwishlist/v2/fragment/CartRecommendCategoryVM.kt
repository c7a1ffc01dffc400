/*
 * Loads recommended goods for a route sn into a one-view-type adapter, and publishes row taps as a
 * one-shot goodsClick event. attach must run first, because it creates the adapter and the
 * repository. Until then, getCartCategoryList does nothing.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.livedata.SingleLiveEvent

class CartRecommendCategoryVM: BaseVM() {

    var adapter: BaseRecyclerViewAdapter<Goods>? = null

    private var mCartRepository: CartRepository? = null
    var mRoutSn= ""

    var goodsClick: SingleLiveEvent<Goods> = SingleLiveEvent()

    fun attach(routeSn: String, lifecycleOwner: LifecycleOwner) {
        mRoutSn = routeSn
        // Every attach builds a fresh adapter, so the layout binding has to read it after this
        // call.
        adapter = object: BaseRecyclerViewAdapter<Goods>(
            inVHMap = sparseOf(
                0 to RecyclerViewVHMapModel(R.layout.item_cart_recommend_category_goods_layout){ CartRecommendCategoryGoodsVM(clickCallback = {
                    goodsClick.value = it
                })}
            )
        ){}

        mCartRepository = CartRepository(viewModelScope)
        getCartCategoryList()
    }

    fun getCartCategoryList(){
        mCartRepository?.getCartRecommendList(
            routeSn = mRoutSn, // 推荐模块的
            onError = {},
            onSuccess = { result ->
                // Each load replaces the rows, so another route or a reload shows only its goods; a
                // null data list leaves the list empty.
                adapter?.clear()
                result.data?.forEach { goods ->
                    goods.refreshStatus()
                    adapter?.addData(goods)
                }
            })
    }
}
