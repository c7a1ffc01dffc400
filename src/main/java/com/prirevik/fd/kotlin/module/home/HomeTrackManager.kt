/*
 * Turns home-page user actions into analytics events by building fixed payloads and handing them
 * to TrackerUtils, which does the actual sending. Every method wraps the caller's screenReferrer
 * and uri in an AppCommon together with the constant page code, then makes exactly one screen,
 * click or impression call. Click and impression methods for the same section share a section key:
 * impressions pass it as list_uri and list_name, and clicks pass it as the fourth and fifth
 * CommonClick arguments, so the two kinds of event can be joined downstream. No state is kept
 * between calls apart from the login check that the two coupon sign-up methods read from
 * UserInfoManager at call time.
 */
package com.prirevik.fd.kotlin.module.home

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSellingCategory
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.TrackerUtils

/**
 * Being a Kotlin object, it has a single instance. Its methods keep no state of their own, need no
 * setup and impose no order of calls.
 */
object HomeTrackManager {

    /**
     * Sent as the page identifier in every AppCommon and as both Screen arguments, so changing it
     * relabels every event this object emits.
     */
    private const val pageCode = "homepage"

    /**
     * Reports the home page view through Screen rather than through a click or an impression, and
     * it is the only method here that does so.
     */
    fun trackHomeScreenEvent(screenReferrer: String, uri: String) {
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri),
            Screen(pageCode, pageCode)
        )
    }

    /**
     * The three navigation button clicks (check_in, category, cart) send CommonClick payloads that
     * differ only in their first argument. All three share the navigation section key and the
     * button type, with an empty second argument and null third and sixth arguments.
     */
    fun trackRightCheckInButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("check_in", "", null, "navigation", "navigation", null, "button")
        )
    }

    /**
     * Same payload as the check-in click except for the name category, which is the name the
     * navigation impression lists for this button.
     */
    fun trackLeftCategoryButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("category", "", null, "navigation", "navigation", null, "button")
        )
    }

    /**
     * Sends the cart name under the navigation section. trackNavigationImpressionEvent lists only
     * category and check_in, so that impression has no cart entry.
     */
    fun trackCartBagButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("cart", "", null, "navigation", "navigation", null, "button")
        )
    }

    /**
     * Reports both navigation buttons in one impression through item_list rather than one item per
     * call. The list is fixed at two entries, in the order category then check_in.
     */
    fun trackNavigationImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "navigation",
            list_name = "navigation",
            item_list = arrayListOf(
                CommonImpressionItem(name = "category", type = "button"),
                CommonImpressionItem(name = "check_in", type = "button")
            )
        )
    }

    /**
     * The caller supplies the message name, so the click carries whatever text identifies the
     * tapped top message. The impression below must receive the same name for the two events to
     * match.
     */
    fun trackTopMessageClickEvent(screenReferrer: String, uri: String, name: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(name, "", null, "top_messages", "top_messages", null, "button")
        )
    }

    /**
     * Unlike the navigation impression, this sends a single item, so several top messages need one
     * call each.
     */
    fun trackTopMessageImpressionEvent(screenReferrer: String, uri: String, name: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_messages",
            list_name = "top_messages",
            item = CommonImpressionItem(name = name, type = "button")
        )
    }

    /**
     * Tracks the close button of the coupon popup and pairs with the impression below under the
     * coupon_popup key.
     */
    fun trackCouponCloseClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("coupon_close", "", null, "coupon_popup", "coupon_popup", null, "button")
        )
    }

    fun trackCouponCloseImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "coupon_popup",
            list_name = "coupon_popup",
            item = CommonImpressionItem(name = "coupon_close", type = "button")
        )
    }

    /**
     * The button name is decided at call time from the login state: a logged-in user gets
     * shop_now, anyone else gets sign_up. The impression method reads the state separately, so a
     * login between the popup being seen and being tapped gives an impression named sign_up and a
     * click named shop_now.
     */
    fun trackCouponSignUpOrShopNowClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                if (UserInfoManager.get().isLoginIn()) "shop_now" else "sign_up",
                "", null, "coupon_popup", "coupon_popup", null, "button"
            )
        )
    }

    /**
     * Uses the same login check as the click, so both events carry the same name as long as the
     * login state does not change between them.
     */
    fun trackCouponSignUpOrShopNowImpressionEvent(
        screenReferrer: String,
        uri: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "coupon_popup",
            list_name = "coupon_popup",
            item = CommonImpressionItem(
                name = if (UserInfoManager.get().isLoginIn()) "shop_now" else "sign_up",
                type = "button"
            )
        )
    }

    /**
     * This object tracks three button names under top_picks: change, view_all and top_category.
     * They share the section key and are told apart by name.
     */
    fun trackTopPickChangeButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("change", "", null, "top_picks", "top_picks", null, "button")
        )
    }

    /**
     * Sets position explicitly to an empty string, unlike the other single-item impressions here,
     * which leave it at CommonImpressionItem's default.
     */
    fun trackTopPickImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            item = CommonImpressionItem(position = "", name = "change", type = "button")
        )
    }

    /**
     * The caller's event string goes in the third CommonClick argument, the slot that is null for
     * plain buttons. Clicks on different categories therefore share the name top_category and
     * differ only in that slot.
     */
    fun trackTopPickCategoryClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("top_category", "", event, "top_picks", "top_picks", null, "button")
        )
    }

    /**
     * Here event is nullable, while the click takes a non-null String; a null is passed straight
     * through as the item content.
     */
    fun trackEnterCategoryTrackImpressionEvent(screenReferrer: String, uri: String, event: String?) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            item = CommonImpressionItem(
                name = "top_category",
                type = "button",
                content = event
            )
        )
    }

    /**
     * The payload carries event in the third argument, while the name keywordwords and the
     * keyword_words key are fixed. The list impression stores each keyword's url as content, so a
     * click lines up with an impression item only when event carries that same url.
     */
    fun trackKeyWordsWordsClickEvent(
        screenReferrer: String,
        uri: String,
        event: String,
        id: String,
        position: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("keywordwords", "", event, "keyword_words", "keyword_words", null, "button")
        )
    }

    /**
     * Produces one impression item per keyword, in list order, each named keywordwords with the
     * keyword's url as content. An empty list yields an empty item_list.
     */
    fun trackKeyWordsWordsListImpressionEvent(
        screenReferrer: String,
        uri: String,
        spanCount: Int,
        list: List<KeyWord>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "keyword_words",
            list_name = "keyword_words",
            item_list = list.mapIndexed { _, keyWord ->
                CommonImpressionItem(
                    name = "keywordwords",
                    type = "button",
                    content = keyWord.url
                )
            })

    }

    /**
     * Banner clicks use the type banner instead of button; event identifies which keyword banner
     * was tapped.
     */
    fun trackKeyWordsBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "keywordbanner",
                "",
                event,
                "keyword_banner",
                "keyword_banner",
                null,
                "banner"
            )
        )
    }

    /**
     * Single-item impression for the keyword banner. It carries as content the same event value
     * that the click carries in its third argument.
     */
    fun trackKeyWordsBannerImpressionEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "keyword_banner",
            list_name = "keyword_banner",
            item = CommonImpressionItem(
                name = "keywordbanner",
                type = "banner",
                content = event
            )
        )
    }

    /**
     * Builds exactly the same payload as trackFlashSaleTitleClickEvent, so downstream data cannot
     * tell the two flash sale clicks apart.
     */
    fun trackFlashSaleClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("flashsale", "", null, "flash_sale", "flash_sale", null, "button")
        )
    }

    /**
     * Shares the multi_entrancenew key with trackCategoryBannerClickEvent. The two differ only in
     * name: multientrance_new here and multientrance_banner there.
     */
    fun trackSecondaryNavigationClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "multientrance_new",
                "",
                event,
                "multi_entrancenew",
                "multi_entrancenew",
                null,
                "banner"
            )
        )
    }

    /**
     * The only list impression that fills id, picture and position. Position is one-based: the
     * third entry has index 2 and is sent as "3". For id, a null href is replaced by an empty
     * string before HomeCommonHelper.getRealIdWithHref is called, with an empty string as its
     * second argument.
     */
    fun trackNavigationListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "multi_entrancenew",
            list_name = "multi_entrancenew",
            item_list = list.mapIndexed { index, commonExtraData ->
                CommonImpressionItem(
                    id = HomeCommonHelper.getRealIdWithHref(commonExtraData.href ?: "", ""),
                    picture = commonExtraData.url,
                    position = "${index + 1}",
                    name = "multientrance_new",
                    type = "banner"
                )
            })
    }

    /**
     * Records the close button of the recently_viewed section under the name close, matching the
     * impression below.
     */
    fun trackRecentlyViewedClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("close", "", null, "recently_viewed", "recently_viewed", null, "button")
        )
    }

    fun trackRecentlyViewedCloseImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "recently_viewed",
            list_name = "recently_viewed",
            item = CommonImpressionItem(name = "close", type = "button")
        )
    }

    /**
     * Impression for the activity banner. It pairs with trackSingleBannerClickEvent below: both
     * use activitybanner as the name and activity_banner as the section key.
     */
    fun trackSingleBannerImpressionEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "activity_banner",
            list_name = "activity_banner",
            item = CommonImpressionItem(
                name = "activitybanner",
                type = "banner",
                content = event
            )
        )
    }

    fun trackSingleBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "activitybanner", "", event,
                "activity_banner", "activity_banner", null, "banner"
            )
        )
    }

    /**
     * The only click here that sets position, passed by name after the seven positional arguments.
     * The main banner impression does not carry a position.
     */
    fun trackMainBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String,
        position: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "mainbanner",
                "",
                event,
                "main_banner",
                "main_banner",
                null,
                "banner",
                position = position
            )
        )
    }

    /**
     * Sends one item per call with the banner's event as content, so several main banners need one
     * call each.
     */
    fun trackMainBannerImpressionEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "main_banner",
            list_name = "main_banner",
            item = CommonImpressionItem(
                name = "mainbanner",
                type = "banner",
                content = event
            )
        )
    }

    /**
     * Records a category banner click under multi_entrancenew. trackCategoryListImpressionEvent
     * reports the matching impressions under the same name, multientrance_banner.
     */
    fun trackCategoryBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "multientrance_banner",
                "",
                event,
                "multi_entrancenew",
                "multi_entrancenew",
                null,
                "banner"
            )
        )
    }

    /**
     * Maps each entry to an item named multientrance_banner with the entry's event as content but
     * no position or id, so two entries with equal events produce identical items.
     */
    fun trackCategoryListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "multi_entrancenew",
            list_name = "multi_entrancenew",
            item_list = list.map { commonExtraData ->
                CommonImpressionItem(
                    name = "multientrance_banner",
                    type = "banner",
                    content = commonExtraData.event
                )
            })
    }

    fun trackTopPickViewAllClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("view_all", "", null, "top_picks", "top_picks", null, "button")
        )
    }

    fun trackTopPickViewAllImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            item = CommonImpressionItem(name = "view_all", type = "button")
        )
    }

    /**
     * Its payload is identical to the one from trackFlashSaleClickEvent.
     */
    fun trackFlashSaleTitleClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick("flashsale", "", null, "flash_sale", "flash_sale", null, "button")
        )
    }

    /**
     * Module-level impression for flash sale, using the name flashsale that both flash sale click
     * methods send.
     */
    fun trackFlashSaleModuleImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "flash_sale",
            list_name = "flash_sale",
            item = CommonImpressionItem(name = "flashsale", type = "button")
        )
    }

    /**
     * Half banners use half_banner as both the name and the section key; event identifies the
     * tapped banner.
     */
    fun trackHalfBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "half_banner",
                "",
                event,
                "half_banner",
                "half_banner",
                null,
                "banner"
            )
        )
    }

    /**
     * Builds one item per half banner, in list order, with each banner's event as content.
     */
    fun trackHalfBannerListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "half_banner",
            list_name = "half_banner",
            item_list = list.mapIndexed { _, commonExtraData ->
                CommonImpressionItem(
                    name = "half_banner",
                    type = "banner",
                    content = commonExtraData.event
                )
            })
    }

    /**
     * The name and section key are fixed, so event is the only value that identifies the tapped
     * item.
     */
    fun trackOnePlusThreeBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "oneplusthreebanner",
                "",
                event,
                "oneplusthree_banner",
                "oneplusthree_banner",
                null,
                "banner"
            )
        )
    }

    /**
     * Builds one item per entry with the entry's event as content, and uses the same
     * oneplusthreebanner name as the click above.
     */
    fun trackOnePlusThreeBannerListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "oneplusthree_banner",
            list_name = "oneplusthree_banner",
            item_list = list.mapIndexed { _, commonExtraData ->
                CommonImpressionItem(
                    name = "oneplusthreebanner",
                    type = "banner",
                    content = commonExtraData.event
                )
            })
    }

    /**
     * Items use ThemeItemBean.event as content, the same kind of value the theme click receives as
     * event.
     */
    fun trackThemeListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<ThemeItemBean>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "theme",
            list_name = "theme",
            item_list = list.mapIndexed { _, item ->
                CommonImpressionItem(
                    name = "theme",
                    type = "banner",
                    content = item.event
                )
            })
    }

    fun trackThemeClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "theme",
                "",
                event,
                "theme",
                "theme",
                null,
                "banner"
            )
        )
    }

    /**
     * In this object the clearance section is tracked only through its view-more button,
     * home_clearance_more.
     */
    fun trackClearanceViewMoreClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "home_clearance_more",
                "",
                null,
                "home_clearance",
                "home_clearance",
                null,
                "button"
            )
        )
    }

    fun trackClearanceViewMoreImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "home_clearance",
            list_name = "home_clearance",
            item = CommonImpressionItem(name = "home_clearance_more", type = "button")
        )
    }

    /**
     * displayOrder goes into the third CommonClick argument, the slot other clicks use for event,
     * and the matching impression puts it in content.
     */
    fun trackBuyerShowModuleClickEvent(
        screenReferrer: String,
        uri: String,
        displayOrder: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "style_gallery",
                "",
                displayOrder,
                "style_gallery",
                "style_gallery",
                null,
                "banner"
            )
        )
    }

    fun trackBuyShowModuleImpressionEvent(
        screenReferrer: String,
        uri: String,
        displayOrder: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            item = CommonImpressionItem(
                name = "style_gallery",
                type = "banner",
                content = displayOrder
            )
        )
    }

    /**
     * The switch and buy buttons share the style_gallery key with the module banner and are told
     * apart by name: style_gallery, switch and buy.
     */
    fun trackBuyerShowSwitchClickEvent(
        screenReferrer: String,
        uri: String,
        content: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "switch",
                "",
                content,
                "style_gallery",
                "style_gallery",
                null,
                "button"
            )
        )
    }

    fun trackBuyerShowSwitchImpressionEvent(
        screenReferrer: String,
        uri: String,
        content: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            item = CommonImpressionItem(
                name = "switch",
                type = "button",
                content = content
            )
        )
    }

    /**
     * id fills the third argument, and the buy impression puts the same id in content.
     */
    fun trackBuyerShowBuyClickEvent(
        screenReferrer: String,
        uri: String,
        id: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "buy",
                "",
                id,
                "style_gallery",
                "style_gallery",
                null,
                "button"
            )
        )
    }

    fun trackBuyerShowBuyImpressionEvent(
        screenReferrer: String,
        uri: String,
        id: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            item = CommonImpressionItem(
                name = "buy",
                type = "button",
                content = id
            )
        )
    }

    /**
     * Uses each category's route_sn as content. A click from trackBestSellingCatSelectedClickEvent
     * matches an impression item when its event equals that route_sn.
     */
    fun trackBestSellingCatListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<BestSellingCategory>
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "bestselling_cat",
            list_name = "bestselling_cat",
            item_list = list.mapIndexed { _, item ->
                CommonImpressionItem(
                    name = "bestselling_cat",
                    type = "button",
                    content = item.route_sn
                )
            })
    }

    /**
     * The name and section key are both bestselling_cat, the same as in the list impression, so
     * the selected category is identified only through event.
     */
    fun trackBestSellingCatSelectedClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "bestselling_cat",
                "",
                event,
                "bestselling_cat",
                "bestselling_cat",
                null,
                "button"
            )
        )
    }

}
