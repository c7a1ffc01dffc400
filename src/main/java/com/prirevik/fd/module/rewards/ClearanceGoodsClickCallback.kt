/*
 * Handles a click on a clearance goods item. It fills the item's tracking data from the current
 * page, the item's one-based position and the module's goods count, then appends the item to the
 * shared list.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertTrackData

internal class ClearanceGoodsClickCallback(
    private val activity: MyRewardsActivity,
    private val model: ClearanceModel,
    private val dataList: ArrayList<MultiTypeRecyclerItemData>
) : (Int, ClearanceGoodsModel) -> Unit {
    override fun invoke(goodsPosition: Int, data: ClearanceGoodsModel) {
        // The cast throws ClassCastException if the clicked model is not a Goods.
        val goods = data as Goods
        // For example, position 0 in a module of 6 goods is tracked as index 1 of 6. A null goods
        // list counts as 0.
        goods.convertTrackData(
            activity.mViewModel.mPage,
            goodsPosition + 1,
            model.goodsList?.size ?: 0,
            activity.mPageCode + "/shop_with_points",
            "shop_with_points",
            data.virtual_goods_id.toString(),
            "/product_detail/?goods_id=${data.virtual_goods_id}"
        )
        // Appends a clearance goods row, which takes a single grid span.
        dataList.add(MultiTypeRecyclerItemData(MyRewardsActivity.TYPE_MODULE_CLEAR_SALE_GOODS, data))
    }
}
