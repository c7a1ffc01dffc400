/*
 * Reports button clicks and impressions on the goods detail page along two paths. trackClick and
 * trackImpression look the element name up in trackerMap. They take the list URI and list name
 * from the matching TrackerClickModel and hand them to TrackerUtils, together with the page code,
 * screen referrer and URI fixed at construction. trackNewClick and trackNewImpression skip the
 * table and pass the name straight to the goods detail statistic service.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.tracker

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.module.address.v2.edit.TrackerClickModel
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections

class GoodsDetailTrackerManager(
    private val pageCode: String?,
    private val screenReferrer: String?,
    private val uri: String?
) {

    companion object {
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val DETAILS = "details"
        const val REVIEWS = "reviews"
        const val MORE_BUTTON = "more_button"
        const val CART = "cart"

        const val GOODS_REVIEW = "goods_review"
        const val TIPS = "tips"
        const val FLASH_SALE = "flash_sale"
    }

    /**
     * Only these eight names are reported by the TrackerUtils path; any other name is dropped
     * without a report.
     */
    private val trackerMap: Map<String, TrackerClickModel> = mapOf(
        ADD_TO_WISHLIST to TrackerClickModel(ADD_TO_WISHLIST, "navigation", "navigation"),
        DETAILS to TrackerClickModel(DETAILS, "detail_navigation", "detail_navigation"),
        REVIEWS to TrackerClickModel(REVIEWS, "detail_navigation", "detail_navigation"),
        MORE_BUTTON to TrackerClickModel(MORE_BUTTON, "detail_navigation", "detail_navigation"),
        CART to TrackerClickModel(CART, "detail_tabbar", "detail_tabbar"),
        GOODS_REVIEW to TrackerClickModel(GOODS_REVIEW, "goods_reviews", "goods_reviews"),
        TIPS to TrackerClickModel(TIPS, "goods_tips", "goods_tips"),
        FLASH_SALE to TrackerClickModel(FLASH_SALE, "detail_flash_sale", "detail_flash_sale"),
    )

    fun trackClick(elementName: String) {
        // Inside apply, listUri and listName come from the looked-up model; a missing key yields
        // null and nothing is sent.
        trackerMap[elementName]?.apply {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(elementName, "", listUri = listUri, listName = listName, type = "button")
            )
        }
    }

    fun trackImpression(elementName: String) {
        trackerMap[elementName]?.apply {
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                listUri ?: "", listName ?: "",
                Collections.singletonList(CommonImpressionItem(null, elementName = elementName, type = "button"))
            )
        }
    }

    fun trackNewClick(elementName: String) {
        // No table lookup happens here, so every name reaches the service, unlike trackClick.
        StatisticServices.instance.goodsDetailStatisticService.trackClick(elementName)
    }

    fun trackNewImpression(elementName: String) {
        StatisticServices.instance.goodsDetailStatisticService.trackImpression(elementName)
    }

}
