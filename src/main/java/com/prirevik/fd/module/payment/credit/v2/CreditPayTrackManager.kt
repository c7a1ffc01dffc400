/*
 * Builds analytics events for the card payment page and hands them to TrackerUtils. Every method
 * wraps the caller's screenReferrer and current uri in a new AppCommon tagged with the fixed page
 * code. It then sends one of three kinds of event: a screen event, a click described by
 * CommonClick, or an impression listing one or more CommonImpressionItem entries under a list uri
 * and name. The object holds no state besides that constant, so its methods can be called in any
 * order and any number of times. Click and impression labels line up: for example, the 'cvv'
 * impression item under 'card_information' has a matching click sent by trackCvvClickEvent.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.utils.TrackerUtils

object CreditPayTrackManager {

    /**
     * Fixed page code copied into page_code of every AppCommon built here, so all screen, click
     * and impression events from this object report the same page; changing it moves all of them
     * at once.
     */
    private const val pageCode = "pay"

    /**
     * Reports a screen view in which the current uri is used three times: as screen_content in
     * AppCommon, and as both screen_code and screen_content in Screen, while screenReferrer is
     * passed through unchanged.
     */
    fun trackCreditPayPageScreenEvent(screenReferrer: String, uri: String) {
        TrackerUtils.screen(
            AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            Screen(
                screen_code = uri,
                screen_content = uri
            )
        )
    }

    /**
     * 返回点击
     * screenReferrer：上个页面的uri
     * uri：当前页面的uri
     */
    fun trackBackClickEvent(screenReferrer: String, uri: String) {
        // The back click uses 'navigation' for both element_code and element_panel, the same value
        // the navigation impression in trackPageElementImpressionEvent uses for list_uri and
        // list_name, so the click and the impression of the back button share that key.
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "back",
                "",
                element_type = "button",
                element_code = "navigation",
                element_panel = "navigation"
            )
        )
    }

    /**
     * 扫描信用卡点击
     * screenReferrer：上个页面的uri
     * uri：当前页面的uri
     */
    fun trackScanCardClickEvent(screenReferrer: String, uri: String) {
        // The scan-card click is filed under panel 'card_scan', the same panel used by
        // trackCardScanImpressionEvent and by the scan submit and scan cancel clicks further down.
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "scan_card",
                "",
                element_type = "button",
                element_code = "card_scan",
                element_panel = "card_scan"
            )
        )
    }

    /**
     * CVV 填写点击
     * screenReferrer：上个页面的uri
     * uri：当前页面的uri
     */
    fun trackCvvClickEvent(screenReferrer: String, uri: String) {
        // The CVV click is sent under 'card_information' with the label 'cvv', which is the third
        // item in the four-item card_information impression list.
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "cvv",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * 页面元素展现
     */
    fun trackPageElementImpressionEvent(screenReferrer: String, uri: String) {
        // One AppCommon is built here and shared by all four impression calls below, so every
        // impression sent by a single call of this method carries the same referrer and uri.
        val appCommon = AppCommon(
            page_code = pageCode,
            screen_referrer = screenReferrer,
            screen_content = uri
        )

        // Navigation 元素被展现
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "navigation",
            list_name = "navigation",
            item = CommonImpressionItem(
                element_content = "back",
                element_type = "button"
            )
        )

        // Card Information模块下的元素
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "card_information",
            list_name = "card_information",
            item_list = arrayListOf<CommonImpressionItem>()
                .apply {
                    // The card_information impression sends its items as one list, in this order:
                    // card_number, expiry_date, cvv, cvv_tips. Each has a click method with
                    // element_code 'card_information' that sends the same label.
                    add(
                        CommonImpressionItem(
                            element_content = "card_number",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "expiry_date",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "cvv",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "cvv_tips",
                            element_type = "button"
                        )
                    )
                }
        )

        // Billing Address模块下的元素
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "billing_address",
            list_name = "billing_address",
            item = CommonImpressionItem(
                element_content = "edit_billing_address",
                element_type = "button"
            )
        )

        // Card Payment模块下的元素
        TrackerUtils.commonImpression(
            appCommon = appCommon,
            list_uri = "card_payment",
            list_name = "card_payment",
            item = CommonImpressionItem(
                element_content = "secure_checkout",
                element_type = "button"
            )
        )
    }

    /**
     * 键盘"上一项"点击
     * screenReferrer：上个页面的uri
     * uri：当前页面的uri
     * elementContent：具体点击了哪一项
     */
    fun trackKeyboardPreviousClickEvent(screenReferrer: String, uri: String, elementContent: String) {
        // Only the three keyboard click methods set element_content, filled with the caller's
        // elementContent. All three share code and panel 'card_keyboard' and differ only in the
        // label, here 'previous'.
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri,
            ),
            commonClick = CommonClick(
                "previous",
                "",
                element_type = "button",
                element_content = elementContent,
                element_code = "card_keyboard",
                element_panel = "card_keyboard"
            )
        )
    }

    /**
     * Same shape as the previous-key click but with the label 'next'; elementContent is passed
     * through unchanged, so whatever string the caller gives, including an empty one, is sent as
     * is.
     */
    fun trackKeyboardNextClickEvent(screenReferrer: String, uri: String, elementContent: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri,
            ),
            commonClick = CommonClick(
                "next",
                "",
                element_type = "button",
                element_content = elementContent,
                element_code = "card_keyboard",
                element_panel = "card_keyboard"
            )
        )
    }

    /**
     * The done key is reported with the label 'go', not 'done', matching the 'go' item in
     * trackKeyboardButtonImpressionEvent; anyone filtering for this click must look for 'go'.
     */
    fun trackKeyboardDoneClickEvent(screenReferrer: String, uri: String, elementContent: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri,
            ),
            commonClick = CommonClick(
                "go",
                "",
                element_type = "button",
                element_content = elementContent,
                element_code = "card_keyboard",
                element_panel = "card_keyboard"
            )
        )
    }

    /**
     * card number 点击
     */
    fun trackCardNumberClickEvent(screenReferrer: String, uri: String) {
        // The card number click is grouped under 'card_information', like the CVV, expiry date,
        // CVV tips, installments and card holder clicks, and its label matches the first
        // card_information impression item.
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "card_number",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * 扫描卡片按钮曝光
     */
    fun trackCardScanImpressionEvent(screenReferrer: String, uri: String) {
        // Impression for the single scan button, sent with item rather than item_list under list
        // 'card_scan', pairing with the 'scan_card' label of trackScanCardClickEvent.
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            list_uri = "card_scan",
            list_name = "card_scan",
            item = CommonImpressionItem(
                element_content = "scan_card",
                element_type = "button"
            )
        )
    }

    /**
     * 键盘按钮曝光
     */
    fun trackKeyboardButtonImpressionEvent(screenReferrer: String, uri: String) {
        // Reports all three keyboard buttons in one impression list, in the order previous, next,
        // go, which mirrors the labels of the three keyboard click methods.
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            list_uri = "card_keyboard",
            list_name = "card_keyboard",
            item_list = arrayListOf<CommonImpressionItem>()
                .apply {
                    add(
                        CommonImpressionItem(
                            element_content = "previous",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "next",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "go",
                            element_type = "button"
                        )
                    )
                }
        )
    }

    /**
     * The edit-billing-address click is reported under code and panel 'card_payment', the same
     * values as the secure checkout click.
     */
    fun trackEditBillingAddressClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "edit_billing_address",
                "",
                element_type = "button",
                element_code = "card_payment",
                element_panel = "card_payment"
            )
        )
    }

    /**
     * The expiry date click uses the label 'expiry_date', which matches the second item of the
     * card_information impression list.
     */
    fun trackEditExpireDateClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "expiry_date",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * The CVV help click is labelled 'cvv_tips', matching the fourth card_information impression
     * item, so the method name and the sent label differ.
     */
    fun trackCvvQuestionMarkClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "cvv_tips",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * Cancel and exit clicks on the exit alert both use code and panel 'card_payment_exit_alert',
     * the same value trackExitDialogImpressionEvent uses for list_uri and list_name.
     */
    fun trackExitDialogCancelClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "cancel",
                "",
                element_type = "button",
                element_code = "card_payment_exit_alert",
                element_panel = "card_payment_exit_alert"
            )
        )
    }

    /**
     * Exit button click on the same alert; it differs from the cancel click only in its label.
     */
    fun trackExitDialogExitClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "exit",
                "",
                element_type = "button",
                element_code = "card_payment_exit_alert",
                element_panel = "card_payment_exit_alert"
            )
        )
    }

    /**
     * Lists the alert's two buttons in one impression, exit first and then cancel, with labels
     * that match the two alert click methods.
     */
    fun trackExitDialogImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            list_uri = "card_payment_exit_alert",
            list_name = "card_payment_exit_alert",
            item_list = arrayListOf<CommonImpressionItem>()
                .apply {
                    add(
                        CommonImpressionItem(
                            element_content = "exit",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "cancel",
                            element_type = "button"
                        )
                    )
                }
        )
    }

    /**
     * Secure checkout click under 'card_payment', pairing with the secure_checkout item sent in
     * the card_payment impression of trackPageElementImpressionEvent.
     */
    fun trackSecureCheckoutButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "secure_checkout",
                "",
                element_type = "button",
                element_code = "card_payment",
                element_panel = "card_payment"
            )
        )
    }

    /**
     * The installments click is grouped under 'card_information' and pairs with the first item of
     * trackInstallmentImpressionEvent.
     */
    fun trackInstallmentClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "installments",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * Sends a second impression under list 'card_information', separate from the four-item one in
     * trackPageElementImpressionEvent. It covers installments and card_holder, so a page that
     * calls both methods reports six items under that list across two events.
     */
    fun trackInstallmentImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            list_uri = "card_information",
            list_name = "card_information",
            item_list = arrayListOf<CommonImpressionItem>()
                .apply {
                    add(
                        CommonImpressionItem(
                            element_content = "installments",
                            element_type = "button"
                        )
                    )
                    add(
                        CommonImpressionItem(
                            element_content = "card_holder",
                            element_type = "button"
                        )
                    )
                }
        )
    }

    /**
     * The card holder click has the label 'card_holder', matching the second item of the
     * installment impression.
     */
    fun trackCardHolderClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "card_holder",
                "",
                element_type = "button",
                element_code = "card_information",
                element_panel = "card_information"
            )
        )
    }

    /**
     * The scan submit and scan cancel clicks are the only events here that set element_position:
     * '1' for submit and '2' for cancel, both under panel 'card_scan'.
     */
    fun trackScanSubmitClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "scan_submit",
                "",
                element_type = "button",
                element_code = "card_scan",
                element_panel = "card_scan",
                element_position = "1"
            )
        )
    }

    /**
     * Position '2' puts cancel after submit within the same card_scan panel.
     */
    fun trackScanCancelClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            appCommon = AppCommon(
                page_code = pageCode,
                screen_referrer = screenReferrer,
                screen_content = uri
            ),
            commonClick = CommonClick(
                "scan_cancel",
                "",
                element_type = "button",
                element_code = "card_scan",
                element_panel = "card_scan",
                element_position = "2"
            )
        )
    }
}
