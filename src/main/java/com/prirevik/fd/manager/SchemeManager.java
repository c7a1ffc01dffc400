/*
 * Routes links to screens. convertOrigin2Path parses an href into its parameters and a route path
 * built from originPage; excuteNavigator maps that path to a screen, first sending signed-out
 * users to login for the paths in LOGIN_PATHS. The entry points for launch links, deferred links
 * and pushes open home first (pushes only when no MainActivity is found), then send hrefs whose
 * url parameter starts with "http" to the in-app web page and the others to excuteNavigator with a
 * source label. All members are static and the private constructor prevents instances.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty;
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity;
import com.prirevik.fd.module.history.ViewGoodsHistoryActivity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.rewards.sports.SportsRewardsActivity;
import com.prirevik.fd.route.service.PathReplaceServiceImpl;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.UrlUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 路由: turns app links, pushes and banner hrefs into screens. An href carries its target as
 * originPage=&lt;name&gt; (route path /prirevik/&lt;name&gt;) plus the parameters of that page.
 */
public final class SchemeManager {

    private static final String TAG = "SchemeManager";

    /**
     * Joined with originPage, e.g. originPage=myWallet gives /prirevik/myWallet.
     */
    private static final String ROUTE_PREFIX = "/prirevik/";

    /**
     * Pages that need a signed-in user (the same list as the login interceptor).
     */
    private static final Set<String> LOGIN_PATHS = new HashSet<>(Arrays.asList(
            "/prirevik/orderDetail", "/prirevik/orderList", "/prirevik/myCoupon", "/prirevik/inquiry",
            "/prirevik/getCash", "/prirevik/myWallet", "/prirevik/inviteFriend", "/prirevik/couponExchange",
            "/prirevik/feedback"));

    /**
     * Called once a deferred deep link has been handled.
     */
    public interface OnDeepLinkListener {
        void onComplete();
    }

    private SchemeManager() {
    }

    /**
     * The parameters of an href, with the route path of its originPage under
     * {@link Constant.Key#ROUTE_PATH} ("" when the href names no page).
     */
    public static Map<String, String> convertOrigin2Path(String href) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(href)) {
            String query = href;
            int q = href.indexOf('?');
            if (q >= 0 && !href.substring(0, q).contains("=")) {
                query = href.substring(q + 1);
            }
            for (Map.Entry<String, String> entry : UrlUtil.href2Params(query).entrySet()) {
                // Null keys are skipped and null values become "", so a later get returns null
                // only for an absent key.
                if (entry.getKey() != null) {
                    params.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        String originPage = params.get("originPage");
        // A missing or empty originPage gives an empty path, which excuteNavigator treats as no
        // page; originPage=inquiry gives /prirevik/inquiry.
        params.put(Constant.Key.ROUTE_PATH, TextUtils.isEmpty(originPage) ? "" : ROUTE_PREFIX + originPage);
        return params;
    }

    /**
     * Start screen: without link data the app opens on the home tab; a link opens home and then
     * its page, so back returns to home.
     */
    public static void executeScheme(Activity activity, Uri data) {
        // Home is opened before the link is read, so a linked page opens above it and a null link
        // still lands on home.
        ActivityUtil.toHomeActivity(activity, MainActivity.HOME_TAB_HOME);
        if (data == null) {
            return;
        }
        String link = data.toString();
        String url = data.getQueryParameter("url");
        // startsWith("http") accepts both http and https addresses.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            excuteWebViewNavigator(activity, link);
            return;
        }
        // "scheme" becomes the event of list pages when the link has no event parameter.
        excuteNavigator(activity, link, "scheme");
    }

    /**
     * First open without link data: no deferred link is stored on the device, so the app goes on
     * to home and tells the caller.
     */
    public static void executeDeepLink(Activity activity, OnDeepLinkListener listener) {
        ActivityUtil.toHomeActivity(activity, MainActivity.HOME_TAB_HOME);
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * A tapped push: home stays under the pushed page.
     */
    public static void excutePushNavigator(Activity activity, String href) {
        // Home is started only when no MainActivity is found, so a push tapped while the app is
        // open keeps the current stack under the new page.
        if (!CommonUtil.isExsitActivity(activity, MainActivity.class)) {
            ActivityUtil.toHomeActivity(activity, MainActivity.HOME_TAB_HOME);
        }
        if (TextUtils.isEmpty(href)) {
            return;
        }
        // The url comes from convertOrigin2Path here, because a push href may be a bare parameter
        // string rather than a full URI with a query.
        String url = convertOrigin2Path(href).get("url");
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            excuteWebViewNavigator(activity, href);
            return;
        }
        excuteNavigator(activity, href, "push");
    }

    /**
     * An href whose url parameter is a web address: the app's web page with the href's title.
     */
    public static void excuteWebViewNavigator(Context context, String href) {
        Map<String, String> params = convertOrigin2Path(href);
        String url = params.get("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Both url and title are URL-decoded before the web page gets them, e.g. "%2F" becomes
        // "/".
        ActivityUtil.toNewWebActivity(context, Uri.decode(url), Uri.decode(params.get("title")), null);
    }

    /**
     * Opens the page the href names. source says where the href came from (normal, push, scheme)
     * and goes along as the event of list pages.
     */
    public static void excuteNavigator(Context context, String href, String source) {
        if (context == null) {
            return;
        }
        Map<String, String> params = convertOrigin2Path(href);
        String path = params.get(Constant.Key.ROUTE_PATH);
        if (TextUtils.isEmpty(path)) {
            L.v(TAG, "no page in " + href);
            return;
        }
        // The path may be rewritten here, and both the login check and the switch use the
        // rewritten path.
        path = new PathReplaceServiceImpl().forString(path);
        // A signed-out user asking for one of LOGIN_PATHS gets the login page with source passed
        // along; this method does not open the requested page afterwards.
        if (LOGIN_PATHS.contains(path) && !UserInfoManager.get().isLoginIn()) {
            KActivityUtils.INSTANCE.toFdLoginActivity(context, null, source, true, null, null, null, false, 0, null);
            return;
        }
        // A missing title becomes ""; a present one is decoded, e.g. "New%20In" gives "New In".
        String title = params.get("title") == null ? "" : Uri.decode(params.get("title"));
        // An event parameter, even an empty one, wins over source; only a missing event falls back
        // to source.
        String event = params.get("event") == null ? source : params.get("event");
        switch (path) {
            case "/prirevik/index":
                ActivityUtil.toHomeActivity(context, MainActivity.HOME_TAB_HOME);
                break;
            case "/prirevik/category":
                KActivityUtils.INSTANCE.toCommonProducts(context, title, nonNull(params.get("route_sn")),
                        params.get("filter"), event, params.get("originPage"), false, params.get("topProduct"),
                        params.get("mid"), params.get("activity_type"), null);
                break;
            case "/prirevik/search":
                // Search needs an Activity, so from any other context this path opens nothing.
                if (context instanceof Activity) {
                    KActivityUtils.INSTANCE.toSearchAty((Activity) context, params.get("query"),
                            nonNull(params.get("value")), nonNull(params.get("is_tag_page")));
                }
                break;
            case "/prirevik/discount":
                // The discount and weekly-hot pages receive the whole href rather than the parsed
                // parameters.
                KActivityUtils.INSTANCE.toDiscountActivity(context, title, href, event);
                break;
            case "/prirevik/weeklyhot":
                KActivityUtils.INSTANCE.toweeklyhotstyleListAty(context, title, href, event);
                break;
            case "/prirevik/myRewards":
                KActivityUtils.INSTANCE.toRewardsActivity(context);
                break;
            case "/prirevik/luckydraw":
                startPage(context, KLuckyDrawActivity.class);
                break;
            case "/prirevik/sportsRewards":
                startPage(context, SportsRewardsActivity.class);
                break;
            case "/prirevik/getCash":
                KActivityUtils.INSTANCE.toGetCashActivity(context);
                break;
            case "/prirevik/myWallet":
                KActivityUtils.INSTANCE.toWalletActivity(context);
                break;
            case "/prirevik/inviteFriend":
                startPage(context, KInviteFriendAty.class);
                break;
            case "/prirevik/couponExchange":
                KActivityUtils.INSTANCE.toCouponExchangeActivity(context);
                break;
            case "/prirevik/feedback":
                KActivityUtils.INSTANCE.toFeedbackActivity(context);
                break;
            case "/prirevik/inquiry":
                KActivityUtils.INSTANCE.toInquiriesAty(context);
                break;
            case "/prirevik/myCoupon":
                ActivityUtil.toCouponAty(context);
                break;
            case "/prirevik/orderList":
                KActivityUtils.INSTANCE.toOrderStatusListAty(context, 0);
                break;
            case "/prirevik/orderDetail":
                // order_sn is passed as it is, null when the href lacks it.
                ActivityUtil.toOrderAty(context, params.get("order_sn"));
                break;
            case "/prirevik/support":
                ActivityUtil.tosupportAty(context);
                break;
            case "/prirevik/view_recently":
                startPage(context, ViewGoodsHistoryActivity.class);
                break;
            case "/prirevik/newcomer":
                KActivityUtils.INSTANCE.toNewZoneActivity(context, title);
                break;
            case "/prirevik/activityListWeb":
                // Opens the web page from the same href's url parameter, and nothing when it has
                // none.
                excuteWebViewNavigator(context, href);
                break;
            default:
                // Unknown paths only log, so a link to a page this switch lacks opens nothing.
                L.v(TAG, "no page for " + path);
                break;
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void startPage(Context context, Class<? extends Activity> clz) {
        Intent intent = new Intent(context, clz);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is added; Android rejects such a start without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
