/*
 * Sends fire-and-forget analytics requests to the analyst host for push clicks and for the cart
 * quantity event. Each public method builds one pipe-separated parameter string through
 * getParamsByLogType and creates an AnalystService from KApi against the https analyst base URL.
 * It subscribes with empty handlers, so neither the result nor an error reaches the caller. The
 * parameter string mixes the event type with app, device, user and locale values read at call
 * time.
 */
package com.prirevik.fd.presenter.contract;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.common.util.DeviceUtils;
import com.prirevik.fd.api.service.AnalystService;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.utils.CommonUtil;

import java.util.Locale;

public class AnalystPresenter {

    private static final String TAG = "AnalystPresenter";

    //app打开日志
    private static final String LOG_TYPE_STARTUP = "startup";

    //统计购物车上面的数值
    private static final String LOG_TYPE_CASH_HOME_QTY = "cashqty";

    /**
     * 点击push消息后的统计
     */
    public static void clickPush(String pushId) {
        //必须把传过来的pageType重组下才是最终的type
        String params = getParamsByLogType(String.format(Locale.US, "%s_%s", "click", pushId));
        // The type sent is "click_" followed by the push id, formatted with Locale.US, so id 42
        // gives "click_42". Both subscriber lambdas are empty, so a failed request is silent.
        KApi.Companion.getInstance().service(AnalystService.class, getAnalystBaseUrl())
                .recordWhenClickPush(params)
                .subscribe(result -> {}, error -> {});
    }

    /**
     * 是购物车上面的统计
     */
    public static void cashHomeQty() {
        String clickPageType = "cashqty";
        String params = getParamsByLogType(clickPageType);
        KApi.Companion.getInstance().service(AnalystService.class, getAnalystBaseUrl())
                .cashHomeQty(params)
                .subscribe(result -> {}, error -> {});
    }

    private static String getAnalystBaseUrl() {
        return "https://" + Constant.Host.HOST_ANALYST;
    }

    /**
     * Field order is the type, a fixed app tag, the API host, the literal "2", the app version
     * name, a JSON object with the device's IMEI and Android ID, the saved uid, then the selected
     * language, country and currency. The uid falls back to "0" when none is stored. Every field
     * is followed by "|", so the string ends with a pipe.
     */
    private static String getParamsByLogType(String type) {
        SharedPreferences sp = FDApplication.getInstance().getSharedPreferences("fd_sharedpreferences",
                Context.MODE_PRIVATE);
        return type + "|Tendaisy|" + Constant.Host.API_HOST + "|"
                + "2" + "|" + CommonUtil.getPackageVersionName() + "|"
                + String.format("{    \"imei\":\"%s\",    \"android_id\":\"%s\"}", DeviceUtils.getImeiId(), DeviceUtils.getAndroidID()) + "|"
                + sp.getString("uid", "0") + "|"
                + LanguageManager.get().getSelectedLanguageValue() + "|"
                + CountryManager.get().getSelectedCountryCodeValue() + "|"
                + CurrencyManager.get().getSelectedCurrencyValue() + "|";
    }
}
