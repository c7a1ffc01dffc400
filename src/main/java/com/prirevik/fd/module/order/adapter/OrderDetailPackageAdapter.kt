/*
 * Declares a package-list adapter that adds no behaviour of its own; every constructor argument,
 * including the view-holder maps, referrer, URI, DiffUtil flag and outer lifecycle, passes
 * straight to BaseRecyclerViewAdapter, with null, empty or false defaults.
 */
package com.prirevik.fd.module.order.adapter

import android.util.SparseArray

import androidx.lifecycle.Lifecycle

import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class OrderDetailPackageAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<BaseRecyclerViewModel>>? = null,
    outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>? = null,
    screenReferrer: String = "",
    uri: String = "",
    useDiffUtil: Boolean = false,
    outerLifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(inVHMap, outVHMap, screenReferrer, uri, useDiffUtil, outerLifecycle)
