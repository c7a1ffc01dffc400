/*
 * Static, stateless helpers that each send one or two fixed event names through
 * AnalyticsAssistUtil.logEvent. They cover the card, COD and PayPal payment screens, their
 * confirmation dialogs, the pay-success and pay-fail pages, and the SMS and PayPal info requests.
 * Each per-method success or failure helper also logs the matching aggregate event, so one call
 * counts both the method and the total. The standalone aggregate helpers log only the total.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

public class PayEventUtil {

    //用户从Card支付页面点击checkout now按钮
    public static void recordEvent_payment_card_checkout_now_click() {
        AnalyticsAssistUtil.logEvent("payment_card_checkout_now_click");
    }

    //地址编辑
    public static void recordEvent_payment_card_address_edit_click() {
        AnalyticsAssistUtil.logEvent("payment_card_address_edit_click");
    }

    //返回
    public static void recordEvent_payment_card_back_click() {
        AnalyticsAssistUtil.logEvent("payment_card_back_click");
    }

    //提示弹窗确定按钮点击
    public static void recordEvent_payment_card_window_sure_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_sure_click");
    }

    //提示弹窗取消按钮点击
    public static void recordEvent_payment_card_window_cancel_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_cancel_click");
    }

    //用户在COD支付页面点击验证按钮
    public static void recordEvent_payment_cod_verify_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_verify_click");
    }

    //用户在COD支付页面点击request code 按钮
    public static void recordEvent_payment_cod_send_sms_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_send_sms_click");
    }

    //返回
    public static void recordEvent_payment_cod_back_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_back_click");
    }

    //提示弹窗确定按钮点击
    public static void recordEvent_payment_cod_window_sure_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_window_sure_click");
    }

    //提示弹窗取消按钮点击
    public static void recordEvent_payment_cod_window_cancel_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_window_cancel_click");
    }

    //支付成功总数汇总
    public static void recordEvent_payment_success_all() {
        // Logs only the aggregate. Calling this as well as one of the per-method success helpers
        // for the same payment counts that payment twice in payment_success_all.
        AnalyticsAssistUtil.logEvent("payment_success_all");
    }

    //卡片支付成功
    public static void recordEvent_payment_success_card() {
        AnalyticsAssistUtil.logEvent("payment_success_card");
        // The aggregate is logged right after the card-specific event, so callers need no separate
        // recordEvent_payment_success_all call.
        AnalyticsAssistUtil.logEvent("payment_success_all");
    }

    //cod支付成功
    public static void recordEvent_payment_success_cod() {
        AnalyticsAssistUtil.logEvent("payment_success_cod");
        // Like the card helper, this also bumps payment_success_all.
        AnalyticsAssistUtil.logEvent("payment_success_all");
    }

    //paypal支付成功
    public static void recordEvent_payment_success_paypal() {
        AnalyticsAssistUtil.logEvent("payment_success_paypal");
        // Also bumps payment_success_all after the PayPal-specific event.
        AnalyticsAssistUtil.logEvent("payment_success_all");
    }

    //COD验证请求成功
    public static void recordEvent_payment_sms_success_cod() {
        AnalyticsAssistUtil.logEvent("payment_sms_success_cod");
    }

    //PAY PAL请求成功
    public static void recordEvent_payment_get_paypal_success() {
        AnalyticsAssistUtil.logEvent("payment_get_paypal_success");
    }

    /**
     * Counterpart of recordEvent_payment_sms_success_cod, logged when the COD SMS request fails.
     * No aggregate failure event is sent.
     */
    public static void recordEvent_payment_sms_failure_cod() {
        AnalyticsAssistUtil.logEvent("payment_sms_failure_cod");
    }

    /**
     * Counterpart of recordEvent_payment_get_paypal_success. It logs a single event and does not
     * touch payment_failure_all.
     */
    public static void recordEvent_payment_get_paypal_failure() {
        AnalyticsAssistUtil.logEvent("payment_get_paypal_failure");
    }

    //支付失败总数汇总
    public static void recordEvent_payment_failure_all() {
        // Logs only the aggregate failure count. Pairing it with a per-method failure helper
        // counts the failure twice.
        AnalyticsAssistUtil.logEvent("payment_failure_all");
    }

    //卡片支付失败
    public static void recordEvent_payment_failure_card() {
        AnalyticsAssistUtil.logEvent("payment_failure_card");
        // Also logs payment_failure_all, mirroring the success helpers.
        AnalyticsAssistUtil.logEvent("payment_failure_all");
    }

    //cod支付失败
    public static void recordEvent_payment_failure_cod() {
        AnalyticsAssistUtil.logEvent("payment_failure_cod");
        AnalyticsAssistUtil.logEvent("payment_failure_all");
    }

    //paypal支付失败
    public static void recordEvent_payment_failure_paypal() {
        AnalyticsAssistUtil.logEvent("payment_failure_paypal");
        AnalyticsAssistUtil.logEvent("payment_failure_all");
    }

    //支付成功 之后事件统计
    public static void recordEvent_pay_success_back_click() {
        AnalyticsAssistUtil.logEvent("pay_success_back_click");
    }

    //pay_success_shop_click
    public static void recordEvent_pay_success_shop_click() {
        AnalyticsAssistUtil.logEvent("pay_success_shop_click");
    }

    //pay_success_check_click
    public static void recordEvent_pay_success_check_click() {
        AnalyticsAssistUtil.logEvent("pay_success_check_click");
    }

    //products_channel_ac_xxx  推荐位
    public static void recordEvent_products_channel_ac_xxx() {
        // The event name is sent exactly as written, including the xxx suffix. Nothing is
        // substituted into it.
        AnalyticsAssistUtil.logEvent("products_channel_ac_xxx");
    }

    //支付失败 之后事件统计
    //pay_fail_back_click   返回按钮 编码事件
    public static void recordEvent_pay_fail_back_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_back_click");
    }

    //pay_fail_try_again_click  重试按钮 编码事件
    public static void recordEvent_pay_fail_try_again_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_try_again_click");
    }

    //pay_fail_check_click  编码事件
    public static void recordEvent_pay_fail_check_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_check_click");
    }


    /**
     * Logs a single event with no aggregate.
     */
    public static void recordEvent_payment_card_unfill() {
        AnalyticsAssistUtil.logEvent("payment_card_unfill");
    }


}
