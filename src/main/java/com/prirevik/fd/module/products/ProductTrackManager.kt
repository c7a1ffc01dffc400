/*
 * Builds analytics events for the product list page and hands them to TrackerUtils. Each method
 * wraps the caller's referrer and current URI in an AppCommon stamped with the page code "list",
 * then adds a CommonClick for a tap, or impression items for elements that are shown. Most element
 * names, positions and list identifiers are fixed literals. Methods that take category, route or
 * URL strings splice them into slash- or dash-joined paths. For category tabs, new-arrival tips,
 * category tips and banners, the click's attrType and elementApiPath equal the matching
 * impression's list_uri and item elementName. trackScreen, trackClick and trackImpression skip
 * TrackerUtils and forward to the product-list service held by StatisticServices.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

/**
 * Holds no mutable state: every method builds new AppCommon and event objects on each call.
 */
object ProductTrackManager {
    /**
     * Sent as pageCode in every AppCommon built below, so all these events carry the same page
     * code.
     */
    private const val pageCode = "list"

    /**
     * Back button shown in the navigation list at location "2", while the matching click below
     * reports position "1".
     */
    fun trackNavigationBackImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), list_uri = "basic_function", list_name = "navigation",
            item = CommonImpressionItem(
                elementName = "back",
                location = "2",
                elementShowWay = "back",
                elementType = "button"
            )
        )
    }

    /**
     * Filter tap uses attrType "basic_function" and attrName "suspension", the same as the cart
     * click, which differs only in name, API path and position ("2" here, "3" for cart).
     */
    fun trackFilterClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "filter",
                position = "2",
                attrType = "basic_function",
                attrName = "suspension",
                elementId = "",
                elementApiPath = "filter",
                elementType = "button"
            )
        )
    }

    /**
     * Filter button shown in the "suspension" list at location "4"; the cart impression uses the
     * same list identifiers at location "5".
     */
    fun trackFilterImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), list_uri = "basic_function", list_name = "suspension",
            item = CommonImpressionItem(
                elementName = "filter",
                location = "4",
                elementShowWay = "filter",
                elementType = "button"
            )
        )
    }

    /**
     * Cart tap in the same "suspension" group as the filter click, at position "3".
     */
    fun trackNavigationCartClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "cart",
                position = "3",
                attrType = "basic_function",
                attrName = "suspension",
                elementId = "",
                elementApiPath = "cart",
                elementType = "button"
            )
        )
    }

    /**
     * Cart button shown at location "5", with the same list_uri and list_name as the filter
     * impression.
     */
    fun trackCartImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), list_uri = "basic_function",
            list_name = "suspension",
            item = CommonImpressionItem(
                elementName = "cart",
                location = "5",
                elementShowWay = "cart",
                elementType = "button"
            )
        )
    }

    /**
     * The goods_switching button is shown at location "7" of the navigation list; its tap is
     * reported by trackSwitchColumnClickEvent with position "5".
     */
    fun trackNavigationSwitchImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), list_uri = "basic_function", list_name = "navigation",
            item = CommonImpressionItem(
                elementName = "goods_switching",
                location = "7",
                elementShowWay = "goods_switching",
                elementType = "button"
            )
        )
    }

    /**
     * The goods_switching tap is filed under attrName "navigation", which groups it with the back
     * and search clicks rather than with filter and cart.
     */
    fun trackSwitchColumnClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(pageCode = pageCode, screenReferrer = screenReferrer, screenUrl = uri),
            CommonClick(
                elementName = "goods_switching",
                position = "5",
                attrType = "basic_function",
                attrName = "navigation",
                elementId = "",
                elementApiPath = "goods_switching",
                elementType = "button"
            )
        )
    }

    /**
     * This item passes no elementName, so location "1" and show way "search" identify it. Its
     * list_uri is "navigation", not "basic_function".
     */
    fun trackNavigationSearchImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), list_uri = "navigation", list_name = "navigation",
            CommonImpressionItem(
                location = "1",
                elementShowWay = "search",
                elementType = "button"
            )
        )
    }

    /**
     * Search tap at position "1". Of the navigation clicks here, it is the only one whose attrType
     * is "navigation", and it passes no elementApiPath.
     */
    fun trackNavigationSearchClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "search",
                position = "1",
                attrType = "navigation",
                attrName = "navigation",
                elementId = "",
                elementType = "button"
            )
        )
    }

    /**
     * Back tap at position "1" under basic_function/navigation, with elementApiPath "back".
     */
    fun trackNavigationBackClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "back",
                position = "1",
                attrType = "basic_function",
                attrName = "navigation",
                elementApiPath = "back",
                elementId = "",
                elementType = "button"
            )
        )
    }

    /**
     * Get button in the coupon popup. No position is passed, so only attrType and attrName
     * "coupon_pops_ups" identify the popup.
     */
    fun trackCouponGetClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "coupon_get",
                attrType = "coupon_pops_ups",
                attrName = "coupon_pops_ups",
                elementApiPath = "coupon_get",
                elementId = "",
                elementType = "button"
            )
        )
    }

    /**
     * Uses the CommonImpression overload: the popup identifiers go in attrType and attrName with a
     * one-item list, instead of list_uri/list_name plus a single item.
     */
    fun trackCouponGetImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), impression = CommonImpression(
                attrType = "coupon_pops_ups",
                attrName = "coupon_pops_ups",
                impressionItems = mutableListOf(
                    CommonImpressionItem(
                        elementName = "coupon_get", elementType = "button",
                        elementShowWay = "coupon_get",
                    )
                )
            )
        )
    }

    /**
     * Close button of the coupon popup, built like trackCouponGetClickEvent with only the element
     * name and API path changed.
     */
    fun trackCouponCloseClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "coupon_close",
                attrType = "coupon_pops_ups",
                attrName = "coupon_pops_ups",
                elementApiPath = "coupon_close",
                elementId = "",
                elementType = "button"
            )
        )
    }

    /**
     * Impression for the popup's close button, built like the get-button impression with only the
     * element name and show way changed.
     */
    fun trackCouponCloseImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), impression = CommonImpression(
                attrType = "coupon_pops_ups",
                attrName = "coupon_pops_ups",
                impressionItems = mutableListOf(
                    CommonImpressionItem(
                        elementName = "coupon_close", elementType = "button",
                        elementShowWay = "coupon_close",
                    )
                )
            )
        )
    }

    /**
     * elementUrl prefixes both paths, e.g. "women" gives attrType "women/list_tips_new_arrivals/1"
     * and elementApiPath "women/tips_new_arrivals". The list suffix and position are always "1".
     */
    fun trackNewArrivalTipsClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "tips_new_arrivals",
                attrType = "$elementUrl/list_tips_new_arrivals/1",
                attrName = "list_tips_new_arrivals",
                elementApiPath = "$elementUrl/tips_new_arrivals",
                elementId = "",
                elementType = "button",
                position = "1"
            )
        )
    }

    /**
     * Builds the same two strings as the click method, so for one elementUrl, list_uri and
     * elementName here equal attrType and elementApiPath there.
     */
    fun trackNewArrivalTipsImpressionEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            list_uri = "$elementUrl/list_tips_new_arrivals/1", list_name = "list_tips_new_arrivals",
            item = CommonImpressionItem(
                elementName = "$elementUrl/tips_new_arrivals",
                elementShowWay = "tips_new_arrivals",
                elementType = "button",
                location = "1"
            )
        )
    }


    /**
     * For example, categoryNameEn "dress" with param "12" yields attrType "dress/r12/category_tab"
     * and elementApiPath "dress-r12". Position is passed through unchanged.
     */
    fun trackCategoryTabClickEvent(
        screenReferrer: String,
        uri: String,
        categoryNameEn: String,
        param: String,
        position: String
    ) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "category_tab",
                attrType = "$categoryNameEn/r${param}/category_tab",
                attrName = "category_tab",
                elementApiPath = "$categoryNameEn-r${param}",
                elementId = "",
                elementType = "button",
                position = position
            )
        )
    }

    /**
     * list_uri and elementName are built exactly like the click's attrType and elementApiPath, and
     * position becomes the item location.
     */
    fun trackCategoryTabImpressionEvent(
        screenReferrer: String,
        uri: String,
        categoryNameEn: String,
        param: String,
        position: String
    ) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            list_uri = "$categoryNameEn/r${param}/category_tab", list_name = "category_tab",
            item = CommonImpressionItem(
                elementName = "$categoryNameEn-r${param}",
                elementShowWay = "category_tab",
                elementType = "button",
                location = position
            )
        )
    }

    /**
     * routeSn goes into both strings and param only into the API path, e.g. "dress", routeSn "5"
     * and param "7" give "dress/r5/keywords" and "dress-r5-7".
     */
    fun trackKeywordsClickEvent(
        screenReferrer: String,
        uri: String,
        categoryNameEn: String,
        routeSn: String,
        param: String,
        position: String
    ) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "keywords",
                attrType = "$categoryNameEn/r${routeSn}/keywords",
                attrName = "keywords",
                elementApiPath = "$categoryNameEn-r$routeSn-$param",
                elementId = "",
                elementType = "button",
                position = position
            )
        )
    }

    /**
     * Reports all shown keywords as one impression with list_uri "$categoryNameEn/keywords".
     * Unlike the keyword click, no routeSn appears in it.
     */
    fun trackKeywordsImpressionEvent(
        screenReferrer: String,
        uri: String,
        categoryNameEn: String,
        dataList: List<KeyWordBean>
    ) {
        // Holds one item per keyword in dataList order. An empty dataList still leads to a
        // commonImpression call, with an empty list.
        val commonImpressionItems = mutableListOf<CommonImpressionItem>()
        dataList.forEachIndexed { index, keyWordBean ->
            var id = keyWordBean.id ?: ""
            // A null id becomes empty, and an id containing "-" is cut to the text before the
            // first dash, e.g. "12-34" becomes "12". Any exception is printed and the id is kept
            // as it was.
            try {
                if (id.contains("-"))
                    id = id.split("-")[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // elementName joins the trimmed id and param with "-r", e.g. id "12" and param "7"
            // give "12-r7", and a null param gives "12-r". Location is 1-based, so the first
            // keyword is "1".
            val item = CommonImpressionItem(
                elementName = "$id-r${keyWordBean.param ?: ""}",
                elementShowWay = "keywords",
                elementType = "button",
                location = "${index + 1}"
            )
            commonImpressionItems.add(item)
        }
        // Uses the list overload, passing list_uri and list_name positionally.
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            "$categoryNameEn/keywords",
            "keywords",
            commonImpressionItems
        )
    }


    /**
     * Category tip tap. event is both the list suffix in attrType and the position, and the tapped
     * picture is sent as elementUri.
     */
    fun trackTipsCategoryClickEvent(
        screenReferrer: String,
        uri: String,
        elementUrl: String,
        picture: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementId = "",
                attrType = "$elementUrl/list_tips_category/$event",
                attrName = "list_tips_category",
                elementUri = picture,
                elementType = "button",
                elementApiPath = "$elementUrl/tips_category",
                elementName = "tips_category",
                position = event
            )
        )
    }

    /**
     * One item per dataList entry. All items share elementName "$elementUrl/tips_category" and
     * differ by 1-based location and by their icon as elementUri.
     */
    fun trackTipsCategoryImpressionEvent(
        screenReferrer: String,
        uri: String,
        elementUrl: String,
        event: String,
        dataList: List<PlistRouteSnItem>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            "$elementUrl/list_tips_category/$event",
            "list_tips_category",
            ArrayList<CommonImpressionItem>().also { items ->
                dataList.forEachIndexed { index, plistRouteSnItem ->
                    items.add(
                        CommonImpressionItem(
                            elementName = "$elementUrl/tips_category",
                            location = "${index + 1}",
                            elementUri = plistRouteSnItem.icon,
                            elementType = "button",
                            elementShowWay = "tips_category"
                        )
                    )
                }
            }
        )
    }

    /**
     * Built like the category tip tap, but with elementType "banner" and an explicitly empty
     * operation. event is both the list suffix and the position.
     */
    fun trackTipsBannerClickEvent(
        screenReferrer: String,
        uri: String,
        elementUrl: String,
        picture: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementId = "",
                operation = "",
                attrType = "$elementUrl/list_tips_banner/$event",
                attrName = "list_tips_banner",
                elementApiPath = "$elementUrl/tips_banner",
                elementType = "banner",
                elementName = "tips_banner",
                elementUri = picture,
                position = event
            )
        )
    }

    /**
     * Single-banner impression, with event as the location.
     */
    fun trackTipsBannerImpressionEvent(
        screenReferrer: String,
        uri: String,
        elementUrl: String,
        picture: String,
        event: String
    ) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            list_uri = "$elementUrl/list_tips_banner/$event", list_name = "list_tips_banner",
            item = CommonImpressionItem(
                elementName = "$elementUrl/tips_banner", elementUri = picture, elementType = "banner",
                elementShowWay = "tips_banner", location = event
            )
        )
    }

    /**
     * Shares attrType, API path "$elementUrl/1" and position "1" with trackPageEndClickEvent, so
     * elementName "start" versus "end" is the only difference between them.
     */
    fun trackPageStartClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "start",
                attrType = elementUrl,
                attrName = "list_browsing",
                elementApiPath = "$elementUrl/1",
                elementId = "",
                elementType = "button",
                position = "1"
            )
        )
    }

    /**
     * End-of-browsing click, the counterpart of trackPageStartClickEvent.
     */
    fun trackPageEndClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), CommonClick(
                elementName = "end",
                attrType = elementUrl,
                attrName = "list_browsing",
                elementApiPath = "$elementUrl/1",
                elementId = "",
                elementType = "button",
                position = "1"
            )
        )
    }

    /**
     * Add-to-cart popup shown: list "list_pops_ups" with item "add_pops_ups" at location "1".
     */
    fun trackAddCartDialogImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            list_uri = "list_pops_ups", list_name = "list_pops_ups",
            item = CommonImpressionItem(
                elementName = "add_pops_ups",
                elementType = "button",
                location = "1",
                elementShowWay = "list_goods_add"
            )
        )
    }

    /**
     * Same item as the popup impression, but filed under list "list_goods_add"; only list_uri and
     * list_name differ.
     */
    fun trackAddCartGoodsImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ),
            list_uri = "list_goods_add", list_name = "list_goods_add",
            item = CommonImpressionItem(
                elementName = "add_pops_ups",
                elementType = "button",
                location = "1",
                elementShowWay = "list_goods_add"
            )
        )
    }


    /**
     * Forwards to the product-list service from StatisticServices rather than TrackerUtils, so no
     * AppCommon or page code is built.
     */
    fun trackScreen(screenReferrer: String, name: String) {
        StatisticServices.instance.commonProductListStatisticService.trackScreen(screenReferrer, name)
    }

    /**
     * Screen view through TrackerUtils; uri is passed as screenUrl and as both arguments of
     * Screen.
     */
    fun trackScreenEvent(screenReferrer: String, uri: String) {
        TrackerUtils.screen(
            AppCommon(
                pageCode = pageCode,
                screenReferrer = screenReferrer,
                screenUrl = uri
            ), Screen(uri, uri)
        )
    }

    /**
     * Like trackScreen, goes through the product-list service and takes only an element name, with
     * no referrer or URI.
     */
    fun trackClick(elementName: String) {
        StatisticServices.instance.commonProductListStatisticService.trackClick(elementName)
    }

    /**
     * Impression counterpart of trackClick, on the same service.
     */
    fun trackImpression(elementName: String) {
        StatisticServices.instance.commonProductListStatisticService.trackImpression(elementName)
    }

}
