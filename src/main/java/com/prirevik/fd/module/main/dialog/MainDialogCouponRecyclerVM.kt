/*
 * Exposes the bound plain IndexCoupon through model as LiveData, replacing the value on every
 * bind.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.IndexCoupon

class MainDialogCouponRecyclerVM : BaseRecyclerViewVM<IndexCoupon>() {

    var model = MutableLiveData<IndexCoupon>()

    override fun bind(data: IndexCoupon, position: Int) {
        model.value = data
    }
}
