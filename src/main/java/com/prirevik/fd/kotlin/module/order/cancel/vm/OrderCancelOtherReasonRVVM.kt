/*
 * Binds the free-text "other" cancel reason and lets a tap on it select it as the current reason.
 * `bind` stores the reason in `mode` and gives the row's EditText to a constructor callback.
 * `onClick` then writes the stored code into the shared contract.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.databinding.ItemOrderCancelOtherReasonLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason

import android.widget.EditText

class OrderCancelOtherReasonRVVM constructor(val orderCancelContract: OrderCancelContract,
                                             val editText: (EditText) -> Unit) :
        BaseRecyclerViewVM<OrderCancelReason>() {

    var mode: OrderCancelReason? = null

    override fun bind(data: OrderCancelReason, position: Int) {
        mode = data
        val binding: ItemOrderCancelOtherReasonLayoutBinding = viewDataBinding as ItemOrderCancelOtherReasonLayoutBinding
        editText.invoke(binding.othersReason)
    }

    fun onClick() {
        // Runs only on a change, so tapping the reason that is already selected keeps the keyboard
        // open and the subcode intact. Otherwise it hides the keyboard, selects this reason and
        // clears the subcode, since this reason has none.
        if (orderCancelContract.selectCode.value != mode?.code) {
            orderCancelContract.hideSoftInput()
            orderCancelContract.selectCode.value = mode?.code
            orderCancelContract.selectSubCode.value = null
        }
    }
}
