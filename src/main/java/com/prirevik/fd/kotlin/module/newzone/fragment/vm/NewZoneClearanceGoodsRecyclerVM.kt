/*
 * Reuses the home clearance goods list and reports its goods clicks and impressions as
 * shop_with_points under the userZone screen. The two view-more hooks are left empty, so nothing
 * is sent for them. The RecyclerViewItemShowUtils passed in is shared with the superclass, so
 * impressions queue on the same helper.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.kotlin.module.home.vm.HomeClearanceGoodsRecyclerVM
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

class NewZoneClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth: Int, private val viewItemShowUtils: RecyclerViewItemShowUtils) : HomeClearanceGoodsRecyclerVM(mMiddleGoodsTargetWidth, viewItemShowUtils) {
    /**
     * pos is the zero-based adapter index.
     */
    override fun goodsTrackClick(bean: Goods, pos: Int) {
        // 将实际的位置+1,这样第一项从1开始
        val goods_position = pos + 1
        // The one-based position fills both position fields, so item 0 is reported as "1". The
        // detail path is built from virtual_goods_id, and a null thumbnail becomes an empty
        // string.
        TrackerUtils.goodsClick(AppCommon("userZone", screenReferrer, uri), GoodsClick(
                "userZone/shop_with_points",
                "shop_with_points",
                bean.virtual_goods_id.toString(),
                bean.goods_thumb ?: "",
                goods_position.toString(),
                goods_position.toString(),
                3,
                1,
                "",
                "/product_detail/?goods_id=${bean.virtual_goods_id}",
                bean.picture_group,
                bean.picture_batch))
    }

    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        // Here pos stays zero-based; the last value is passed as 1.0f.
        viewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(root, bean, screenReferrer, uri, "userZone", "shop_with_points", pos, 1.0f))
    }

    /**
     * Empty, so view-more actions send no events on this screen.
     */
    override fun viewMoreClick() {}
    override fun viewMoreImpression() {}
}
