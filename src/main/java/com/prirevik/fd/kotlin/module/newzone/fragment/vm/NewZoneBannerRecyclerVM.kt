/*
 * Overrides the home banner view model so that single-banner impressions and clicks are reported
 * under the userZone screen and the new_user_zone_banner page, while multiple-banner tracking
 * sends nothing.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.kotlin.module.home.vm.HomeBannerRecyclerVM
import com.prirevik.fd.utils.TrackerUtils

class NewZoneBannerRecyclerVM : HomeBannerRecyclerVM() {
    /**
     * id and url are not used; only content reaches the event field.
     */
    override fun singleBannerTrackImpression(id: String?, url: String?, content: String?) {
        TrackerUtils.commonImpression(AppCommon("userZone", screenReferrer, uri), "new_user_zone_banner", "new_user_zone_banner",
                listOf(CommonImpressionItem(element_name = "full_banner", elementType = "banner", event = content)))
    }

    /**
     * id and position are not used; the click is always named full_banner.
     */
    override fun singleBannerTrackClick(id: String?, content: String?, position: String?) {
        TrackerUtils.commonClick(AppCommon("userZone", screenReferrer, uri), CommonClick("full_banner", "", content,
                "new_user_zone_banner", "new_user_zone_banner", elementType = "banner"))
    }

    /**
     * Empty overrides here and below suppress the home tracking for multi-banner layouts.
     */
    override fun multipleBannerTrackClick(id: String?, content: String?, position: String?) {}

    override fun multipleBannerTrackImpression(extraDataList: List<CommonExtraData>, identifier: String?) {}
}
