/*
 * Connects a checkout web page to the native app by registering named handlers on the web
 * container, each receiving the page's JSON string `data` and a reply `function`. The handlers
 * share login state with the page through the SPUtils keys "uid" and "access_token":
 * `appPushCheckout` reads them and `checkoutLoginSuccess` writes them. Navigation handlers open
 * native screens and most then finish the hosting activity. Tracking handlers parse the payload
 * and forward it to TrackerUtils. A process handler intercepts order-list URLs before the
 * container loads them.
 */
package com.prirevik.fd.module.web;

import android.app.Activity;
import android.text.TextUtils;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.DeviceUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.bean.ActionFieldObject;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.CommonImpression;
import com.prirevik.fd.bean.ProductFieldObject;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.utils.StringUtils;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.web.FDWebContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayBusinessHandler extends WebBusinessHandler {


    /**
     * Package-private constructor; `mActivity` and `mWebContainer`, used by every handler below,
     * come from the base class.
     */
    PayBusinessHandler(Activity activity, FDWebContainer webContainer, String url) {
        super(activity, webContainer, url);
    }

    @Override
    protected void registerHandlers() {
        // Replies with a JSON object: uid, token and platform only when the user is logged in and
        // has user info, and the device uuid in every case. A logged-out user therefore yields
        // just {"uuid": ...}.
        mWebContainer.registerHandler("appPushCheckout", (data, function) -> {
            Map<String, Object> params = new HashMap<>();
            if (UserInfoManager.get().isLoginIn() && UserInfoManager.get().getUserInfo() != null) {
                params.put("uid", SPUtils.getString("uid"));
                params.put("token", SPUtils.getString("access_token"));
                params.put("param", "android");
            }
            params.put("uuid", DeviceUtils.getAndroidID());

            function.apply(JSONUtils.object2JSON(params));
            L.e("WebBusinessActivity", "JS注入成功");
        });

        mWebContainer.registerHandler("checkoutLoginSuccess", (data, function) -> {
            // Values are checked for presence before use, so a payload lacking uid or token leaves
            // the stored login untouched.
            Map<String, Object> jsonMap = JSONUtils.json2Object(data, HashMap.class);

            if (jsonMap != null && !jsonMap.isEmpty() && jsonMap.get("uid") != null && jsonMap.get("token") != null) {
                // A numeric uid is stored through intValue, so 42 parsed as 42.0 is saved as "42"
                // rather than "42.0"; a fractional part is dropped.
                if (jsonMap.get("uid") instanceof Number) {
                    SPUtils.putString("uid", "" + ((Number) jsonMap.get("uid")).intValue());
                } else {
                    SPUtils.putString("uid", jsonMap.get("uid").toString());
                }
                SPUtils.putString("access_token", jsonMap.get("token").toString());
                // The credentials are written before the status changes, so they are already
                // stored when login is reported.
                UserInfoManager.get().updateLoginStatusFromWeb(LoginStatus.LOGININ);
            }
        });

        mWebContainer.registerHandler("appPushDetail", (data, function) -> {
            // The bag is invalidated before leaving checkout, and the activity finishes whether or
            // not a detail page opens.
            BagManager.get().invalidate();
            Map<String, String> json = JSONUtils.json2Map(data);
            if (null != json && !json.isEmpty() && json.get("good_id") != null) {
                int goodId = StringUtils.toInt(json.get("good_id"));
                // A good_id that converts to 0 opens no detail page.
                if (goodId != 0) {
                    KActivityUtils.INSTANCE.toGoodsDetailAty(mActivity, goodId, null, false, null, null, null, null,
                            false, null);
                }
            }
            mActivity.finish();
        });

        mWebContainer.registerHandler("appPopHome", (data, function) -> {
            BagManager.get().invalidate();
            ActivityUtil.toHomeActivity(mActivity);
            mActivity.finish();
        });

        mWebContainer.registerHandler("appPopLast", (data, function) -> mActivity.finish());

        mWebContainer.registerHandler("appPushOrderDetail", (data, function) -> {
            BagManager.get().invalidate();
            Map<String, String> param = JSONUtils.json2Map(data);
            // An absent or empty order_sn skips the order page, but the activity still finishes.
            if (!TextUtils.isEmpty(param.get("order_sn"))) {
                ActivityUtil.toOrderAty(mActivity, param.get("order_sn"));
            }
            mActivity.finish();
        });

        // All six fields are read with the throwing JSON getters, so a payload missing any of them
        // raises, is caught below and sends no event.
        mWebContainer.registerHandler("appEcommerceTrack", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                String pageCode = json.getString("pageCode");
                String actionName = json.getString("actionName");
                String uri = json.getString("uri");
                String referrer = json.getString("referrer");

                JSONObject actionData = json.getJSONObject("actionData");
                JSONArray productData = json.getJSONArray("productData");

                TrackerUtils.INSTANCE.ecommerce(new AppCommon(pageCode, referrer, uri), actionName
                        , JSONUtils.json2Object(actionData.toString(), ActionFieldObject.class), JSONUtils.json2List(productData.toString(), ProductFieldObject[].class));
            } catch (Exception e) {
                e.printStackTrace();
                L.e("WebBusinessActivity", e);
            }
        });
        mWebContainer.registerHandler("appFacebookTrack", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                String eventType = json.getString("event");
                // A missing amount counts as 0, and an unset currency is sent as an empty string.
                double totalAmount = json.has("amount") ? json.getDouble("amount") : 0;
                String selectedCurrency = CurrencyManager.get().getSelectedCurrencyValue();
                String currency = selectedCurrency == null ? "" : selectedCurrency;
                // A missing "event" field throws before the switch; unknown event names fall to
                // default and log nothing.
                switch (eventType) {
                    // checkout界面加载完成
                    case "checkout":
                        JSONArray productArray;
                        if (json.has("product")) {
                            productArray = json.getJSONArray("product");
                        } else {
                            productArray = new JSONArray();
                        }
                        List<String> fdGoodsSkuIds = new ArrayList<>();
                        int quantity = 0;
                        // Only object entries are counted; each adds its quantity and one id of
                        // the form "FD" + "c" + country + "l" + language + "g" + product id, so
                        // country "US", language "en" and product 123 give "FDcusleng123".
                        for (int i = 0; i < productArray.length(); i++) {
                            Object objProduct = productArray.get(i);
                            if (objProduct instanceof JSONObject) {
                                int productId = ((JSONObject) objProduct).getInt("id");
                                int tempQuantity = ((JSONObject) objProduct).getInt("quantity");
                                quantity += tempQuantity;
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("FD")
                                        .append("c")
                                        .append(CountryManager.get().getSelectedCountryCodeValue().toLowerCase())
                                        .append("l")
                                        .append(LanguageManager.get().getSelectedLanguageValueForWeb())
                                        .append("g")
                                        .append(productId);

                                fdGoodsSkuIds.add(stringBuilder.toString());
                            }
                        }
                        // The id list is sent as a JSON array string together with the summed
                        // quantity.
                        TrackerUtils.INSTANCE.logFacebookCheckoutEvent(JSONUtils.object2JSON(fdGoodsSkuIds), quantity, currency, totalAmount);
                        break;
                    // 用户下单
                    case "payment":
                        String orderId = json.has("order_sn") ? json.getString("order_sn") : "";
                        // The amount is turned into text from a double, so 19.9 gives "19.9" and
                        // an absent amount gives "0.0"; a missing order_sn sends "".
                        TrackerUtils.INSTANCE.logFacebookPurchasedEvent("", orderId, totalAmount + "");
                        break;
                    // checkout界面支付结果
                    case "payResult":
                        // An absent payResult counts as a failed payment.
                        boolean payResult = json.has("payResult") && json.getBoolean("payResult");
                        TrackerUtils.INSTANCE.logFacebookAddPaymentInfoEvent(payResult);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mWebContainer.registerHandler("appSnowplowCommonClick", (data, function) -> {
            try {

                JSONObject json = new JSONObject(data);
                // pageCode is optional and defaults to "", but uri, referrer and event are
                // required; a missing one aborts the click event.
                String pageCode = json.has("pageCode") ? json.getString("pageCode") : "";
                String uri = json.getString("uri");
                String referrer = json.getString("referrer");
                JSONObject event = json.getJSONObject("event");

                TrackerUtils.INSTANCE.commonClick(new AppCommon(pageCode, referrer, uri)
                        , JSONUtils.json2Object(event.toString(), CommonClick.class));
            } catch (Exception e) {
                e.printStackTrace();
                L.e("WebBusinessActivity", e);
            }
        });
        mWebContainer.registerHandler("appSnowplowImpression", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                // Same rules as the click handler: only pageCode may be absent.
                String pageCode = json.has("pageCode") ? json.getString("pageCode") : "";
                String uri = json.getString("uri");
                String referrer = json.getString("referrer");
                JSONObject event = json.getJSONObject("event");

                CommonImpression commonImpression = JSONUtils.json2Object(event.toString(), CommonImpression.class);

                TrackerUtils.INSTANCE.commonImpression(new AppCommon(pageCode, referrer, uri), commonImpression);
            } catch (Exception e) {
                e.printStackTrace();
                L.e("WebBusinessActivity", e);
            }
        });
        mWebContainer.registerHandler("appSnowplowPageView", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                String pageCode = json.has("pageCode") ? json.getString("pageCode") : "";
                String uri = json.getString("uri");
                String referrer = json.getString("referrer");

                // The screen is named and identified by pageCode alone, so an absent pageCode
                // gives an empty screen name.
                TrackerUtils.INSTANCE.screen(new AppCommon(pageCode, referrer, uri), new Screen(pageCode, pageCode));
            } catch (Exception e) {
                e.printStackTrace();
                L.e("WebBusinessActivity", e);
            }
        });
        mWebContainer.registerHandler("AppPayment", (data, function) -> {
            // These defaults stand when data fails to parse: failure, with no order number.
            boolean paymentResult = false;
            String orderSn = "";
            try {
                JSONObject json = new JSONObject(data);
                // Only payment_result equal to 1 counts as success; 0, 2 or a missing key is
                // failure.
                paymentResult = json.has("payment_result") && json.getInt("payment_result") == 1;
                if (json.has("order_sn")) {
                    orderSn = json.getString("order_sn");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String path = "orderconfirm";
            // On success the "orderconfirm" path is passed, otherwise null. The resulting payment
            // URL is loaded in the same container, so this handler keeps the activity open.
            String url = CommonUtil.getPaymentUrl("2", orderSn, false, null, paymentResult ? path : null);
            mWebContainer.loadUrl(url);

        });

        // Return value tells the container whether the URL was taken over: true for any URL
        // containing "account/orders", false otherwise.
        mWebContainer.registerProcessHandler(url -> {
            if (url.contains("account/orders")) {
                // Bag invalidation, opening the order status list at index 0 and finishing the
                // activity are posted to the main thread.
                DispatcherManager.get().postToMainThread(() -> {
                    BagManager.get().invalidate();
                    KActivityUtils.INSTANCE.toOrderStatusListAty(mActivity, 0);
                    mActivity.finish();
                });
                return true;
            }
            // Unmatched URLs are only logged; returning false leaves loading to the container.
            L.e("WebBusinessActivity", url);
            return false;
        });

        // 客服
        mWebContainer.registerHandler("appPushLiveChat", (data, function) -> {
            // The analytics event is logged first, then live chat opens and checkout closes.
            AnalyticsAssistUtil.logEvent("my_ac_online");
            KActivityUtils.INSTANCE.toThirdSdkLiveChatActivity(mActivity);
            mActivity.finish();
        });
    }
}
