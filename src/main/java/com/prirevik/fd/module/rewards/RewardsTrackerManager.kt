/*
 * Builds analytics events for the rewards screen and hands them to TrackerUtils. Each method
 * builds an AppCommon from the fixed uri and pageCode plus the caller's screen referrer. Taps go
 * out as a CommonClick through commonClick; things shown go out as one or more
 * CommonImpressionItem values through commonImpression. The methods share no changing state and
 * can be called in any order. Impression calls pass the same label string twice, and that label
 * matches the page_type and page_id of the matching click, so paired events carry the same label
 * text.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.utils.TrackerUtils

/**
 * A singleton whose only fields are two constant strings, so screens can call it directly with no
 * setup.
 */
object RewardsTrackerManager {
    /**
     * uri and pageCode hold the same text but go into AppCommon as separate arguments, so editing
     * one leaves the other unchanged on every event.
     */
    private val uri = "myrewards"
    private val pageCode = "myrewards"
    /**
     * Impression for the check-coupon button of the check-in success dialog; its label and
     * identifier_type match the click sent by
     * trackCheckInSuccessDialogCheckCouponButtonClickEvent.
     */
    fun trackCheckInGetCouponImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode),
            "check_in_success",
            "check_in_success",
            CommonImpressionItem(identifier_type = "check_coupon", identifier_value = "button")
        )
    }

    /**
     * Same dialog label as the coupon impression above, told apart only by identifier_type
     * "check_points"; no click with that name is sent from here.
     */
    fun trackCheckInGetPointsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode),
            "check_in_success",
            "check_in_success",
            CommonImpressionItem(identifier_type = "check_points", identifier_value = "button")
        )
    }

    /**
     * Sends an empty id and leaves scm, element_id, jump_url and position null, so the event is
     * identified only by click_name and the page label.
     */
    fun trackCheckInSuccessDialogCheckCouponButtonClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "check_coupon",
                id = "",
                scm = null,
                page_type = "check_in_success",
                page_id = "check_in_success",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,
            )
        )
    }

    /**
     * Click for the expand link of the check-in module; the matching impression comes from
     * trackCheckInModuleViewMoreImpressionEvent with the same "my_points_check_in" label.
     */
    fun trackCheckInModuleViewMoreClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "view_more",
                id = "",
                scm = null,
                page_type = "my_points_check_in",
                page_id = "my_points_check_in",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Mirrors the view-more click and changes only click_name, so the two are told apart by that
     * field alone.
     */
    fun trackCheckInModuleViewLessClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "view_less",
                id = "",
                scm = null,
                page_type = "my_points_check_in",
                page_id = "my_points_check_in",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Uses the label "my_rewards_check_in", unlike the other check-in events here which use
     * "my_points_check_in", and also sets element_id equal to identifier_type.
     */
    fun trackCheckInModuleExpandImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_rewards_check_in",
            "my_rewards_check_in", CommonImpressionItem(
                element_id = "checkin_expand",
                identifier_type = "checkin_expand",
                identifier_value = "button"
            )
        )
    }

    /**
     * Impression counterpart of the view-more click; identifier_type carries the same "view_more"
     * text as that click's click_name.
     */
    fun trackCheckInModuleViewMoreImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_check_in",
            "my_points_check_in",
            CommonImpressionItem(identifier_type = "view_more", identifier_value = "button")
        )
    }

    /**
     * Impression counterpart of the view-less click, built the same way as the view-more
     * impression.
     */
    fun trackCheckInModuleViewLessImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_check_in",
            "my_points_check_in",
            CommonImpressionItem(identifier_type = "view_less", identifier_value = "button")
        )
    }

    /**
     * The exit alert reports two buttons under one label; this one and
     * trackExitDialogCheckInCompleteImpressionEvent differ only by identifier_type.
     */
    fun trackExitDialogGetStartedImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_exit_alert",
            "my_points_exit_alert",
            CommonImpressionItem(identifier_type = "get_started", identifier_value = "button")
        )
    }

    /**
     * No click method in this object uses "check_in_complete", so only the impression of this
     * button is recorded here.
     */
    fun trackExitDialogCheckInCompleteImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_exit_alert",
            "my_points_exit_alert",
            CommonImpressionItem(identifier_type = "check_in_complete", identifier_value = "button")
        )
    }

    /**
     * Click counterpart of the get-started impression, sharing its "my_points_exit_alert" label.
     */
    fun trackExitDialogGetStartedClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "get_started",
                id = "",
                scm = null,
                page_type = "my_points_exit_alert",
                page_id = "my_points_exit_alert",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Unlike most clicks here it fills element_id with the same text as click_name and fixes
     * position at "1".
     */
    fun trackCoverHaveFunClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                click_name = "my_reward_cover_havefun",
                id = "",
                scm = null,
                page_type = "my_reward_cover",
                page_id = "my_reward_cover",
                element_id = "my_reward_cover_havefun",
                element_type = "button",
                jump_url = null,
                position = "1",

                )
        )
    }

    /**
     * Check-in tap on the module; trackUnLoginCheckInImpressionEvent reports the same button under
     * identifier_type "check_in".
     */
    fun trackCheckInButtonClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "check_in",
                id = "",
                scm = null,
                page_type = "my_points_check_in",
                page_id = "my_points_check_in",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Tap on the entry that opens more coupons; pairs with trackCouponExchangeMoreButtonImpression
     * through "view_coupon".
     */
    fun trackMoreCouponExchangeClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "view_coupon",
                id = "",
                scm = null,
                page_type = "my_points",
                page_id = "my_points",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,
            )
        )
    }

    /**
     * changeId goes into element_id so the click names the coupon, while position stays "1" for
     * every coupon; trackCouponListGetButtonImpressionEvent instead numbers positions from the
     * list index.
     */
    fun trackGetCouponExchangeClickEvent(screenReferrer: String, changeId: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "exchange_coupon",
                id = "",
                scm = null,
                page_type = "my_points",
                page_id = "my_points",
                element_id = changeId,
                element_type = "button",
                jump_url = null,
                position = "1",

                )
        )
    }

    /**
     * couponValue is placed in scm unchanged and may be null, in which case the click carries no
     * scm value.
     */
    fun trackExchangeConfirmClickEvent(screenReferrer: String, couponValue: String?) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "exchange_confirm",
                id = "",
                scm = couponValue,
                page_type = "exchange_coupon_alert",
                page_id = "exchange_coupon_alert",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * position is fixed at "5" here, while the matching success impression sends position "1".
     */
    fun trackExchangeSuccessCheckCouponClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "check_coupon",
                id = "",
                scm = null,
                page_type = "exchange_coupon_success",
                page_id = "exchange_coupon_success",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = "5",

                )
        )
    }

    /**
     * The task's event string rides in scm, which is the only field that tells one task's click
     * from another's; null gives a click with no scm.
     */
    fun trackTaskGoClickEvent(screenReferrer: String, event: String?) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "complete_tasks",
                id = "",
                scm = event,
                page_type = "my_points",
                page_id = "my_points",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,
            )
        )
    }

    /**
     * The go button of a task inside a dialog (rate the app); the same click as
     * trackTaskGoClickEvent.
     */
    fun trackTaskGoodsClickEvent(screenReferrer: String, event: String?) {
        // Forwards both arguments unchanged, so any change to trackTaskGoClickEvent also changes
        // what this method sends.
        trackTaskGoClickEvent(screenReferrer, event)
    }

    /**
     * Rules tap in the navigation bar, position "2"; trackNavigationImpressionEvent reports it
     * with identifier_type "rules" and element_id "navigation".
     */
    fun trackRulesClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "rules",
                id = "",
                scm = null,
                page_type = "navigation",
                page_id = "navigation",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = "2",

                )
        )
    }

    /**
     * Tap on the points record entry, position "1"; its impression comes from
     * trackPointsDetailsAccessImpressionEvent through "records".
     */
    fun trackUserPointsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "records",
                id = "",
                scm = null,
                page_type = "my_points",
                page_id = "my_points",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = "1",


                )
        )
    }

    /**
     * The click does not say whether the reminder is being turned on or off; only
     * trackRemindMeImpressionEvent records that state.
     */
    fun trackCheckInReminderButtonClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "check_in_reminder",
                id = "",
                scm = null,
                page_type = "my_points_check_in",
                page_id = "my_points_check_in",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Confirm button that turns the reminder on, position "1"; the matching impression is
     * trackGo2SettingImpressionEvent, whose identifier_type is "turn_on_confirm".
     */
    fun trackCheckInReminderDialogTurnOnConfirmClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "turn_on_confirm",
                id = "",
                scm = null,
                page_type = "check_in_reminder_alert",
                page_id = "check_in_reminder_alert",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = "1",

                )
        )
    }

    /**
     * Confirm button that turns the reminder off, with no position; its impression is
     * trackStopRemindImpressionEvent.
     */
    fun trackCheckInReminderDialogTurnOffConfirmClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "turn_off_confirm",
                id = "",
                scm = null,
                page_type = "check_in_reminder_alert",
                page_id = "check_in_reminder_alert",
                element_id = null,
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * The feedback task click carries the task's event in scm and the fixed "rate_feedback" text
     * in both click_name and element_id.
     */
    fun trackFeedbackClickEvent(screenReferrer: String, event: String?) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode), CommonClick(
                click_name = "rate_feedback",
                id = "",
                scm = event,
                page_type = "reward_point_task",
                page_id = "reward_point_task",
                element_id = "rate_feedback",
                element_type = "button",
                jump_url = null,
                position = null,

                )
        )
    }

    /**
     * Impression of the feedback button, labelled "reward_point_task" like its click so the two
     * share a page label.
     */
    fun trackFeedbackImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "reward_point_task",
            "reward_point_task",
            CommonImpressionItem(
                element_id = "rate_feedback",
                identifier_type = "rate_feedback",
                identifier_value = "button"
            )
        )
    }

    /**
     * Despite the method name it reports the rules button: identifier_type "rules" under the
     * "navigation" label.
     */
    fun trackNavigationImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "navigation",
            "navigation",
            CommonImpressionItem(
                element_id = "navigation",
                identifier_type = "rules",
                identifier_value = "button"
            )
        )
    }


    /**
     * The reminder switch state is sent in element_id: isChecked true gives "on", false gives
     * "off", so one method covers both states.
     */
    fun trackRemindMeImpressionEvent(screenReferrer: String, isChecked: Boolean) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_check_in",
            "my_points_check_in", CommonImpressionItem(
                element_id = if (isChecked) "on" else "off",
                identifier_type = "check_in_reminder",
                identifier_value = "button",
            )
        )
    }


    /**
     * Impression of the turn-off confirm button in the reminder alert; pairs with
     * trackCheckInReminderDialogTurnOffConfirmClickEvent.
     */
    fun trackStopRemindImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "check_in_reminder_alert",
            "check_in_reminder_alert",
            CommonImpressionItem(identifier_type = "turn_off_confirm", identifier_value = "button")
        )
    }

    /**
     * Impression of the turn-on confirm button in the reminder alert, matched to
     * trackCheckInReminderDialogTurnOnConfirmClickEvent by "turn_on_confirm".
     */
    fun trackGo2SettingImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "check_in_reminder_alert",
            "check_in_reminder_alert",
            CommonImpressionItem(identifier_type = "turn_on_confirm", identifier_value = "button")
        )
    }

    /**
     * Reports the check-in button under identifier_type "check_in", the same text the check-in
     * click uses as click_name.
     */
    fun trackUnLoginCheckInImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points_check_in",
            "my_points_check_in",
            CommonImpressionItem(identifier_type = "check_in", identifier_value = "button")
        )
    }

    /**
     * Sends one impression event holding an item for every coupon exchange button in dataList, in
     * list order.
     */
    fun trackCouponListGetButtonImpressionEvent(
        screenReferrer: String,
        dataList: List<PointsExchangeCoupon>
    ) {
        // Positions are 1-based strings taken from the list index; for example coupons with
        // change_id 7 and 9 give items (element_id "7", position "1") and (element_id "9",
        // position "2").
        val list = dataList.mapIndexed { index, pointsExchangeCoupon ->
            CommonImpressionItem(
                element_id = pointsExchangeCoupon.change_id.toString(),
                identifier_type = "exchange_coupon",
                identifier_value = "button",
                position = (index + 1).toString()
            )
        }
        // The mapped list is built first, but nothing is sent when dataList is empty, so an empty
        // screen produces no impression.
        if (dataList.isNotEmpty()) {
            TrackerUtils.commonImpression(
                AppCommon(uri, screenReferrer, pageCode), "my_points",
                "my_points",
                list
            )
        }
    }

    /**
     * Impression for the more-coupons entry; matches trackMoreCouponExchangeClickEvent through
     * "view_coupon".
     */
    fun trackCouponExchangeMoreButtonImpression(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points",
            "my_points",
            CommonImpressionItem(identifier_type = "view_coupon", identifier_value = "button")
        )
    }

    /**
     * Impression of the confirm button in the exchange alert, sharing the "exchange_coupon_alert"
     * label with trackExchangeConfirmClickEvent.
     */
    fun trackCouponExchangeDialogConfirmButtonImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "exchange_coupon_alert",
            "exchange_coupon_alert",
            CommonImpressionItem(identifier_type = "exchange_confirm", identifier_value = "button")
        )
    }

    /**
     * Sends position "1" for the check-coupon button of the exchange success page, while the click
     * for the same button sends "5".
     */
    fun trackCouponExchangeSucImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "exchange_coupon_success",
            "exchange_coupon_success",
            CommonImpressionItem(
                position = "1",
                identifier_type = "check_coupon",
                identifier_value = "button"
            )
        )
    }

    /**
     * For a non-empty task list it sends two impression events, one under "my_rewards_points" and
     * one under "my_points", each with one item per task.
     */
    fun trackTaskButtonImpressionEvent(
        screenReferrer: String,
        dataList: List<PointsListResultData>
    ) {
        // An empty task list sends neither event.
        if (dataList.isNotEmpty()) {
            TrackerUtils.commonImpression(
                AppCommon(uri, screenReferrer, pageCode), "my_rewards_points",
                "my_rewards_points",
                dataList.map {
                    // Every item has the same element_id and identifier_type, so scm, copied from
                    // the task's event, is the only field that tells tasks apart.
                    CommonImpressionItem(
                        element_id = "my_rewards_taskes_go",
                        identifier_type = "my_rewards_taskes_go",
                        identifier_value = "button",
                        scm = it.event
                    )
                },
            )
            TrackerUtils.commonImpression(
                AppCommon(uri, screenReferrer, pageCode), "my_points",
                "my_points",
                dataList.map {
                    // These items carry no data from the task, so the list holds identical items
                    // whose count equals the task count; three tasks give three equal
                    // "complete_tasks" items.
                    CommonImpressionItem(
                        identifier_type = "complete_tasks",
                        identifier_value = "button",
                    )
                },
            )
        }
    }

    /**
     * Turns a banner count into the banner layout that is reported, one item per banner slot, all
     * under the "my_points_banner" label.
     */
    fun trackBannerImpressionEvent(screenReferrer: String, bannerCount: Int) {
        // The result is nullable so that unsupported counts can skip sending entirely.
        val list: ArrayList<CommonImpressionItem>? = when (bannerCount) {
            // One banner is reported as a single full-width item with no element_id.
            1 -> {
                arrayListOf(
                    CommonImpressionItem(
                        element_id = null,
                        position = null,
                        identifier_type = "full_banner",
                        identifier_value = "banner",
                    ),
                )
            }

            // Two banners are reported as left and right halves, told apart by element_id.
            2 -> {
                arrayListOf(
                    CommonImpressionItem(
                        element_id = "left",
                        position = null,
                        identifier_type = "half_banner",
                        identifier_value = "banner",
                    ),
                    CommonImpressionItem(
                        element_id = "right",
                        position = null,
                        identifier_type = "half_banner",
                        identifier_value = "banner",
                    ),
                )
            }

            // Three banners are reported as a full-width item followed by a left and a right half,
            // three items in total.
            3 -> {
                arrayListOf(
                    CommonImpressionItem(
                        element_id = null,
                        position = null,
                        identifier_type = "full_banner",
                        identifier_value = "banner",
                    ),
                    CommonImpressionItem(
                        element_id = "left",
                        position = null,
                        identifier_type = "half_banner",
                        identifier_value = "banner",
                    ),
                    CommonImpressionItem(
                        element_id = "right",
                        position = null,
                        identifier_type = "half_banner",
                        identifier_value = "banner",
                    ),
                )
            }

            else -> {
                // Any other count, including 0, a negative number or more than 3, yields no list.
                null
            }
        }
        // Only a non-null list is sent, so unsupported counts produce no impression event.
        list?.let {
            TrackerUtils.commonImpression(
                AppCommon(uri, screenReferrer, pageCode), "my_points_banner",
                "my_points_banner",
                it
            )
        }
    }

    /**
     * Impression of the points record entry, matched to trackUserPointsClickEvent through
     * "records".
     */
    fun trackPointsDetailsAccessImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri, screenReferrer, pageCode), "my_points",
            "my_points",
            CommonImpressionItem(identifier_type = "records", identifier_value = "button")
        )
    }

    /**
     * click_name comes from name and element_id from id, while CommonClick's own id stays empty.
     * element_type is "banner" rather than "button", and jump_url and position are left out, so
     * CommonClick's default values are used for them.
     */
    fun trackBannerClickEvent(screenReferrer: String, name: String, event: String?, id: String) {
        TrackerUtils.commonClick(
            AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                click_name = name,
                id = "",
                scm = event,
                page_type = "my_points_banner",
                page_id = "my_points_banner",
                element_id = id,
                element_type = "banner",
            )
        )
    }

}
