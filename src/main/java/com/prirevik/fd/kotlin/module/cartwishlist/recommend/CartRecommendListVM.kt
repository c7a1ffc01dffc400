/*
 * Loads the cart's recommended category list through CartRepository and publishes it in
 * recommendCategoryLD. The same request runs when the view model is set up and again on each
 * loadData call. Success or network failure is reported through handlerResponseStatus.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel

class CartRecommendListVM(application: Application) : BaseMvvmVm(application) {
    val recommendCategoryLD by lazy { MutableLiveData<HomeCategoryListModel>() }
    private val mCartRepository by lazy {
        CartRepository(viewModelScope)
    }

    override fun setup(lifecycle: Lifecycle) {
        getCartRecommendCategory()
    }

    private fun getCartRecommendCategory() {
        // Raised before each request; the callbacks report the outcome only through
        // handlerResponseStatus, and the result reaches recommendCategoryLD only on success.
        loading.value = true
        mCartRepository.getCartRecommendCategory(
            onError = {
                handlerResponseStatus(NetworkErrorResponseStatus())
            },
            onSuccess = {
                handlerResponseStatus(SuccessResponseStatus())
                recommendCategoryLD.value = it
            }
        )
    }

    override fun loadData() {
        getCartRecommendCategory()
    }
}
