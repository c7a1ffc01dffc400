/*
 * Reports analytics events for the cash-on-delivery verification screen through TrackerUtils: a
 * screen view, clicks on the back, resend and online-service buttons, and impressions of the
 * verify, online-service and resend buttons. Each method builds its own AppCommon from the fixed
 * page code plus the caller's referrer and uri, so all events are filed under one page path. The
 * methods share no state and can be called in any order.
 */
package com.prirevik.fd.module.payment.cod

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.utils.TrackerUtils

object CodPayTrackManager {

    /**
     * Every AppCommon below is built from this value, so changing it moves all of these events to
     * another page path.
     */
    private const val pageCode = "pay"  // cod的数据埋点与pay复用同一个page path。

    /**
     * 页面screen事件上报
     */
    fun trackCodPayPageScreenEvent(screenReferrer: String, uri: String) {
        // The uri fills both Screen fields, so the reported screen name and path are the same
        // string.
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri),
            Screen(uri, uri)
        )
    }

    /**
     * 页面点击事件-点击返回按钮上报
     */
    fun trackBackClickEvent(screenReferrer: String, uri: String) {
        // The click ids differ between click methods, but each repeats its id in three slots
        // around an empty string and null, with the element type "button".
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "cod_back", "", null, "cod_back", "cod_back", "cod_back", "button"
            )
        )
    }

    /**
     * Page click event - click on the send (resend) button and report
     */
    fun trackSendClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "cod_resend", "", null, "cod_resend", "cod_resend", "cod_resend", "button"
            )
        )
    }

    /**
     * 页面元素曝光事件-页面元素曝光上报: Verify 按钮跟 需要帮助按钮
     */
    fun trackPageElementImpressionEvent(screenReferrer: String, uri: String) {
        // One AppCommon is shared by both impressions below, so they report identical page
        // context.
        val mCommon = AppCommon(pageCode, screenReferrer, uri)

        TrackerUtils.commonImpression(
            mCommon, "cod_verify", "cod_verify",
            CommonImpressionItem(
                "cod_verify",
                null,
                null,
                "verify",
                "button"
            )
        )

        // Unlike the verify item, whose fourth field is "verify", this item repeats its id there.
        TrackerUtils.commonImpression(
            mCommon, "cod_online_service", "cod_online_service",
            CommonImpressionItem(
                "cod_online_service",
                null,
                null,
                "cod_online_service",
                "button"
            )
        )
    }

    /**
     * 页面点击事件-点击在线客服按钮上报
     */
    fun trackOnlineClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                "cod_online_service",
                "",
                null,
                "cod_online_service",
                "cod_online_service",
                "cod_online_service",
                "button"
            )
        )
    }

    /**
     * Resend按钮曝光事件
     */
    fun trackResendButtonImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "cod_resend",
            "cod_resend",
            CommonImpressionItem(
                "cod_resend",
                null,
                null,
                "cod_resend",
                "button"
            )
        )
    }
}
