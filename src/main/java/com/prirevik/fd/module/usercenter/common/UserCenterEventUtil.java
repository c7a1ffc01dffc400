/*
 * Static helpers that each log one fixed analytics event name through AnalyticsAssistUtil with no
 * parameters; the comment above each names the tab or setting and its event.
 */
package com.prirevik.fd.module.usercenter.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

public class UserCenterEventUtil {

    // 底部tabbbar
    // home(home)
    public static void recordEvent_tabbar_home_click() {
        // Event names are literal strings, so editing one changes the name recorded by analytics.
        AnalyticsAssistUtil.logEvent("tabbar_home_click");

    }

    // category(category)
    public static void recordEvent_tabbar_category_click() {
        AnalyticsAssistUtil.logEvent("tabbar_category_click");

    }

    // flash(flash_sale)
    public static void recordEvent_tabbar_flash_click() {
        AnalyticsAssistUtil.logEvent("tabbar_flash_click");

    }

    // cart(cart)
    public static void recordEvent_tabbar_cart_click() {
        AnalyticsAssistUtil.logEvent("tabbar_cart_click");

    }

    // account(account)
    public static void recordEvent_tabbar_account_click() {
        AnalyticsAssistUtil.logEvent("tabbar_account_click");

    }


    // setting(account_setting_click)
    public static void recordEvent_account_setting_click() {
        AnalyticsAssistUtil.logEvent("account_setting_click");

    }
    // clear_cache(account_setting_clear_ache_click)
    public static void recordEvent_account_setting_clear_ache_click() {
        AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click");

    }

    public static void recordEvent_save_addtocart_click() {
        AnalyticsAssistUtil.logEvent("save_addtocart_click");

    }


}
