/*
 * Sets up the shared recycler adapter for clearance goods with DiffUtil turned on, and passes the
 * view-holder map, referrer, uri and lifecycle through unchanged. Two items count as the same only
 * when both are Goods with the same virtual_goods_id.
 */
package com.prirevik.fd.module.goods.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class ClearanceGoodsAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<ClearanceGoodsModel>>?,
    screenReferrer: String,
    uri: String,
    outerLifecycle: Lifecycle
) : BaseRecyclerViewAdapter<ClearanceGoodsModel>(
    inVHMap,
    screenReferrer = screenReferrer,
    uri = uri,
    useDiffUtil = true,
    outerLifecycle = outerLifecycle
) {


    override fun areItemsTheSame(
        oldItem: BaseRecyclerViewModel,
        newItem: BaseRecyclerViewModel
    ): Boolean {
        // An item that is not Goods never matches anything, not even an identical item.
        return oldItem is Goods && newItem is Goods &&
                oldItem.virtual_goods_id == newItem.virtual_goods_id
    }

    override fun areContentsTheSame(
        oldItem: BaseRecyclerViewModel,
        newItem: BaseRecyclerViewModel
    ): Boolean {
        // Contents are always reported as equal, so an item whose id matches is never flagged as
        // changed.
        return true
    }

}
