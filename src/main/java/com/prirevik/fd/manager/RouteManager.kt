/*
 * Routes an href to a destination. parseHref wraps a bare href as an "original" request, and
 * parseIntentHref dispatches on the request type. An "original" href is split into query
 * parameters, which lead to an EventBus event, a web view for http(s) url parameters, or the
 * scheme navigator. A "link" href opens a new web activity, while a null context or any other type
 * does nothing.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.UrlUtil
import org.greenrobot.eventbus.EventBus

object RouteManager {

    fun parseHref(context: Context?, href: String) {
        val data = MiddleData(null, "", false, "original", href, null, "", -1)
        parseIntentHref(context, data.data2CommonData())
    }

    fun parseIntentHref(context: Context?, data: CommonExtraData) {
        context?.let {
            val type = data.type
            when (type) {
                "original" -> {
                    // Checks run in order and the first match ends the call. They are the newcomer
                    // banner event, then the add-to-cart event with the trimmed virtual_goods_id
                    // (only from an AppCompatActivity), then the web view when url starts with
                    // http, which also covers https.
                    val hrefParams: MutableMap<String?, String> = UrlUtil.href2Params(data.href)
                    if (hrefParams["originPage"] == "newcomer") {
                        EventBus.getDefault().post(MessageEvent(EventType.newcomerBanner, "", ""))
                        return@let
                    }
                    if (hrefParams["originPage"] == "add_to_cart" && context is AppCompatActivity) {
                        EventBus.getDefault().post(MessageEvent(
                                EventType.webActivityToAddCart,
                                hrefParams["virtual_goods_id"]?.trim(),
                                ""
                        ))
                        return@let
                    }
                    hrefParams["url"]?.let { sUrl ->
                        if (sUrl.startsWith("https") || sUrl.startsWith("http")) {
                            SchemeManager.excuteWebViewNavigator(context, data.href)
                            return
                        }
                    }
                    // Otherwise isActivity is appended, plus a title (empty if null) unless the
                    // href already contains title=. For example, href "x?a=1" with title "T"
                    // becomes "x?a=1&isActivity=<value>&title=T".
                    val builder = StringBuilder()
                    builder.append(data.href)
                            .append("&isActivity=")
                            .append(data.isActivity)
                    data.href?.let { href ->
                        if (!href.contains("title=")) {
                            builder.append("&title=")
                                    .append(data.title ?: "")
                        }
                    }
                    SchemeManager.excuteNavigator(context, builder.toString(), "normal")
                }
                "link" -> {
                    handleLinkIntent(context, data)
                }
            }
        }
    }

    private fun handleLinkIntent(context: Context, d: CommonExtraData) {
        d.href?.let { href ->
            if (href.isNotEmpty()) {
                var pageName: String? = null
                // A couponexplain href is logged as the coupon banner page and titled with the
                // my-coupon string, which requires context to be an Activity for the cast. Other
                // hrefs pass a null pageName.
                if (href.contains("couponexplain")) {
                    // 我的优惠券页面Banner
                    KlogScreenUtils.logCouponBannerPage(context as Activity)
                    pageName = CommonUtil.getText(R.string.app_acc_my_coupon)
                }
                ActivityUtil.toNewWebActivity(context, href, pageName, d.title)
            }
        }
    }
}
