/*
 * Sends analytics events for the order list screen, each tagged with one fixed page code. Most
 * methods build an AppCommon from that page code and the caller's referrer page and section uri.
 * They then attach impression items, a CommonClick, or a builder-made TrackClick or TrackData, and
 * pass the result to TrackerUtils. Impression and click methods use the same element codes
 * ("cancel", "pay", "receive_order", "reorder", "comment", "upload_images"), so a shown button and
 * its tap can be matched. trackScreen, trackImpression and trackClick skip TrackerUtils and call
 * orderListStatisticService directly; the object keeps no mutable state.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object OrderListTrackManager {

    /**
     * Page code sent as page_code in every AppCommon here and as the page argument to
     * orderListStatisticService.
     */
    private const val mPageCode = "orderList"

    fun trackScreen() {
        StatisticServices.instance.orderListStatisticService.trackScreen(mPageCode)
    }

    // 未付款 banner 展示
    fun trackOrderUnpaidButtonImpressionEvent(screenReferrer: String, uri: String) {
        // Every event method builds its context in this same way: the fixed page code, with the
        // referrer page and section uri taken unchanged from the caller.
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val impressionItems = arrayListOf<CommonImpressionItem>()
        // Only the cancel item carries the "unpaid" status; the pay item has no status. The same
        // split appears in the matching click events below.
        impressionItems.add(CommonImpressionItem(element_code = "cancel", element_type = "button", element_status = "unpaid"))
        impressionItems.add(CommonImpressionItem(element_code = "pay", element_type = "button"))

        // Both buttons go in one call through item_list. The single-button methods use the item
        // parameter instead. Every call in this object sets list_uri and list_name to
        // "order_list".
        TrackerUtils.commonImpression(appCommon = appCommon, list_uri = "order_list", list_name = "order_list", item_list = impressionItems)
    }

    // 准备中banner展示
    fun trackOrderPreparingButtonImpressionEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val impressionItem = CommonImpressionItem(element_code = "cancel", element_type = "button", element_status = "preparing")

        TrackerUtils.commonImpression(appCommon = appCommon, list_uri = "order_list", list_name = "order_list", item = impressionItem)
    }

    // 准备送货banner展示
    fun trackOrderShippedButtonImpressionEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val impressionItems = arrayListOf<CommonImpressionItem>()
        impressionItems.add(CommonImpressionItem(element_code = "receive_order", element_type = "button"))
        impressionItems.add(CommonImpressionItem(element_code = "receive_order_tips", element_type = "button"))

        TrackerUtils.commonImpression(appCommon = appCommon, list_uri = "order_list", list_name = "order_list", item_list = impressionItems)
    }

    // 再次购买按钮展示
    fun trackOrderReorderButtonImpressionEvent(screenReferrer: String, uri: String, orderStatusId: Int) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)
        // The status comes only from the numeric id. For example, 5 gives "cancelled", 7 gives
        // "comment done", and any other value, such as 3, gives an empty element_status.
        val status = when(orderStatusId) {
            5 -> "cancelled"
            7 -> "comment done"
            else -> ""
        }
        val impressionItem = CommonImpressionItem(element_code = "reorder", element_type = "button", element_status = status)

        TrackerUtils.commonImpression(appCommon = appCommon, list_uri = "order_list", list_name = "order_list", item = impressionItem)
    }

    // 订单明细展示
    fun trackOrderGoodsItemImpressionEvent(screenReferrer: String, uri: String, canReorder: Boolean, commentType: String) {
        val impressionItemList = arrayListOf<CommonImpressionItem>()
        // The reorder item is added only when canReorder is true, and its status is always
        // "received" here rather than the mapped status used above.
        if (canReorder) impressionItemList.add(CommonImpressionItem(element_code = "reorder", element_type = "button", element_status = "received"))
        // commentType is a string code: "0" adds upload_images, "1" adds comment, and any other
        // value adds nothing. For example, canReorder false with commentType "2" leaves the list
        // empty.
        when(commentType) {
            "0" -> impressionItemList.add(CommonImpressionItem(element_code = "upload_images", element_type = "button"))
            "1" -> impressionItemList.add(CommonImpressionItem(element_code = "comment", element_type = "button"))
            else -> {
            }
        }

        // The event is sent only when at least one button was collected. An empty list skips the
        // call, and no AppCommon is built.
        if (impressionItemList.isNotEmpty()) {
            val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)
            TrackerUtils.commonImpression(appCommon = appCommon, list_uri = "order_list", list_name = "order_list", item_list = impressionItemList)
        }
    }

    fun trackUnpaidCancelClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        // The "unpaid" status pairs this click with the unpaid cancel impression.
        // trackPreparingCancelClick sends the same code with "preparing" instead.
        val clickItem = CommonClick("cancel", "", elements_status = "unpaid", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItem)
    }

    fun trackCancelOrderClick(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        // The cancel flow uses the builder-based TrackClick path with TrackType.NORMAL. It names
        // the element through TrackExtra.elementName ("Cancel") rather than through a CommonClick
        // element code.
        val trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(TrackExtra.Companion.Builder().elementName("Cancel").build())
                .build()

        TrackerUtils.trackClick(appCommon = appCommon, trackClick = trackClick)
    }

    fun trackCancelOrderFailureSureClick(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(TrackExtra.Companion.Builder().elementName("SURE").build())
                .build()

        TrackerUtils.trackClick(appCommon = appCommon, trackClick = trackClick)
    }

    fun trackCancelOrderFailureData(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        // The failure is recorded as a data event named "CancelFailure", not as a click. It is
        // passed to TrackerUtils.trackData under the parameter named trackClick.
        val trackData = TrackData.Companion.Builder()
                .elementName("CancelFailure")
                .build()

        TrackerUtils.trackData(appCommon = appCommon, trackClick = trackData)
    }

    fun trackUnpaidPayClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        // The pay click carries no elements_status, which matches the status-less pay impression.
        val clickItems = CommonClick("pay", "", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackPreparingCancelClick(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val clickItems = CommonClick("cancel", "", elements_status = "preparing", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackQuestionMarkClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val clickItems = CommonClick("receive_order_tips", "", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackReceiveGoodsClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val clickItems = CommonClick("receive_order", "", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackCommentButtonClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val clickItems = CommonClick("comment", "", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackUploadImageButtonClickEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        val clickItems = CommonClick("upload_images", "", section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackReorderButtonClickEvent(screenReferrer: String, uri: String, content: String) {
        val appCommon = AppCommon(page_code = mPageCode, referrer_page_code = screenReferrer, referrer_section_code = uri)

        // The caller supplies the status string, so it can carry the same value that the reorder
        // impressions report, such as the mapped status or "received".
        val clickItems = CommonClick("reorder", "", elements_status = content, section_code = "order_list", group_code = "order_list", element_type = "button")

        TrackerUtils.commonClick(appCommon = appCommon, commonClick = clickItems)
    }

    fun trackImpression(elementName: String) {
        // Calls the statistic service directly with only the element name and page code. No
        // AppCommon or referrer data is sent; trackClick below follows the same pattern.
        StatisticServices.instance.orderListStatisticService.trackImpression(elementName, mPageCode)
    }

    fun trackClick(elementName: String) {
        StatisticServices.instance.orderListStatisticService.trackClick(elementName, mPageCode)
    }
}
