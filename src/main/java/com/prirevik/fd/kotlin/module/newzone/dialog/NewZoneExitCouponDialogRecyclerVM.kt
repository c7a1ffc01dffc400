/*
 * Row view model that publishes the bound coupon item through LiveData for its item layout to
 * observe.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM

class NewZoneExitCouponDialogRecyclerVM : BaseRecyclerViewVM<NewZoneExitCouponItemModel>() {
    var model = MutableLiveData<NewZoneExitCouponItemModel>()

    /**
     * The position is ignored, and each bind replaces the previous value.
     */
    override fun bind(data: NewZoneExitCouponItemModel, position: Int) {
        model.value = data
    }
}
