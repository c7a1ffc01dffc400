/*
 * Declares a recycler adapter for SizeDetailModel rows that adds nothing of its own and hands its
 * int-keyed view holder map to the base adapter.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel

class GoodsDetailSizeDetailAdapter : BaseRecyclerViewAdapter<SizeDetailModel> {
    constructor(inVHMap: SparseArray<RecyclerViewVHMapModel<SizeDetailModel>>) : super(inVHMap)
}
