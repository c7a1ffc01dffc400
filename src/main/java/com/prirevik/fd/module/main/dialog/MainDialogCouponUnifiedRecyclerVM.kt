/*
 * Passes each UserCouponWrapper, its position and the row binding to ItemUnifiedCouponController,
 * with the lifecycle owner given at construction. It keeps no state of its own.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.LifecycleOwner

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

class MainDialogCouponUnifiedRecyclerVM(private val lifecycleOwner: LifecycleOwner) :
    BaseRecyclerViewVM<UserCouponWrapper>() {

    override fun bind(data: UserCouponWrapper, position: Int) {
        ItemUnifiedCouponController.bind(lifecycleOwner, viewDataBinding, data, position, true)
    }
}
