/*
 * Selection state, refund amount and keyboard hiding shared by the cancel-order list items.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import androidx.lifecycle.MutableLiveData

interface OrderCancelContract {

    val selectCode: MutableLiveData<Int?>
    val selectSubCode: MutableLiveData<Int?>
    val refundAmount: String?
    fun hideSoftInput()

}
