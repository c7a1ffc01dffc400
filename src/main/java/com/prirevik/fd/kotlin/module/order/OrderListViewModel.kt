/*
 * Gives the order list screen a view model that forwards notification-status updates to a
 * repository created lazily on viewModelScope.
 */
package com.prirevik.fd.kotlin.module.order

import androidx.lifecycle.viewModelScope

import com.prirevik.fd.base.vm.BaseVM

class OrderListViewModel: BaseVM() {

    private val mTaskRepository by lazy {
        OrderListRepository(viewModelScope)
    }

    fun updateNotificationStatus() {
        mTaskRepository.updateNotificationStatus()
    }

}
