/*
 * Specializes the home flash-sale list view model for a category page. The click handler,
 * item-visibility helper and countdown callback go unchanged to the parent. Module impressions are
 * recorded against this page's code, and per-goods impression tracking is switched off.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.View
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeCategoryFlashSaleRecyclerVM(val pageCode: String, clickEvent: NewZoneAndHomeClickEvent, viewItemShowUtils: RecyclerViewItemShowUtils, updateCountDownText: (FlashSalePageInfo.DataBean, HomeFragmentData, View) -> Unit) : HomeFlashSaleRecyclerVM(clickEvent, viewItemShowUtils, updateCountDownText) {
    /**
     * The position is ignored, so every call records the same impression for this page code.
     */
    override fun moduleTrackImpression(position: Int) {
        StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_flash_sale_product")
    }

    // Per-goods impressions are not tracked on the category page
    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
    }
}
