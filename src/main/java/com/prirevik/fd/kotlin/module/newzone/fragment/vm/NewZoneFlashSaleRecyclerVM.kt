/*
 * Keeps the home flash sale behaviour and its countdown callback, but reports goods impressions as
 * flash_sale under userZone. Title-click and module-impression tracking are turned off.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.view.View
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class NewZoneFlashSaleRecyclerVM(clickEvent: NewZoneAndHomeClickEvent, private val viewItemShowUtils: RecyclerViewItemShowUtils, updateCountDownText: (FlashSalePageInfo.DataBean, HomeFragmentData, View) -> Unit)
    : HomeFlashSaleRecyclerVM(clickEvent, viewItemShowUtils, updateCountDownText) {

    /**
     * Empty, so title clicks send no event.
     */
    override fun titleTrackClick() {}
    /**
     * The impression is queued on the shared show helper rather than sent at once.
     */
    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(root, bean, screenReferrer, uri, "userZone", "flash_sale", pos, 1.0f))
    }

    /**
     * Empty, so no module-level impression is sent.
     */
    override fun moduleTrackImpression(position: Int) {}
}
