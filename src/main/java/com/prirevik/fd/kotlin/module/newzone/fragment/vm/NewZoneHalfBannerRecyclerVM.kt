/*
 * Reports half-banner clicks and impressions under the userZone screen and new_user_zone_banner
 * page instead of the home tracking.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.home.vm.HomeHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.TrackerUtils

class NewZoneHalfBannerRecyclerVM(clickEvent: NewZoneAndHomeClickEvent, middleGoodsMidSeparate: Int) : HomeHalfBannerRecyclerVM(clickEvent, middleGoodsMidSeparate) {
    /**
     * All arguments pass straight through, with the element type fixed to banner.
     */
    override fun trackClick(content: String?, elementId: String?, picture: String?, position: String?) {
        TrackerUtils.commonClick(AppCommon("userZone", screenReferrer, uri), CommonClick("half_banner", "", content,
                "new_user_zone_banner", "new_user_zone_banner", elementId, "banner", picture, position))
    }

    /**
     * Each banner becomes one item: index 0 is "left" and every later index is "right", with a
     * one-based position. For example, two banners give left/"1" and right/"2".
     */
    override fun trackImpression(banners: List<CommonExtraData>?) {
        val list = mutableListOf<CommonImpressionItem>()
        // A null list adds nothing, but the impression below is still sent with an empty list.
        banners?.forEachWithIndex { index, data ->
            list.add(CommonImpressionItem(
                    if (index == 0) "left" else "right",
                    data.url,
                    (index + 1).toString(),
                    "half_banner",
                    "banner",
                    data.event
            ))
        }

        TrackerUtils.commonImpression(AppCommon("userZone", screenReferrer, uri), "new_user_zone_banner", "new_user_zone_banner", list)
    }
}
