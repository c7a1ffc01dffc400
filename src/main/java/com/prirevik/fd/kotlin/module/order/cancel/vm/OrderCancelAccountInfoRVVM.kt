/*
 * Binds the account-details list item by handing its three input layouts (account name, IBAN, BIC)
 * to a constructor callback on each bind. The bound data and position are ignored; the callback's
 * owner decides what to do with the fields.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.databinding.ItemOrderCancelAccountInfoLayoutBinding
import com.google.android.material.textfield.TextInputLayout

class OrderCancelAccountInfoRVVM constructor(private val editTextCallback: (TextInputLayout,
        TextInputLayout, TextInputLayout) -> Unit) : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    override fun bind(data: BaseRecyclerViewModel, position: Int) {
        val binding = viewDataBinding as ItemOrderCancelAccountInfoLayoutBinding
        editTextCallback.invoke(binding.accountNameLayout, binding.iBanLayout, binding.bicLayout)
    }
}
