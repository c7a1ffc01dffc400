/*
 * Adapter for the buy-with-points list that hands its view-holder map, referrer, uri and lifecycle
 * to BaseRecyclerViewAdapter and decides how items are matched when the data changes.
 */
package com.prirevik.fd.module.rewards.buy

import android.util.SparseArray

import androidx.lifecycle.Lifecycle

import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class BuyWithPointsAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<BuyWithPointsGoodsModel>>,
                           screenReferrer: String, uri: String, outLifecycle: Lifecycle)
    : BaseRecyclerViewAdapter<BuyWithPointsGoodsModel>(inVHMap, null, screenReferrer, uri, true, outLifecycle) {

    /**
     * Items match only when both are Goods with the same virtual_goods_id; any other pair counts
     * as different.
     */
    override fun areItemsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean {
        if (oldItem is Goods && newItem is Goods) {
            return oldItem.virtual_goods_id == newItem.virtual_goods_id
        }
        return false
    }

    /**
     * Every pair counts as equal in content, so matched items are treated as unchanged.
     */
    override fun areContentsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean {
        return true
    }
}
