/*
 * Builds the dialog's list adapter from a map of view-type keys to layouts and row view-model
 * factories. Each factory lambda makes a fresh view model. The lifecycle owner reaches only the
 * unified-coupon rows.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

/**
 * outerLifecycle defaults to null and is passed straight to the base adapter.
 */
class MainDialogCouponAdapter constructor(
    outerLifecycle: Lifecycle? = null,
    lifecycleOwner: LifecycleOwner
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    // view types: 4 = plain coupon, 1 = unified coupon, 3 = banner
    outVHMap = sparseOf(
        4 to RecyclerViewVHMapModel(R.layout.item_main_dialog_coupon_layout) {
            MainDialogCouponRecyclerVM()
        },
        1 to RecyclerViewVHMapModel(ItemUnifiedCouponController.itemCouponLayoutId) {
            // The only factory that captures lifecycleOwner, so unified coupon rows can work with
            // that owner.
            MainDialogCouponUnifiedRecyclerVM(lifecycleOwner)
        },
        3 to RecyclerViewVHMapModel(R.layout.item_main_dialog_banner_layout) {
            MainDialogBannerRecyclerVM()
        }
    ), outerLifecycle = outerLifecycle
)
