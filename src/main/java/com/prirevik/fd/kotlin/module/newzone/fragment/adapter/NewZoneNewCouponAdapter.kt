package com.prirevik.fd.kotlin.module.newzone.fragment.adapter

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * Coupon list of the new-zone "new coupon" module; rows are built from the view-holder map passed
 * in (one layout and view model per coupon row type).
 */
class NewZoneNewCouponAdapter(
    vhArray: SparseArray<RecyclerViewVHMapModel<NewZoneModel>>
) : BaseRecyclerViewAdapter<NewZoneModel>(inVHMap = vhArray)
