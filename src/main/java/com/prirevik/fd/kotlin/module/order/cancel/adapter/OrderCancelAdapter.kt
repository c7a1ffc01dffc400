/*
 * Declares a recycler adapter that adds no behaviour: every constructor argument goes unchanged,
 * in order, to BaseRecyclerViewAdapter.
 */
package com.prirevik.fd.kotlin.module.order.cancel.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * Each argument is optional; outVHMap's out projection lets callers pass a map built for any
 * BaseRecyclerViewModel subtype.
 */
class OrderCancelAdapter constructor(
        inVHMap: SparseArray<RecyclerViewVHMapModel<BaseRecyclerViewModel>>? = null,
        outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>? = null,
        screenReferrer: String = "",
        uri: String = "",
        useDiffUtil: Boolean = false,
        outerLifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
        inVHMap, outVHMap, screenReferrer, uri, useDiffUtil, outerLifecycle
)
