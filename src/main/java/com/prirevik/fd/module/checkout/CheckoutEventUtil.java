/*
 * Gives each checkout analytics event, such as address entry, payment and shipping choice, points,
 * balance, verification failures and clicks, its own static method. Callers record a fixed event
 * name through AnalyticsAssistUtil.logEvent without writing the string themselves. Each method
 * takes no arguments and sends only the name.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

public class CheckoutEventUtil {
    // 地址填写成功
    public static void recordEvent_buy_address_fill_success() {
        // The string is the recorded event name, so changing it means later events are logged
        // under a different name than earlier ones.
        AnalyticsAssistUtil.logEvent("buy_address_fill_success");
    }
    // 地址未填写
    public static void recordEvent_buy_address_unfill() {
        AnalyticsAssistUtil.logEvent("buy_address_unfill");
    }

    // 信用卡支付
    public static void recordEvent_checkout_pay_card() {
        // Each payment option has its own method; nothing here checks which option is selected, so
        // the caller must call the one that matches.
        AnalyticsAssistUtil.logEvent("checkout_pay_card");
    }
    // paypal支付
    public static void recordEvent_checkout_pay_paypal() {
        AnalyticsAssistUtil.logEvent("checkout_pay_paypal");
    }
    // 货到付款支付
    public static void recordEvent_checkout_pay_cod() {
        AnalyticsAssistUtil.logEvent("checkout_pay_cod");
    }
    // Sofort支付
    public static void recordEvent_checkout_pay_sofort() {
        AnalyticsAssistUtil.logEvent("checkout_pay_sofort");
    }
    // P24支付
    public static void recordEvent_checkout_pay_p24() {
        AnalyticsAssistUtil.logEvent("checkout_pay_p24");
    }

    // 免费物流方式
    public static void recordEvent_checkout_shipping_free() {
        // The shipping methods follow the same rule: one event per shipping option, chosen by the
        // caller.
        AnalyticsAssistUtil.logEvent("checkout_shipping_free");
    }
    // 标准物流方式
    public static void recordEvent_checkout_shipping_standard() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_standard");
    }
    // 快速物流方式
    public static void recordEvent_checkout_shipping_express() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_express");
    }
    // COD物流方式
    public static void recordEvent_checkout_shipping_cod() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_cod");
    }
    // 使用积分
    public static void recordEvent_checkout_use_points() {
        // Points and balance are logged as separate events, so a checkout that uses both needs
        // both calls.
        AnalyticsAssistUtil.logEvent("checkout_use_points");
    }
    // 使用余额
    public static void recordEvent_checkout_use_balance() {
        AnalyticsAssistUtil.logEvent("checkout_use_balance");
    }
    // checkout,校验无地址
    public static void recordEvent_checkout_verify_no_address() {
        // Verification failures are logged per missing item, so a checkout missing both address
        // and payment needs two calls.
        AnalyticsAssistUtil.logEvent("checkout_verify_no_address");
    }
    // checkout,校验无支付
    public static void recordEvent_checkout_verify_no_payment() {
        AnalyticsAssistUtil.logEvent("checkout_verify_no_payment");
    }
    // checkout,地址添加
    public static void recordEvent_checkout_address_add_click() {
        AnalyticsAssistUtil.logEvent("checkout_address_add_click");
    }
    //checkout,地址切换
    public static void recordEvent_checkout_address_switch_click() {
        AnalyticsAssistUtil.logEvent("checkout_address_switch_click");
    }
    	//checkout,点击礼金卡 已有
    public static void recordEvent_checkout_bonus_click() {
        AnalyticsAssistUtil.logEvent("checkout_bonus_click");
    }
    //checkout,点击物流 已有
    public static void recordEvent_checkout_shipping_click() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_click");
    }
    //checkout,点击商品区域 已有
    public static void recordEvent_checkout_product_area_click() {
        AnalyticsAssistUtil.logEvent("checkout_product_area_click");
    }
    // checkout,返回  已有
    public static void recordEvent_checkout_back_click() {
        AnalyticsAssistUtil.logEvent("checkout_back_click");
    }

    //checkout,继续  已有
    public static void recordEvent_checkout_continue_click() {
        // Like the other methods, this sends only the name, so nothing about the order travels
        // with the click.
        AnalyticsAssistUtil.logEvent("checkout_continue_click");
    }

}
