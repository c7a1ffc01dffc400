package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus

/**
 * Free gift list of the cart: loads the first page of gifts; isEnd tells whether more pages exist.
 */
class FreeGiftVM(application: Application) : BaseMvvmVm(application) {
    val giftListLD by lazy { MutableLiveData<List<KCartGoodsInfo>>() }
    var isEnd = true
    private var mPage = 1
    private val mRepository by lazy {
        FreeGiftRepository(viewModelScope)
    }

    override fun setup(lifecycle: Lifecycle) {
        loadData()
    }

    override fun loadData() {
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
            giftListLD.value = it.giftList ?: emptyList()
        }
    }
}
