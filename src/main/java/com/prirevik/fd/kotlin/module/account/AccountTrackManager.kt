/*
 * Records analytics events for the account screen: one screen view, impressions of its entrances,
 * banners and guide buttons, and clicks on those same elements. Nearly every method builds an
 * AppCommon from the constant uri and pageCode plus the caller's referrer, then passes it to
 * TrackerUtils with Screen, CommonImpressionItem or CommonClick data. The two comment methods
 * instead call StatisticServices' account service with the key "comment". Apart from two constant
 * strings the object keeps no state, so its methods can be called in any order.
 */
package com.prirevik.fd.kotlin.module.account

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object AccountTrackManager {
    /**
     * Both values are "account" and go into every AppCommon built here, so changing either one
     * relabels every event this object sends.
     */
    private val uri: String  = "account"
    private val pageCode: String = "account"

    /**
     * The Screen arguments are literals, not uri and pageCode, so changing those fields leaves the
     * Screen payload unchanged.
     */
    fun trackAccountScreenEvent(screenReferrer: String) {
        TrackerUtils.screen(
            AppCommon(
                uri,
                screenReferrer,
                pageCode
            ), Screen("account", "account")
        )
    }

    /**
     * Sends four impression lists in a fixed order, plus the comment impression: check_in_entrance
     * (two items), account_sign_in (profile), account_main (three items) and account_enterance
     * (recently_viewed), for seven items in all.
     */
    fun trackAccountPageInitImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Here list_uri is passed by position and list_name by name, and the two carry the same
        // value. Each item's module repeats its itemCode, and trackCheckinClickEvent sends the
        // same module.
        TrackerUtils.commonImpression(appCommon, "check_in_entrance", list_name = "check_in_entrance", arrayListOf(
                CommonImpressionItem(
                    type = "button",
                    module = "user_center_points",
                    itemCode = "user_center_points"
                ),
                CommonImpressionItem(
                    type = "button",
                    module = "user_center_check_in",
                    itemCode = "user_center_check_in"
                )
            )
        )
        // A single item is passed here instead of a list. The list name is the same one the
        // logged-out sign_in impression uses.
        TrackerUtils.commonImpression(
            appCommon, list_uri = "account_sign_in", list_name = "account_sign_in",
            CommonImpressionItem(itemCode = "profile", type = "button")
        )
        // The coupons, points and wishlist items match the itemCode and pagePart that the coupon,
        // points and wishlist click methods send.
        TrackerUtils.commonImpression(
            appCommon, "account_main", list_name = "account_main", arrayListOf(
                CommonImpressionItem(
                    itemCode = "coupons",
                    type = "button"
                ),
                CommonImpressionItem(
                    itemCode = "points",
                    type = "button"
                ),
                CommonImpressionItem(
                    itemCode = "wishlist",
                    type = "button"
                )
            )
        )
        TrackerUtils.commonImpression(
            appCommon, list_uri = "account_enterance", list_name = "account_enterance",
            CommonImpressionItem(itemCode = "recently_viewed", type = "button")
        )
        // The comment impression goes through StatisticServices rather than TrackerUtils, and this
        // method is the only place it is sent.
        trackCommentImpression()
    }

    /**
    未登录状态曝光埋点*/
    fun trackUnLoginImpressionEvent(screenReferrer: String) {
        // Uses the same account_sign_in list as the profile item in the page-init impression, but
        // with itemCode sign_in, which matches trackSingInClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode),
            list_uri = "account_sign_in",
            list_name = "account_sign_in",
            CommonImpressionItem(itemCode = "sign_in", type = "button")
        )
    }

    /**
     * 大图曝光埋点
     */
    fun trackFullBannerImpressionEvent(screenReferrer: String) {
        // The full banner item is typed "banner", whereas its click in trackBannerClickEvent is
        // typed "button".
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), list_uri = "account_banner",
            list_name = "account_banner",
            CommonImpressionItem(itemCode = "full_banner", type = "banner")
        )
    }

    /**
     *  半图曝光埋点
     */
    fun trackHalfBannerImpressionEvent(screenReferrer: String) {
        // Both items share itemCode half_banner and differ only in module. These are the same left
        // and right values that trackBannerClickEvent derives from its index.
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), list_uri = "account_banner",
            list_name = "account_banner", arrayListOf(
                CommonImpressionItem(itemCode = "half_banner", type = "button", module = "left"),
                CommonImpressionItem(itemCode = "half_banner", type = "button", module = "right")
            )
        )
    }


    /**
     *  活动入口曝光埋点
     */

    fun trackActivityEntranceImpressionEvent(screenReferrer: String, itemList: List<CommonExtraData>) {
        // For an empty list the method returns before building an AppCommon, so no impression
        // batch is sent.
        if (itemList.isNullOrEmpty()) {
            return
        }
        // Builds one item per entry, all with the same itemCode. Only position changes: two
        // entries whose events are "a" and "b" give two items that differ only in position.
        val itemList = itemList.map {
            CommonImpressionItem(itemCode = "activity_enterance", type = "button", position = it.event)
        }
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), list_uri = "account_banner",
            list_name = "account_banner", itemList
        )
    }

    /**
     *  活动入口的点击事件
     */

    fun trackActivityEntranceClickEvent(screenReferrer: String, item: CommonExtraData?) {
        // item is nullable. With a null item the safe call makes position null, and the click is
        // still sent.
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "activity_enterance",
                itemContent = "",
                position = item?.event,
                pagePart = "account_activity",
                pageElement = "account_activity",
                module = "",
                type = "button"
            )
        )
    }


    /**
     * 引导入口曝光事件
     */
    fun trackAccountGuideImpressionEvent(screenReferrer: String) {
        // The two guide items match the itemCodes that trackAccountGuidClickEvent sends for type 0
        // and type 1.
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), list_uri = "account_introduce",
            list_name = "account_introduce", arrayListOf(
                CommonImpressionItem(itemCode = "earn_points", type = "button"),
                CommonImpressionItem(
                    itemCode = "start_shopping",
                    type = "button"
                )
            )
        )
    }

    /**
     * 未登录状态入口点击事件
     */
    fun trackSingInClickEvent(screenReferrer: String) {
        // This click pairs with the logged-out impression: itemCode sign_in under the
        // account_sign_in part.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "sign_in",
                itemContent = "",
                pageElement = "account_sign_in",
                pagePart = "account_sign_in",
                type = "button"
            )
        )
    }

    /**
     *  签到入口的点击事件
     */

    fun trackCheckinClickEvent(screenReferrer: String, content: String) {
        // The caller's content is sent as position, so different check-in states can be told apart
        // on the same itemCode.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "user_center_check_in",
                itemContent = "",
                position = content,
                pagePart = "check_in_entrance",
                pageElement = "check_in_entrance",
                module = "user_center_check_in",
                type = "button"
            )
        )
    }

    /**
     *  点击优惠券入口
     */
    fun trackCouponClickEvent(screenReferrer: String) {
        // The itemCode and pagePart match the coupons item in the account_main impression.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "coupons",
                itemContent = "",
                pagePart = "account_main",
                pageElement = "account_main",
                type = "button"
            )
        )
    }

    /**
     *  点击愿望清单入口
     */
    fun trackWishListClickEvent(screenReferrer: String) {
        // The itemCode and pagePart match the wishlist item in the account_main impression.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "wishlist",
                itemContent = "",
                pageElement = "account_main",
                pagePart = "account_main",
                type = "button"
            )
        )
    }

    /**
     *  点击积分入口
     */
    fun trackPointsClickEvent(screenReferrer: String) {
        // This sends itemCode points under account_main. It is not the user_center_points item
        // from the check_in_entrance list.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "points",
                itemContent = "",
                pageElement = "account_main",
                pagePart = "account_main",
                type = "button"
            )
        )
    }

    /**
     *  点击用户个人资料入口
     */
    fun trackProfileClickEvent(screenReferrer: String) {
        // The itemCode and pagePart match the profile item in the account_sign_in impression.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "profile",
                itemContent = "",
                pageElement = "account_sign_in",
                pagePart = "account_sign_in",
                type = "button"
            )
        )
    }

    /**
     *  点击查看浏览历史的历史入口
     */
    fun trackViewHistoryClickEvent(screenReferrer: String) {
        // The itemCode and pagePart match the recently_viewed item in the account_enterance
        // impression.
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                itemCode = "recently_viewed",
                itemContent = "",
                pageElement = "account_enterance",
                pagePart = "account_enterance",
                type = "button"
            )
        )
    }

    /**
     *   type值 0=earn_points，1=start_shopping
     */
    fun trackAccountGuidClickEvent(screenReferrer: String, type: Int) {
        // Only 0 and 1 send an event; any other value sends nothing. For example, a type of 2
        // records no click.
        when (type) {
            0 -> TrackerUtils.commonClick(
                AppCommon(uri, screenReferrer, pageCode),
                CommonClick(
                    itemCode = "earn_points",
                    itemContent = "",
                    pagePart = "account_introduce",
                    pageElement = "account_introduce",
                    type = "button"
                )
            )
            1 -> TrackerUtils.commonClick(
                AppCommon(uri, screenReferrer, pageCode),
                CommonClick(
                    itemCode = "start_shopping",
                    itemContent = "",
                    pagePart = "account_introduce",
                    pageElement = "account_introduce",
                    type = "button"
                )
            )
        }
    }

    /**
     *  点击左侧半图banner，右侧半图banner，大图banner
     *  index值 1=right 其余left
     */

    fun trackBannerClickEvent(screenReferrer: String, index: Int, isHalfBanner: Boolean) {
        // For a half banner, index picks the module; a full banner ignores index entirely.
        if (isHalfBanner) {
            TrackerUtils.commonClick(
                AppCommon(uri, screenReferrer, pageCode),
                CommonClick(
                    itemCode = "half_banner",
                    itemContent = "",
                    pagePart = "account_banner",
                    pageElement = "account_banner",
                    module = if (index == 1) "right" else "left",
                    type = "button"
                )
            )
        } else {
            TrackerUtils.commonClick(
                AppCommon(uri, screenReferrer, pageCode),
                CommonClick(
                    itemCode = "full_banner",
                    itemContent = "",
                    pagePart = "account_banner",
                    pageElement = "account_banner",
                    type = "button"
                )
            )
        }
    }

    /**
     * Sends the click under the same "comment" key that the private impression helper uses.
     */
    fun trackCommentClick() {
        StatisticServices.instance.accountStatisticService.trackClick("comment")
    }

    private fun trackCommentImpression() {
        StatisticServices.instance.accountStatisticService.trackImpression("comment")
    }
}
