/*
 * Routes a push notification's data map to the screen that its event_type code names. toDestPage
 * first makes sure a main screen exists and builds a PushData from the map. If the code needs a
 * signed-in user and nobody is signed in, it sends the user to login. Otherwise it dispatches on
 * the code, and manual-push codes go to handleManualPushAction, which reads the href with
 * parseHrefData and picks a list or category screen from its keys. Unknown codes and unusable
 * hrefs fall back to opening home, but only when MainActivity is not found.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import org.greenrobot.eventbus.EventBus

object PushUtils {
    /**
     * 是否需要登录
     */
    private fun needLogin(eventType: String): Boolean {
        // Only the codes listed here need a signed-in user; any other string, including the empty
        // one, falls through to false. For example, "105" (order detail) returns true and "101"
        // returns false.
        when (eventType) {
            "102",
            "103",
            "104",
            "105",
            "106",
            "107",
            "108",
            "111",
            "115",
            "117",
            "118",
            "128",
            "129",
            "901",
            "902",
            "903" -> return true
        }
        return false
    }

    /**
     * 跳转到目标页面，是否来自登录通知
     */
    fun toDestPage(
        activity: Activity, data: Map<String?, String?>, fromLogin: Boolean = false
    ) {
        // Runs before the login check and the dispatch, so the home screen is opened first
        // whenever MainActivity is absent, even when a login redirect or another screen follows.
        handleDefaultPushJump2MainAction(activity)
        // Carries the same four values the branches read, so the login screen receives everything
        // needed to repeat this jump later.
        val pushData = PushData(
            data["event_type"],
            data["message_id"],
            data["order_sn"],
            data["href"]
        )
        // A missing event_type becomes "", which matches no branch and ends in the else fallback.
        val eventType = data["event_type"].orEmpty()
        //跳转前，需要登录的，如未登录，需要先登录后再跳转
        if (needLogin(eventType) && !UserInfoManager.get().isLoginIn) {
            // When the call already comes from login (fromLogin true) and the user is still signed
            // out, it returns without reopening login, which keeps the two screens from looping.
            if (!fromLogin) {
                AnalyticsAssistUtil.logEvent("sign_channel_account")
                KActivityUtils.toFdLoginActivity(activity, pushData = pushData)
            }
            return
        }
        when (eventType) {
            "101" -> {
                ActivityUtil.toHomeActivity(activity)
            }
            //coupons 优惠券
            "102",
            "103",
            "104",
            "106" -> {
                KActivityUtils.toCouponActivity(activity)
            }
            "105" -> {//订单详情
                val orderSn = data["order_sn"]
                // A missing order_sn is passed as an empty string rather than null.
                ActivityUtil.toOrderAty(activity, orderSn.orEmpty(), false)
            }
            //订单状态列表（tab 下标 3）
            "107" -> {
                KActivityUtils.toOrderStatusListAty(activity, 3)
                // Opens the list before posting the refresh; branch 111 posts the refresh before
                // opening its screen.
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh, "", ""))
            }
            //订单状态列表（tab 下标 4）
            "108" -> {
                KActivityUtils.toOrderStatusListAty(activity, 4)
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh, "", ""))
            }
            "109" -> {
                //主页
                ActivityUtil.toHomeActivity(activity)
            }
            "110" -> {
                KActivityUtils.toRewardsActivity(activity)
            }
            "111" -> {
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh, "", ""))
                KActivityUtils.toRelationShipActivity(activity)
            }
            "112" -> {
                KActivityUtils.toRewardsActivity(activity)
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh, "", ""))
            }
            "113",
            "114" -> {
                KLuckyDrawActivity.launchActivity(activity)
            }
            "115" -> {
                //订单状态列表（tab 下标 1）
                KActivityUtils.toOrderStatusListAty(activity, 1)
            }
            "116" -> {
                ActivityUtil.toHomeActivity(activity)
            }
            "117" -> {
                //优惠券
                KActivityUtils.toCouponActivity(activity)
            }
            "118" -> {//询价消息通知
                KActivityUtils.toInquiriesAty(activity)
            }
            "119" -> {//每周爆单到列表页
                // This fixed string parses to originPage=weeklyhot and event=WEEKLYHOT, so the
                // check below always passes and the list receives "WEEKLYHOT" as its event.
                val routeInfo = "originPage=weeklyhot&event=WEEKLYHOT"
                val params = parseHrefData(routeInfo)?.toMutableMap()
                if (params?.isNotEmpty() == true) {
                    val routeTitle = activity.resources.getString(R.string.app_category_tab_weeklyhot)
                    KActivityUtils.toweeklyhotstyleListAty(activity, routeTitle, routeInfo, params["event"])
                }
            }
            "120" -> {//折扣到列表页
                // Parses to originPage=discount and event=DISCOUNT in the same way as the
                // weekly-hot branch.
                val routeInfo = "originPage=discount&event=DISCOUNT"
                val params = parseHrefData(routeInfo)?.toMutableMap()
                if (params?.isNotEmpty() == true) {
                    val routeTitle = activity.resources.getString(R.string.app_discount)
                    KActivityUtils.toweeklyhotstyleListAty(activity, routeTitle, routeInfo, params["event"])
                }
            }
            "121" -> {//新品到列表页
                val routeTitle = activity.resources.getString(R.string.app_category_tab_newarrivals)
                // No route array or filter is given, so the list is driven only by the
                // "NEWARRIVALS" event.
                KActivityUtils.toGoodsFilterTabListAty(activity, routeTitle, null, null, "NEWARRIVALS")
            }
            "122" -> {
                KActivityUtils.toFlashSaleAty(activity)
            }
            "123",
            "124",
            "125",
            "127" -> {
                // Codes 123, 124, 125 and 127 share the href-driven handling, as do 130 and 131
                // below.
                handleManualPushAction(activity, eventType, pushData)
            }
            "126" -> {
                //购物车
                ActivityUtil.toCartActivity(activity, "")
            }
            "128" -> {
                KActivityUtils.toGetCashActivity(activity)
            }
            "129" -> {
                KActivityUtils.toWalletActivity(activity)
            }
            "130" -> {
                handleManualPushAction(activity, eventType, pushData)
            }
            "131" -> {
                handleManualPushAction(activity, eventType, pushData)
            }
            else -> {
                handleDefaultPushJump2MainAction(activity)
            }
        }
    }

    /**
     * 跳转到目标页面，手动推送处理
     */
    private fun handleManualPushAction(activity: Activity, eventType: String?, pushData: PushData) {
        // A null href makes parseHrefData return null, and an empty href is caught by isEmpty;
        // both fall back to the home check.
        val href = pushData.href
        val params = parseHrefData(href)?.toMutableMap()
        if (TextUtils.isEmpty(href) || params.isNullOrEmpty()) {
            handleDefaultPushJump2MainAction(activity)
            return
        }
        when (eventType) {
            "123",
            "127",
            "130",
            "131" -> {
                // routePage is used only when originPage is absent. If neither is present, the
                // push opens the weekly-hot list and passes the whole trimmed href as its route
                // info.
                val originPage = params["originPage"] ?: params["routePage"]
                if (TextUtils.isEmpty(originPage)) {
                    params["originPage"] = "weeklyhot"
                    KActivityUtils.toweeklyhotstyleListAty(activity, params["title"]?:"", href!!.trim(), params["event"])
                } else {
                    val event = params["event"]
                    // A route_sn key selects the category screen by that value, and the event
                    // defaults to "category" when the href has none.
                    if (params["route_sn"] != null) {
                        KActivityUtils.toCategoryCommonAty(
                            activity,
                            params["title"] ?: "",
                            params["route_sn"] ?: params["routeSn"] ?: "",
                            params["filter"],
                            event ?: "category",
                            params["originPage"],
                            false,
                            params["topproduct"],
                            params["mid"],
                            params["activityType"]
                        )
                    } else {
                        // Without route_sn, the first "-" segment of category becomes the id, so
                        // "12-34" gives "12". Splitting a non-null string always yields at least
                        // one element, so nothing opens only when category is missing.
                        val categoryArr = params["category"]?.split("-")
                        if (categoryArr?.isNotEmpty() == true) {
                            KActivityUtils.toCategoryCommonAty(
                                activity,
                                params["title"].orEmpty(),
                                categoryArr[0],
                                params["filter"],
                                event ?: "category",
                                params["originPage"],
                                false,
                                params["topproduct"],
                                params["mid"],
                                params["activityType"]
                            )
                        }
                    }
                }
            }
            "124" -> {
                // Opens the tab list from title, route_array_name and event, each missing text
                // value becoming "".
                KActivityUtils.toGoodsFilterTabListAty(
                    activity,
                    params["title"] ?: "",
                    params["route_array_name"],
                    null,
                    params["event"] ?: ""
                )
            }
            "125" -> {//新品路由
                // The new-in screen gets the trimmed href as route info plus route_sn, with "" for
                // any missing key.
                KActivityUtils.toNewInActivity(activity, params["title"] ?: "",
                    href!!.trim(), params["event"] ?: "", params["route_sn"] ?: "")
            }
            else -> {
                handleDefaultPushJump2MainAction(activity)
            }
        }
    }

    /**
     * MainActivity 不存在时跳转主页
     */
    private fun handleDefaultPushJump2MainAction(activity: Activity) {
        // Opens home only when the check does not find MainActivity, so an already running main
        // screen is left as it is.
        if (!CommonUtil.isExsitActivity(activity, MainActivity::class.java)) {
            ActivityUtil.toHomeActivity(activity)
        }
    }

    /**
     * Trims the input, splits it on "&", and splits each piece on "=" to take the key and the
     * first value. A piece without "=" maps to "", so "a=1&b" gives {a=1, b=""}. Text after a
     * second "=" is dropped, and toMap keeps the last value for a repeated key. The result is null
     * only for null input.
     */
    private fun parseHrefData(hrefUri: String?): Map<String, String>? {
        // 解析 key=value&key=value 形式的参数
        return hrefUri
            ?.trim()
            ?.split("&")
            ?.map { it.split("=").let { strs ->
                strs[0] to strs.getOrElse(1) { "" }
            } }
            ?.toMap()
            ?.toMutableMap()
    }
}
