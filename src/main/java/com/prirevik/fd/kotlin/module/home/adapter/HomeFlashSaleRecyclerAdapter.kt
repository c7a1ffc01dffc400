/*
 * Passes a view-holder map covering any BaseRecyclerViewModel subtype to the base adapter as
 * outVHMap, and adds no behaviour of its own.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class HomeFlashSaleRecyclerAdapter(
    vhArray: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(outVHMap = vhArray)
