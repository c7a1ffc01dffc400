/*
 * Registers one row kind for the exit-coupon list: items reporting the coupon view type get the
 * coupon item layout and a row view model.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import androidx.lifecycle.Lifecycle
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf

class NewZoneExitCouponDialogAdapter(outerLifecycle: Lifecycle? = null) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    outVHMap = sparseOf(
        NewZoneExitCouponModel.COUPON_TYPE to RecyclerViewVHMapModel(R.layout.item_new_zone_dialog_coupon_layout) {
            /**
             * The lambda builds a new instance on each call, so rows never share one view model.
             */
            NewZoneExitCouponDialogRecyclerVM()
        }
    ),
    outerLifecycle = outerLifecycle
)
