/*
 * Backs the Pix payment detail screen. A refresh asks the repository for the status of orderSn,
 * turning loading on before the request and off in either callback, then posts the status to
 * pixOrderStatusLD. The check-order and copy-ID clicks only fire one-shot events for an observer
 * to act on.
 */
package com.prirevik.fd.module.payment.pix

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.livedata.SingleLiveEvent

class PixPaymentDetailViewModel(application: Application) : BaseMvvmVm(application) {

    val pixOrderStatusLD: MutableLiveData<PixOrderStatus> by lazy {
        MutableLiveData()
    }

    val checkOrderClickLD: SingleLiveEvent<Void> by lazy {
        SingleLiveEvent()
    }

    val copyTransactionIDClickLD: SingleLiveEvent<Void> by lazy {
        SingleLiveEvent()
    }

    /**
     * Starts empty, so it must be set before a refresh.
     */
    var orderSn = ""

    private val mRepository: PixPaymentDetailRepository by lazy {
        PixPaymentDetailRepository(viewModelScope)
    }

    override fun setup(lifecycle: Lifecycle) {
        loadData()
    }

    override fun loadData() {
    }

    fun onRefreshPaymentStatusClick() {
        loading.value = true
        mRepository.getCurrentPixOrderStatus(
            orderSn,
            {
                loading.value = false
                // A failure posts null, so observers must treat a null status as a failed lookup.
                pixOrderStatusLD.postValue(null)
            },
            {
                loading.value = false
                pixOrderStatusLD.postValue(it)
            }
        )
    }

    fun onCheckOrderClick() {
        checkOrderClickLD.call()
    }

    fun onCopyIDClick() {
        copyTransactionIDClickLD.call()
    }

}
