/*
 * Gives one static method for each cart analytics event. Each method makes a single
 * AnalyticsAssistUtil.logEvent call with a fixed event name and no parameters. The calls hold no
 * state and can be made in any order. In most methods the event name matches the method name
 * without the recordEvent_ prefix. The exceptions are noted where they occur, so a report should
 * search by the logged string rather than by the method name.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

public class CartEventUtil {

    public static void recordEvent_cart_bottombar_total_click(){
        AnalyticsAssistUtil.logEvent("cart_bottombar_total_click");
    }
    /**
     * Single-item edit actions and global edit actions are logged under separate names, for
     * example cart_single_edit_ versus cart_global_edit_.
     */
    public static void recordEvent_cart_single_edit_unlog_movetosave_click(){
        AnalyticsAssistUtil.logEvent("cart_single_edit_unlog_movetosave_click");
    }
    public static void recordEvent_cart_single_edit_movetosave_click(){
        AnalyticsAssistUtil.logEvent("cart_single_edit_movetosave_click");
    }
    public static void recordEvent_cart_single_edit_delete_click(){
        AnalyticsAssistUtil.logEvent("cart_single_edit_delete_click");
    }
    public static void recordEvent_cart_global_edit_minus_click(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_minus_click");
    }
    public static void recordEvent_cart_global_edit_plus_click(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_plus_click");
    }
    /**
     * This is the only global edit event without a _click suffix.
     */
    public static void recordEvent_cart_global_edit_change_details(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_change_details");
    }
    public static void recordEvent_cart_global_edit_unlog_movetosave_click(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_unlog_movetosave_click");
    }
    public static void recordEvent_cart_global_edit_movetosave_click(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_movetosave_click");
    }
    public static void recordEvent_cart_global_edit_delete_click(){
        AnalyticsAssistUtil.logEvent("cart_global_edit_delete_click");
    }
    public static void recordEvent_cart_topnav_done_click(){
        AnalyticsAssistUtil.logEvent("cart_topnav_done_click");
    }
    public static void recordEvent_cart_topnav_edit_click(){
        AnalyticsAssistUtil.logEvent("cart_topnav_edit_click");
    }
    /**
     * The tab bar events all share the cart_tabbar_all_ prefix, even for the coupon and cancel
     * actions.
     */
    public static void recordEvent_cart_tabbar_all_clear_click(){
        AnalyticsAssistUtil.logEvent("cart_tabbar_all_clear_click");
    }

    public static void recordEvent_cart_tabbar_all_usecoupon_click(){
        AnalyticsAssistUtil.logEvent("cart_tabbar_all_usecoupon_click");
    }
    public static void recordEvent_cart_tabbar_all_select_click(){
        AnalyticsAssistUtil.logEvent("cart_tabbar_all_select_click");
    }
    public static void recordEvent_cart_tabbar_all_cancel_click(){
        AnalyticsAssistUtil.logEvent("cart_tabbar_all_cancel_click");
    }
    /**
     * The full and empty quantity events take no count, so they only record that the state was
     * reached.
     */
    public static void recordEvent_cart_full_qty(){
        AnalyticsAssistUtil.logEvent("cart_full_qty");
    }
    public static void recordEvent_cart_empty_qty(){
        AnalyticsAssistUtil.logEvent("cart_empty_qty");
    }
    public static void recordEvent_cart_empty_youmightlike_click(){
        AnalyticsAssistUtil.logEvent("cart_empty_youmightlike_click");
    }

    public static void recordEvent_cart_channel_saved_page(){
        AnalyticsAssistUtil.logEvent("cart_channel_saved_page");
    }

    /**
     * This method logs products_bottombar_cart_click, not a cart_channel_ name, so the event
     * appears under the products prefix in analytics.
     */
    public static void recordEvent_cart_channel_product_bottom(){
        AnalyticsAssistUtil.logEvent("products_bottombar_cart_click");
    }

    public static void recordEvent_cart_channel_catelist_topnav(){
        AnalyticsAssistUtil.logEvent("cart_channel_catelist_topnav");
    }
    public static void recordEvent_cart_channel_bottomnav_cart(){
        AnalyticsAssistUtil.logEvent("cart_channel_bottomnav_cart");
    }

    /**
     * The buy click is logged separately from the total click recorded by the first method.
     */
    public static void recordEvent_cart_bottombar_buy_click(){
        AnalyticsAssistUtil.logEvent("cart_bottombar_buy_click");
    }
}
