/*
 * Loads a page of free gifts for the cart and shows it through a recycler adapter whose rows use
 * FreeGiftRecyclerVM. loadData resets the page to 1 and asks FreeGiftRepository, which runs in
 * viewModelScope. A successful reply fills giftListLD and the adapter with the same list and
 * records isEnd; a failed reply only reports a network error status.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.extensions.sparseOf

/**
 * Free gift list of the cart: loads the first page of gifts into the adapter the layout binds;
 * isEnd tells whether more pages exist.
 */
class FreeGiftVM(application: Application) : BaseMvvmVm(application) {
    /**
     * Holds the last loaded gift list; on success it is never null, since a missing list becomes
     * empty.
     */
    val giftListLD by lazy { MutableLiveData<List<KCartGoodsInfo>>() }
    val adapter = object : BaseRecyclerViewAdapter<KCartGoodsInfo>(
        inVHMap = sparseOf(0 to RecyclerViewVHMapModel(R.layout.item_free_gift_layout) { FreeGiftRecyclerVM() })
    ) {}
    /**
     * Set from each successful reply; starts true, so no further page is assumed before the first
     * load.
     */
    var isEnd = true
    private var mPage = 1
    private val mRepository by lazy {
        FreeGiftRepository(viewModelScope)
    }

    override fun setup(lifecycle: Lifecycle) {
        loadData()
    }

    override fun loadData() {
        // Every reload starts from page 1.
        mPage = 1
        getFreeGift()
    }

    private fun getFreeGift() {
        loading.value = true
        mRepository.getFreeGift(this, mPage, onError = {
            handlerResponseStatus(NetworkErrorResponseStatus())
        }) {
            isEnd = it.isEnd
            handlerResponseStatus(SuccessResponseStatus())
            // A null giftList becomes an empty list, so the adapter is cleared and left empty
            // rather than keeping old rows.
            giftListLD.value = it.giftList ?: emptyList()
            adapter.clear()
            adapter.addData(giftListLD.value!!)
        }
    }
}
