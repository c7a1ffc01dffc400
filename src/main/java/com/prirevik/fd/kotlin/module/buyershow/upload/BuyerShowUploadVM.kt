/*
 * Holds the upload screen's state as LiveData. canSubmit combines the nickname and photo flags and
 * is true only when both are true. The other fields carry order history pages, load-more pages, a
 * refresh flag and the selected order string.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.OrderListPageData

class BuyerShowUploadVM : ViewModel() {
    val canSubmit by lazy {
        val data  = MediatorLiveData<Boolean>()
        // Whichever flag changed, the value rereads both. Both start false, so canSubmit stays
        // false until both are set true.
        val observer = Observer<Boolean> { _ ->
            data.postValue(isNicknameNotEmpty.value == true && isPhotoNotEmpty.value == true)
        }
        data.addSource(isNicknameNotEmpty, observer)
        data.addSource(isPhotoNotEmpty, observer)
        data
    }

    /**
     * 是否填写了昵称
     */
    val isNicknameNotEmpty by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }

    /**
     * 是否提交了至少一张图片
     */
    val isPhotoNotEmpty by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }

    val orderHistoryData by lazy {
        MutableLiveData<OrderListPageData>()
    }

    val loadMoreHistoryData by lazy {
        MutableLiveData<OrderListPageData>()
    }

    val updateHistoryData by lazy {
        MutableLiveData<Boolean>()
    }

    val selectedOrderData by lazy {
        MutableLiveData<String>()
    }


}
