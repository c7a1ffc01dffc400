/*
 * Builds analytics events for the cart page and hands them to two tracking back ends. Most methods
 * create an AppCommon with uri and sub-uri "cart" plus the caller's screenReferrer. They pair it
 * with a CommonClick, one CommonImpressionItem or a list of them, and pass both to
 * TrackerUtils.screen, commonClick or commonImpression. The methods from the XY group onward
 * instead call StatisticServices.instance.cartStatisticService with fixed tags and list types, and
 * take no referrer. The object keeps no mutable state and builds new objects on each call, so it
 * imposes no call order of its own. Several public methods only forward to a shared private
 * builder or to another public method.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object CartTrackManager {
    /**
     * Read only by trackCartScreenEvent; every other method writes "cart" as a literal, so
     * changing this value alters the screen event alone.
     */
    private const val uri = "cart"
    private const val pageCode = "cart"

    /**
     * Reports the cart screen view through TrackerUtils.screen rather than as a click or
     * impression; screenReferrer is passed through unchanged and is the only value the caller
     * supplies.
     */
    fun trackCartScreenEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = uri,
            screenSubUri = uri,
            screenReferrer = screenReferrer
        )

        // Both arguments are literals rather than the uri constant, so they stay "cart" even if
        // uri is changed.
        val screen = Screen("cart", "cart")

        TrackerUtils.screen(
            appCommon = appCommon,
            screen = screen
        )
    }

    /**
     * Click on the checkout button in module "cart" with page_num "1";
     * trackNormalCartImpressionEvent reports the impression with the same "checkout" element code.
     */
    fun trackCheckoutClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "checkout",
            element_name = "",
            element_type = "button",
            module_code = "cart",
            module_name = "cart",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on the cart "view more" control. page_num is left out, so CommonClick's default value
     * for it is sent. obj_id repeats the element code, as in the other cart_goods clicks, and
     * trackViewMoreImpressionEvent reports the matching impression.
     */
    fun trackViewMoreClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_view_more",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_view_more"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on the coupon notice; it shares element code "coupon_notice" and module "cart_notice"
     * with trackCouponNoticeImpressionEvent, so clicks and impressions of the notice carry the
     * same keys. page_num and obj_id take CommonClick's defaults.
     */
    fun trackUserCouponTipsClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "coupon_notice",
            element_name = "",
            element_type = "button",
            module_code = "cart_notice",
            module_name = "cart_notice"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on the checkout button inside the coupon dialog, filed under module "cart" rather than
     * "cart_notice"; trackCouponDialogImpressionEvent reports the dialog's impression with the
     * same element code.
     */
    fun trackCouponDialogCheckoutClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "coupon_checkout",
            element_name = "",
            element_type = "button",
            module_code = "cart",
            module_name = "cart"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Reports one impression of the coupon dialog's checkout button in list "cart". Unlike most
     * single-item impressions here, it sets no sort, so CommonImpressionItem's default is used.
     */
    fun trackCouponDialogImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "coupon_checkout",
            element_type = "button"
        )

        // The single-item form of commonImpression (item) is used here, while methods that report
        // several controls at once pass item_list.
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart",
            list_name = "cart",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Back-button click in the navigation module with page_num "1"; trackNavigationImpressionEvent
     * gives the back item sort "1".
     */
    fun trackBackClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "back",
            element_name = "",
            element_type = "button",
            module_code = "navigation",
            module_name = "navigation",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on the wishlist button in the navigation module, sent with page_num "3".
     */
    fun trackNavigationRightClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "wishlist",
            element_name = "",
            element_type = "button",
            module_code = "navigation",
            module_name = "navigation",
            page_num = "3"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Reports the navigation bar buttons in one item_list under list "navigation". The wishlist
     * item is always present, and the back item is added only when isBackShow is true. Example:
     * isBackShow = true yields [wishlist sort "2", back sort "1"], so list order and sort differ
     * and sort carries the position. isBackShow = false yields only the wishlist item.
     */
    fun trackNavigationImpressionEvent(screenReferrer: String, isBackShow: Boolean) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val cartCommonImpressionItem = arrayListOf(
            CommonImpressionItem(element_code = "wishlist", element_type = "button", obj_id = "wishlist", sort = "2")
        ).apply {
            // apply runs on the new list and returns that same list, so the conditional add
            // happens before the list reaches commonImpression.
            if (isBackShow) {
                add(CommonImpressionItem(element_code = "back", element_type = "button", sort = "1"))
            }
        }

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "navigation",
            list_name = "navigation",
            item_list = cartCommonImpressionItem
        )
    }

    /**
     * Reports the "cart_shopping" button as a single item in list "cart" with sort "1".
     */
    fun trackEmptyCartImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "cart_shopping",
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart",
            list_name = "cart",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Impression counterpart of trackCheckoutClickEvent, with the same "checkout" element code,
     * list "cart" and sort "1".
     */
    fun trackNormalCartImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "checkout",
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart",
            list_name = "cart",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Reports the sign-up notice in list "cart_notice"; trackSignUpNoticeClickEvent sends the
     * click with the same element code in module "cart_notice".
     */
    fun trackSingUpNoticeImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "sign_up_notice",
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_notice",
            list_name = "cart_notice",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Click on the sign-in notice in module "cart_notice" with page_num "1"; it differs from
     * trackSignUpNoticeClickEvent only in its element code.
     */
    fun trackSignInNoticeClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "sign_in_notice",
            element_name = "",
            element_type = "button",
            module_code = "cart_notice",
            module_name = "cart_notice",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    fun trackSignUpNoticeClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "sign_up_notice",
            element_name = "",
            element_type = "button",
            module_code = "cart_notice",
            module_name = "cart_notice",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Login notice of the cart: "login_tips" asks to sign in, "login_and_see_tips" asks to sign in
     * to see more. Impression and click use the same element code.
     */
    fun trackLoginTipsImpression(screenReferrer: String) {
        trackLoginNoticeImpression(screenReferrer, "login_tips")
    }

    fun trackLoginAndSeeTipsImpression(screenReferrer: String) {
        trackLoginNoticeImpression(screenReferrer, "login_and_see_tips")
    }

    fun trackLoginTipsClick(screenReferrer: String) {
        trackLoginNoticeClick(screenReferrer, "login_tips")
    }

    fun trackLoginAndSeeTipsClick(screenReferrer: String) {
        trackLoginNoticeClick(screenReferrer, "login_and_see_tips")
    }

    /**
     * Shared builder for trackLoginTipsImpression and trackLoginAndSeeTipsImpression. elementCode
     * is the only value that varies, and the item always goes to list "cart_notice" with sort "1".
     */
    private fun trackLoginNoticeImpression(screenReferrer: String, elementCode: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = elementCode,
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_notice",
            list_name = "cart_notice",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Click counterpart of trackLoginNoticeImpression. elementCode becomes the element code, while
     * module, page_num and element type are fixed, so both wrappers report under "cart_notice"
     * with page_num "1".
     */
    private fun trackLoginNoticeClick(screenReferrer: String, elementCode: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = elementCode,
            element_name = "",
            element_type = "button",
            module_code = "cart_notice",
            module_name = "cart_notice",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Reports the free shipping notice through TrackerUtils in list "cart_notice".
     * trackFreeShippingImpression sends a separate free shipping impression through the statistic
     * service, with listType "free_shipping_collect".
     */
    fun trackFreeShippingNoticeImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "free_shipping_notice",
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_notice",
            list_name = "cart_notice",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Impression counterpart of trackUserCouponTipsClickEvent, with element code "coupon_notice"
     * in list "cart_notice" and sort "1".
     */
    fun trackCouponNoticeImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "coupon_notice",
            element_type = "button",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_notice",
            list_name = "cart_notice",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Reports the three cart-management controls (select all, remove all, per-item select) in one
     * item_list call. Every item has sort "1", so sort does not tell them apart; element code and
     * obj_id do.
     */
    fun trackCartGoodsControllerImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartManageItemImpression = arrayListOf(
            CommonImpressionItem(
                element_code = "cart_select_all",
                element_type = "button",
                obj_id = "cart_select_all",
                sort = "1"
            ),
            CommonImpressionItem(
                element_code = "cart_remove_all",
                element_type = "button",
                obj_id = "cart_remove_all",
                sort = "1"
            ),
            CommonImpressionItem(
                element_code = "cart_select",
                element_type = "button",
                obj_id = "cart_select",
                sort = "1"
            )
        )
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_goods",
            list_name = "cart_goods",
            item_list = cartManageItemImpression
        )
    }

    /**
     * Click on select all; its element code and obj_id match the first item of
     * trackCartGoodsControllerImpressionEvent.
     */
    fun trackSelectAllClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_select_all",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_select_all",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on remove all; it matches the "cart_remove_all" item of
     * trackCartGoodsControllerImpressionEvent and uses page_num "1".
     */
    fun trackDeleteAllClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_remove_all",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_remove_all",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Reports a single "cart_amount_reduce" item in list "cart_goods";
     * trackGoodsItemReduceCountClickEvent sends the click with the same code.
     */
    fun trackGoodsItemDeleteImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "cart_amount_reduce",
            element_type = "button",
            obj_id = "cart_amount_reduce",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_goods",
            list_name = "cart_goods",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Click on the reduce-amount control. page_num is left to CommonClick's default, like the
     * add-amount click in trackGoodsItemAddClickEvent.
     */
    fun trackGoodsItemReduceCountClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_amount_reduce",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_amount_reduce"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on "cart_remove_page" with page_num "4"; this element is one of the items in
     * trackGoodsItemLayoutElementImpressionEvent. trackGoodsItemFunctionDeleteClickEvent sends
     * "cart_remove" instead, also with page_num "4".
     */
    fun trackGoodsItemDeleteClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_remove_page",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_remove_page",
            page_num = "4"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on "cart_amount_add", one of the four items reported by
     * trackGoodsItemLayoutElementImpressionEvent; page_num takes CommonClick's default.
     */
    fun trackGoodsItemAddClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_amount_add",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_amount_add"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click with element code "cart_add_wishlist" and no page_num.
     * trackGoodsItemFunctionSaveClickEvent sends the different code "cart_add_to_wishlist" with
     * page_num "3", so the two are counted apart.
     */
    fun trackGoodsItemAdd2WishListClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_add_wishlist",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_add_wishlist"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Click on the per-item select control, matching the "cart_select" item of
     * trackCartGoodsControllerImpressionEvent, with page_num "1".
     */
    fun trackGoodsItemSelectClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_select",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_select",
            page_num = "1"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    fun trackGoodsItemFunctionSaveClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_add_to_wishlist",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_add_to_wishlist",
            page_num = "3"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    fun trackGoodsItemFunctionDeleteClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_remove",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_remove",
            page_num = "4"
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Reports four controls of a goods item in one item_list, all with sort "1". Each element code
     * here has a click method in this object except "cart_size_choose".
     */
    fun trackGoodsItemLayoutElementImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartGoodsItemImpressionList = arrayListOf(
            CommonImpressionItem(
                element_code = "cart_remove_page",
                element_type = "button",
                obj_id = "cart_remove_page",
                sort = "1"
            ),
            CommonImpressionItem(
                element_code = "cart_add_wishlist",
                element_type = "button",
                obj_id = "cart_add_wishlist",
                sort = "1"
            ),
            CommonImpressionItem(
                element_code = "cart_size_choose",
                element_type = "button",
                obj_id = "cart_size_choose",
                sort = "1"
            ),
            CommonImpressionItem(
                element_code = "cart_amount_add",
                element_type = "button",
                obj_id = "cart_amount_add",
                sort = "1"
            )
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_goods",
            list_name = "cart_goods",
            item_list = cartGoodsItemImpressionList
        )
    }

    /**
     * Impression of the "view more" control in list "cart_goods". trackViewMoreClickEvent sends
     * the click with the same code, and trackViewMoreYMALClickEvent forwards here.
     */
    fun trackViewMoreImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )
        val cartCommonImpressionItem = CommonImpressionItem(
            element_code = "cart_view_more",
            element_type = "button",
            obj_id = "cart_view_more",
            sort = "1"
        )

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_goods",
            list_name = "cart_goods",
            item = cartCommonImpressionItem
        )
    }

    /**
     * Sent when the "view more" control of the you-may-also-like list is shown; the same event as
     * trackViewMoreImpressionEvent.
     */
    fun trackViewMoreYMALClickEvent(screenReferrer: String) {
        trackViewMoreImpressionEvent(screenReferrer)
    }

    /**
     * pos is taken as zero-based and shifted by one, so pos 0 is sent as page_num "1" and pos 4 as
     * "5". This lines up with the one-based sort built in trackRecommendGoodsAddImpressionEvent,
     * where the first goods gets "1".
     */
    fun trackYMALAddClickEvent(screenReferrer: String, pos: Int) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val clickData = CommonClick(
            element_code = "cart_also_like_add",
            element_name = "",
            element_type = "button",
            module_code = "cart_goods",
            module_name = "cart_goods",
            obj_id = "cart_also_like_add",
            page_num = (pos + 1).toString()
        )

        TrackerUtils.commonClick(
            appCommon = appCommon,
            commonClick = clickData
        )
    }

    /**
     * Builds one impression item per entry of goodsList, all with element code
     * "cart_also_like_add", and sends them in a single item_list call. Only the count and order of
     * goodsList shape the result: sort is the one-based index, so three goods give sort "1", "2",
     * "3". An empty goodsList produces an empty item_list.
     */
    fun trackRecommendGoodsAddImpressionEvent(screenReferrer: String, goodsList: List<Goods>) {
        val appCommon = AppCommon(
            uri = "cart",
            screenSubUri = "cart",
            screenReferrer = screenReferrer
        )

        val impressionItemList = goodsList.mapIndexed { index, goods ->
            CommonImpressionItem(
                element_code = "cart_also_like_add",
                element_type = "button",
                obj_id = "cart_also_like_add",
                sort = (index + 1).toString(),
            )
        }

        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "cart_goods",
            list_name = "cart_goods",
            item_list = impressionItemList
        )
    }

    /**
     * Impressions of the add buttons of the recommended goods; argument order of the cart page.
     */
    fun trackRecommendAdd2CartImpression(goodsList: List<Goods>, screenReferrer: String) {
        trackRecommendGoodsAddImpressionEvent(screenReferrer, goodsList)
    }

    /**
     * From here on, events go to StatisticServices.instance.cartStatisticService instead of
     * TrackerUtils, with no AppCommon and no screen referrer. Each method passes fixed labels or
     * tags to the service.
     */
    fun trackXYActivitySatisfyImpressionEvent() {
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackXYActivitySatisfyImpression("Satisfy activity")
    }

    /**
     * The impression here and the click in trackXYActivityAddMoreClick pass the same label, "add
     * more", so the two carry the same key.
     */
    fun trackXYActivityAddMoreImpression() {
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackXYActivityAddMoreImpression("add more")
    }

    fun trackXYActivityAddMoreClick() {
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackXYActivityAddMoreClick("add more")
    }

    /**
     * 推荐商品曝光
     */
    fun trackRecommendCategoryImpression() {
        // Uses the same element tag and list type as trackRecommendCategoryGoodsImpression but
        // passes no elementId, so the service's default applies. The two differ only in whether a
        // goods id is attached.
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackImpression(
            elementTag = "/cart_reccommand",
            listType = "recommend_cart"
        )
    }

    /**
     * 推荐商品曝光
     */
    fun trackRecommendCategoryGoodsImpression(goodsId: String) {
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackImpression(
            elementTag = "/cart_reccommand",
            listType = "recommend_cart",
            elementId = goodsId
        )
    }
    /**
     * 推荐商品点击
     */
    fun trackRecommendCategoryGoodsClick(goodsId: String) {
        // goodsId is passed through as elementId with the same tag and list type as
        // trackRecommendCategoryGoodsImpression, so the click and impression of one goods carry
        // the same three values.
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackClick(
            elementTag = "/cart_reccommand",
            listType = "recommend_cart",
            elementId = goodsId
        )
    }

    /**
     * Tab 切换曝光
     */
    fun trackRecommendCategoryTabImpression(tabName: String) {
        // No elementTag is passed, so the service's default applies; the tab is identified only by
        // tabName under list type "change_tab".
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackImpression(
            listType = "change_tab",
            elementName = tabName
        )
    }

    /**
     * Tab 切换点击
     */
    fun trackRecommendCategoryTabClick(tabName: String, position: Int) {
        // position is forwarded as given, with no +1 shift unlike trackYMALAddClickEvent, so its
        // base is whatever the caller uses.
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackClick(
            listType = "change_tab",
            elementPosition = position,
            elementName = tabName
        )
    }

    /**
     * Free shipping 曝光
     */
    fun trackFreeShippingImpression() {
        // Only listType is set, so every other trackImpression argument takes its default.
        // trackFreeShippingClick sends the click with the same list type.
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackImpression(
            listType = "free_shipping_collect"
        )
    }

    /**
     * Free shipping 点击
     */
    fun trackFreeShippingClick() {
        val statisticService = StatisticServices.instance.cartStatisticService
        statisticService.trackClick(
            listType = "free_shipping_collect"
        )
    }
}
