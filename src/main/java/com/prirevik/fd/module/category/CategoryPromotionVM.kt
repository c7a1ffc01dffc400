/*
 * Fetches the category list through KApi and publishes the outcome as a BusinessStatus in
 * categoriesLD, for both success and failure.
 */
package com.prirevik.fd.module.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.request

class CategoryPromotionVM : BaseVM() {

    /**
     * Observers get the status code, message and data. Only the latest posted value is kept.
     */
    val categoriesLD: MutableLiveData<BusinessStatus> = MutableLiveData()

    fun loadCategories() {
        // The request runs in viewModelScope and is cancelled with the ViewModel. postValue lets
        // the callbacks publish from any thread. Success posts code 66 with an empty message and
        // the response data. Errors post the error's code and message with null data.
        viewModelScope.request(onSuccess = { it: ResponseSuccess<CategoryPromotionBean> ->
            categoriesLD.postValue(BusinessStatus(66, "", it.data))
        }, onError = { it: ResponseError ->
            categoriesLD.postValue(BusinessStatus(it.code, it.message, null))
        }, block = {
            KApi.instance.netPageService.getCategorylistV4()
        })
    }
}
