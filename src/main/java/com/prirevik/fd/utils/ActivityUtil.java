/*
 * Static launchers for the app's screens. Each method builds an explicit Intent for one activity,
 * puts extras under the keys that activity expects, and hands it to start or startForResult. start
 * ignores a null context and adds FLAG_ACTIVITY_NEW_TASK when the context is not an activity.
 * startForResult falls back to a plain start in that case, so a result comes back only when an
 * activity launches the screen. pressBackToExit keeps the time of the last back press in a static
 * field shared by every caller.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.IssueBean;
import com.prirevik.fd.bean.PaymentCouponTipsInfo;
import com.prirevik.fd.bean.PerformanceCheckoutData;
import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.bean.model.PaymentResultInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity;
import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity;
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity;
import com.prirevik.fd.module.address.v2.list.AddressListActivity;
import com.prirevik.fd.module.cart.CartGuiderAty;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.checkout.v2.IdealActivity;
import com.prirevik.fd.module.comment.CommentsAty;
import com.prirevik.fd.module.comment.v4.CommentsAtyV4;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.order.orderdetail.OrderDetailActivity;
import com.prirevik.fd.module.order.orderhelp.OrderHelpAty;
import com.prirevik.fd.module.order.orderstatus.OrderStatusAty;
import com.prirevik.fd.module.payment.cod.CodVerificationActivity;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity;
import com.prirevik.fd.module.payment.paypal.BrainTreeAty;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.module.web.FDWebViewActivity;
import com.prirevik.fd.ui.LanguageCurrencyActivity;

import java.util.ArrayList;
import java.util.List;

import io.card.payment.CardIOActivity;

/**
 * 页面跳转. Each toXxx starts the screen its name says with the extras that screen reads in
 * onCreate. Screens that answer a result (addresses, language, currency, country) are started for
 * a result when the caller is an activity.
 */
public final class ActivityUtil {

    private static final String TAG = "ActivityUtil";

    /**
     * Request code of the address screen; the checkout page reads the address it answers.
     */
    public static final int REQUEST_CODE_ADDRESS = 4098;

    /**
     * Elapsed-realtime milliseconds of the first back press of a pending exit, or 0 when none is
     * pending; because the field is static, it is shared across activities.
     */
    private static long sLastBackPressTime;

    private ActivityUtil() {
    }

    /**
     * The launcher most methods here go through; a null context is logged with the intended
     * component and nothing is started.
     */
    private static void start(Context context, Intent intent) {
        if (context == null) {
            L.v(TAG, "no context to start " + intent.getComponent());
            return;
        }
        // An activity started from an application or service context needs its own task, otherwise
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startForResult(Context context, Intent intent, int requestCode) {
        // Only an activity receives onActivityResult, so any other context starts the screen
        // normally and no result returns.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            start(context, intent);
        }
    }

    private static ArrayList<Integer> toArrayList(List<Integer> ids) {
        if (ids == null) {
            return null;
        }
        // putIntegerArrayListExtra needs an ArrayList, so an ArrayList argument is passed on as
        // the same object and any other list is copied; null stays null.
        return ids instanceof ArrayList ? (ArrayList<Integer>) ids : new ArrayList<>(ids);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 首页
    // ///////////////////////////////////////////////////////////////////////////

    public static void toHomeActivity(Context context) {
        toHomeActivity(context, MainActivity.HOME_TAB_HOME);
    }

    /**
     * Brings the main screen to the front on the given tab, one of MainActivity.HOME_TAB_*.
     */
    public static void toHomeActivity(Context context, int selectTab) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the screens above an existing main screen
        // and hands the intent to it instead of creating a second one, so select_tab then arrives
        // through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("select_tab", selectTab);
        start(context, intent);
    }

    /**
     * A second back press within two seconds closes the screen; the first one only says so.
     */
    public static void pressBackToExit(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        // For example, presses at 10 000 ms and 11 500 ms finish the activity, while presses at 10
        // 000 ms and 12 500 ms only restart the two-second window. The time is reset to 0 on exit
        // so the next screen's first press is not taken as a second one.
        if (now - sLastBackPressTime < 2000) {
            sLastBackPressTime = 0;
            activity.finish();
        } else {
            sLastBackPressTime = now;
            CommonUtil.ToastS(activity.getString(R.string.double_click_exit_app));
        }
    }

    public static void toNewAty(Context context, Class<?> clz) {
        // Plain start with no extras; going through start, a null context is ignored.
        start(context, new Intent(context, clz));
    }

    public static void toNewAtyForResult(Activity activity, Class<?> clz, int requestCode, Bundle bundle) {
        // When a bundle is given, its entries are copied into the intent's extras; null adds
        // nothing.
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Calls the activity directly, without start's null check or task flag.
        activity.startActivityForResult(intent, requestCode);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 购物车 / 下单
    // ///////////////////////////////////////////////////////////////////////////

    public static void toCartActivity(Context context, String title) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra("web_title", title);
        start(context, intent);
    }

    public static void toCartGuideActivity(Activity activity, boolean noStick) {
        if (activity == null) {
            return;
        }
        // Started directly on the activity so that overridePendingTransition(0, 0) can turn off
        // the opening animation right after.
        Intent intent = new Intent(activity, CartGuiderAty.class);
        intent.putExtra("nostick", noStick);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public static void toCheckoutAty(Context context, AddAddrBean addressBean, List<Integer> recIds) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a checkout page already in the stack, closing whatever
        // lies above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("address_bean", addressBean);
        // rec_ids is always put, as null when recIds is null.
        intent.putIntegerArrayListExtra("rec_ids", toArrayList(recIds));
        start(context, intent);
    }

    public static void toCheckoutAty(Context context, List<?> userCoupons, int couponIndex, List<Integer> recIds) {
        // Delegates with no free gift, no buy-now flag, no order source and no order to edit.
        toCheckoutAty(context, userCoupons, couponIndex, recIds, null, false, null, null, null);
    }

    public static void toCheckoutAty(Context context, List<?> userCoupons, int couponIndex, List<Integer> recIds,
                                     String freeGiftId) {
        // Same as above but keeps the free gift id.
        toCheckoutAty(context, userCoupons, couponIndex, recIds, freeGiftId, false, null, null, null);
    }

    /**
     * The checkout page. The page asks the server for coupons itself, so the coupon list only
     * counts through the chosen index; editOrderSn re-opens the checkout of an unpaid order.
     */
    public static void toCheckoutAty(Context context, List<?> userCoupons, int couponIndex, List<Integer> recIds,
                                     String freeGiftId, boolean isFromBuyNow, String orderSource,
                                     String orderSourceDetail, String editOrderSn) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        // rec_ids is left out entirely when recIds is null, unlike the three-argument form above.
        if (recIds != null) {
            intent.putIntegerArrayListExtra("rec_ids", toArrayList(recIds));
        }
        // With no coupon list the index is sent as -1 whatever couponIndex holds; for example,
        // (null, 2) sends -1 and (list, 2) sends 2.
        intent.putExtra("coupon_index", userCoupons == null ? -1 : couponIndex);
        intent.putExtra("free_gift", freeGiftId);
        intent.putExtra("is_jump_from_buy_now", isFromBuyNow);
        intent.putExtra("order_source", orderSource);
        intent.putExtra("order_source_detail", orderSourceDetail);
        // Only a non-empty order number is put, so an empty string is handled the same as null.
        if (!TextUtils.isEmpty(editOrderSn)) {
            intent.putExtra("extra_bundle_2", editOrderSn);
        }
        start(context, intent);
    }

    public static void toIdeaActivity(Context context, String orderSn) {
        Intent intent = new Intent(context, IdealActivity.class);
        intent.putExtra("order_sn", orderSn);
        start(context, intent);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 地址
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Edits a billing address; the screen answers the bean under "address_bean" (result 4097).
     */
    public static void toAddressAddAty(Context context, AddAddrBean addressBean, boolean isBillingAddress) {
        Intent intent = new Intent(context, AddressAddOrEditActivity.class);
        intent.putExtra("address_bean", addressBean);
        intent.putExtra("isBillingAddress", isBillingAddress);
        startForResult(context, intent, REQUEST_CODE_ADDRESS);
    }

    public static void toAddressAddAty(Context context, AddAddrBean addressBean, boolean fromCheckout,
                                       String points, String guestEmail, String guestBirthday,
                                       List<Integer> recIds, boolean autoIn, boolean needRequiredFocus) {
        // Delegates with no order number.
        toAddressAddAty(context, addressBean, fromCheckout, points, guestEmail, guestBirthday, recIds, autoIn,
                needRequiredFocus, null);
    }

    /**
     * Adds or edits a shipping address. Points, guest email and guest birthday go as
     * extra_bundle_0..2, the "focus the missing field" flag as extra_bundle_3.
     */
    public static void toAddressAddAty(Context context, AddAddrBean addressBean, boolean fromCheckout,
                                       String points, String guestEmail, String guestBirthday,
                                       List<Integer> recIds, boolean autoIn, boolean needRequiredFocus,
                                       String orderSn) {
        Intent intent = new Intent(context, AddressAddOrEditActivity.class);
        // A null bean leaves the address_bean extra out altogether.
        if (addressBean != null) {
            intent.putExtra("address_bean", addressBean);
        }
        intent.putExtra("is_launche_from_checkout_flag", fromCheckout);
        // extra_bundle_0 to 3 are put unconditionally, null strings included, unlike the bean, rec
        // ids and order number around them.
        intent.putExtra("extra_bundle_0", points);
        intent.putExtra("extra_bundle_1", guestEmail);
        intent.putExtra("extra_bundle_2", guestBirthday);
        intent.putExtra("extra_bundle_3", needRequiredFocus);
        if (recIds != null) {
            intent.putIntegerArrayListExtra("rec_ids", toArrayList(recIds));
        }
        intent.putExtra("auto_in_add_address", autoIn);
        // As with editOrderSn at checkout, an empty order number is not put.
        if (!TextUtils.isEmpty(orderSn)) {
            intent.putExtra("order_sn", orderSn);
        }
        startForResult(context, intent, REQUEST_CODE_ADDRESS);
    }

    public static void toAddressModifyAty(Context context, AddAddrBean addressBean, boolean fromCheckout,
                                          String points, String guestEmail, String guestBirthday,
                                          List<Integer> recIds, boolean autoIn, boolean needRequiredFocus,
                                          String orderSn) {
        // Same screen and the same extras as the ten-argument toAddressAddAty.
        toAddressAddAty(context, addressBean, fromCheckout, points, guestEmail, guestBirthday, recIds, autoIn,
                needRequiredFocus, orderSn);
    }

    public static void toAddressEditAty(Context context) {
        // Opened without the checkout flag or a marked address, and with no result requested.
        start(context, new Intent(context, AddressListActivity.class));
    }

    /**
     * The address list chosen from checkout, with the current address marked.
     */
    public static void toAddressEditAty(Context context, int curAddressId) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra(AddressListActivity.CHECK_OUT_FLAG, true);
        intent.putExtra(AddressListActivity.ADDRESS_CHECK_ID, curAddressId);
        // Uses REQUEST_CODE_ADDRESS, the same code as the add/edit screen, so the caller receives
        // both results under one code.
        startForResult(context, intent, REQUEST_CODE_ADDRESS);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 支付
    // ///////////////////////////////////////////////////////////////////////////

    public static void toCreditPayAty(Context context, String orderSn, boolean isFromDetail, String paymentId) {
        Intent intent = new Intent(context, CreditPayActivity.class);
        intent.putExtra("order_sn", orderSn);
        // The flag goes under is_jump_from_buy_now, the same key the checkout uses for its buy-now
        // flag.
        intent.putExtra("is_jump_from_buy_now", isFromDetail);
        intent.putExtra("extra_bundle_2", paymentId);
        start(context, intent);
    }

    /**
     * Card payment that first places the order from the checkout parameters.
     */
    public static void toCreditPayAtyDirectly(Context context, OrderParams orderParams, boolean isFromDetail,
                                              String editOrderSn, String paymentId,
                                              PerformanceCheckoutData performanceData) {
        Intent intent = new Intent(context, CreditPayActivity.class);
        // Here extra_bundle_0 carries the order parameters instead of an order number, and
        // extra_bundle_1 carries the order to edit.
        intent.putExtra("extra_bundle_0", orderParams);
        intent.putExtra("is_jump_from_buy_now", isFromDetail);
        intent.putExtra("extra_bundle_1", editOrderSn);
        intent.putExtra("extra_bundle_2", paymentId);
        intent.putExtra("extra_bundle_4", performanceData);
        start(context, intent);
    }

    public static void toCodPayAty(Context context, String orderSn, boolean isFromDetail, String paymentId) {
        Intent intent = new Intent(context, CodVerificationActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_jump_from_buy_now", isFromDetail);
        intent.putExtra("extra_bundle_2", paymentId);
        start(context, intent);
    }

    public static void toCodPayAtyDirectly(Context context, OrderParams orderParams, boolean isFromDetail,
                                           String editOrderSn, String paymentId) {
        Intent intent = new Intent(context, CodVerificationActivity.class);
        // Same extras as toCreditPayAtyDirectly, without the performance data.
        intent.putExtra("extra_bundle_0", orderParams);
        intent.putExtra("is_jump_from_buy_now", isFromDetail);
        intent.putExtra("extra_bundle_1", editOrderSn);
        intent.putExtra("extra_bundle_2", paymentId);
        start(context, intent);
    }

    /**
     * Same order_sn, flag and payment id keys as the card and cash-on-delivery screens.
     */
    public static void toBrainTreePayAty(Context context, String orderSn, boolean isFromDetail, String paymentId) {
        Intent intent = new Intent(context, BrainTreeAty.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("is_jump_from_buy_now", isFromDetail);
        intent.putExtra("extra_bundle_2", paymentId);
        start(context, intent);
    }

    public static void toCardIOActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CardIOActivity.class);
        // Scans a card without the expiry date, without the manual-entry fallback and without the
        // confirmation screen; the result goes to the caller's onActivityResult under requestCode.
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 支付成功. payCode is the ordinal of PayType.
     */
    public static void toPaySucessAty(Context context, PaymentResultInfo paymentInfo,
                                      PaymentinfoData.BannerImage bannerImage, int payCode, String noticeTips,
                                      String paymentId, PaymentCouponTipsInfo couponTipsInfo, String ticketUrl) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        // Without SINGLE_TOP, a success page already in the stack is finished together with the
        // screens above it, and a fresh one is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("payment_info", paymentInfo);
        intent.putExtra("pay_code", payCode);
        intent.putExtra("extra_bundle_0", noticeTips);
        intent.putExtra("extra_bundle_1", bannerImage);
        intent.putExtra("extra_bundle_2", paymentId);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("extra_bundle_3", (Parcelable) couponTipsInfo);
        intent.putExtra("extra_bundle_4", ticketUrl);
        // order_sn is taken from the result and left out when there is no result.
        if (paymentInfo != null) {
            intent.putExtra("order_sn", paymentInfo.getOrder_sn());
        }
        start(context, intent);
    }

    /**
     * 支付失败. payCode is the ordinal of PayType.
     */
    public static void toPayFailAty(Context context, String orderSn, int payCode, String errorMsg) {
        Intent intent = new Intent(context, PaymentFailedActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("pay_code", payCode);
        intent.putExtra("pay_error_msg", errorMsg);
        start(context, intent);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 订单
    // ///////////////////////////////////////////////////////////////////////////

    public static void toOrderAty(Context context, String orderSn) {
        // Defaults to adding the detail page on top of the current screens.
        toOrderAty(context, orderSn, false);
    }

    /**
     * The order detail page; with newTask the detail replaces the screens above it.
     */
    public static void toOrderAty(Context context, String orderSn, boolean newTask) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_sn", orderSn);
        if (newTask) {
            // Without SINGLE_TOP, an existing detail page is finished with the screens above it
            // and started again with the new order number.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        start(context, intent);
    }

    public static void toOrderStatusAty(Context context, String orderSn, String orderPlaceTime, String shipSn) {
        Intent intent = new Intent(context, OrderStatusAty.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("order_place_time", orderPlaceTime);
        intent.putExtra("ship_sn", shipSn);
        start(context, intent);
    }

    public static void toOrderHelpAty(Context context, OrderHelpParcelData parcelData, IssueBean issueBean,
                                      int firstSubjectIndex, int secondSubjectIndex, boolean paidNoShippedCancel) {
        Intent intent = new Intent(context, OrderHelpAty.class);
        intent.putExtra("order_help_parcel_data", parcelData);
        intent.putExtra("order_help_subject_data", issueBean);
        intent.putExtra("order_help_first_subject_index", firstSubjectIndex);
        intent.putExtra("order_help_second_subject_index", secondSubjectIndex);
        intent.putExtra("order_paid_noshipped_cancel_flag", paidNoShippedCancel);
        start(context, intent);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 用户中心
    // ///////////////////////////////////////////////////////////////////////////

    public static void toCouponAty(Context context) {
        start(context, new Intent(context, KMyCouponActivity.class));
    }

    public static void toAccountSettingAty(Context context, String from) {
        Intent intent = new Intent(context, AccountSettingsActivity.class);
        // extra_bundle_0 here carries the caller's from value.
        intent.putExtra("extra_bundle_0", from);
        start(context, intent);
    }

    public static void tosupportAty(Context context) {
        start(context, new Intent(context, FAQActivity.class));
    }

    /**
     * Language (page type 1005) or currency list; the page type is also the request code.
     */
    public static void toLanguageCurrencyActivity(Context context, int pageType, String title) {
        Intent intent = new Intent(context, LanguageCurrencyActivity.class);
        intent.putExtra("common_page_type", pageType);
        intent.putExtra("web_title", title);
        startForResult(context, intent, pageType);
    }

    public static void toCurrencyActivity(Context context, int requestCode, String title) {
        Intent intent = new Intent(context, CurrencyChooseActivity.class);
        intent.putExtra("web_title", title);
        startForResult(context, intent, requestCode);
    }

    public static void toCommentsAtyV4(Context context, String virtualGoodsId, String goodsThumb, float avgRating,
                                       float avgSize, String commentCount, String screenReferrer, String uri) {
        Intent intent = new Intent(context, CommentsAtyV4.class);
        intent.putExtra("virtual_goods_id", virtualGoodsId);
        intent.putExtra("goods_thumb", goodsThumb);
        intent.putExtra(CommentsAtyV4.TAG_COMMENT_RATING, avgRating);
        intent.putExtra(CommentsAtyV4.TAG_COMMENT_RATING_SIZE, avgSize);
        intent.putExtra(CommentsAtyV4.TAG_COMMENT_COUNT, commentCount);
        intent.putExtra(CommentsAtyV4.TAG_COMMENT_SCREENREFERRER, screenReferrer);
        intent.putExtra(CommentsAtyV4.TAG_COMMENT_URI, uri);
        start(context, intent);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // 网页 / 分享
    // ///////////////////////////////////////////////////////////////////////////

    public static void toNewWebActivity(Context context, String url, String title, String pageName) {
        toNewWebActivity(context, url, title, pageName, false, null, null, false);
    }

    public static void toNewWebActivity(Context context, String url, String title, String pageName,
                                        boolean isPayment) {
        // The shorter overloads pass no payment id, no back text and no two-hour cancel flag.
        toNewWebActivity(context, url, title, pageName, isPayment, null, null, false);
    }

    /**
     * The app's web page. pageName names the screen (or the order) that opened it; a payment
     * page also carries the payment id.
     */
    public static void toNewWebActivity(Context context, String url, String title, String pageName,
                                        boolean isPayment, String paymentId, String backText,
                                        boolean canCancelIn2Hours) {
        // Nothing is started for a null context or an empty url.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, FDWebViewActivity.class);
        intent.putExtra(FDWebViewActivity.EXTRA_URL, url);
        intent.putExtra(FDWebViewActivity.EXTRA_TITLE, title == null ? "" : title);
        intent.putExtra(FDWebViewActivity.EXTRA_ROUTE, pageName);
        // For a payment page, pageName is also sent as order_sn, the cart button is hidden, and
        // the payment id and the two-hour cancel flag are added; other pages get none of these.
        if (isPayment) {
            intent.putExtra(FDWebViewActivity.EXTRA_SHOW_CART, false);
            intent.putExtra("order_sn", pageName);
            intent.putExtra("extra_bundle_2", paymentId);
            intent.putExtra("order_can_cancel_in_2_hours", canCancelIn2Hours);
        }
        // A null backText leaves the extra unset instead of putting null.
        if (backText != null) {
            intent.putExtra("common_back_text", backText);
        }
        start(context, intent);
    }

    public static void toWebActivity(Context context, String url, String title, int pageType, boolean showCart) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, FDWebViewActivity.class);
        intent.putExtra(FDWebViewActivity.EXTRA_URL, url);
        intent.putExtra(FDWebViewActivity.EXTRA_TITLE, title == null ? "" : title);
        intent.putExtra(FDWebViewActivity.EXTRA_SHOW_CART, showCart);
        // Unlike toNewWebActivity, this sends a page type and the cart flag as given, and no
        // route.
        intent.putExtra("common_page_type", pageType);
        start(context, intent);
    }

    /**
     * Opens the url outside the app (browser or the app that owns it).
     */
    public static void toThirdActivity(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no installed app can handle the url, in which case
        // startActivity would throw ActivityNotFoundException; that case is only logged.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            L.v(TAG, "no app for " + url);
        }
    }

    public static void share(Context context, String subject, String text) {
        // ACTION_SEND with text/plain lists every app that accepts shared text, in a chooser
        // titled with the subject.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser intent is what reaches start, so from a non-activity context it is the
        // chooser that gets FLAG_ACTIVITY_NEW_TASK.
        start(context, Intent.createChooser(intent, subject));
    }
}
