/*
 * Supplies OKHttpManager with the query parameters and headers it adds to outgoing requests, plus
 * a one-host exclude list. Each buildQueries call reads the current uid, access token, country,
 * currency, device ID, tracker session and age group, then stamps the request with a seconds
 * timestamp and an MD5 token. When the session ID is empty and the URL targets the API host, an
 * exception is reported through ExceptionUtils, but the map is still returned.
 */
package com.prirevik.fd.api;

import android.text.TextUtils;

import com.prirevik.common.util.DeviceUtils;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LocalSetting;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.ExceptionUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.http.OKHttpManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonParamtersBuilder implements OKHttpManager.CommonParametersBuilder {

    @Override
    public Map<String, String> buildQueries(String url, String paramString) {
        String uid = SPUtils.getString("uid");
        String access_token = SPUtils.getString("access_token");
        String countryCode = CountryManager.get().getSelectedCountryCodeValue();
        String currency = CurrencyManager.get().getSelectedCurrencyValue();
        String uuid = DeviceUtils.getAndroidID();
        String sessionId = TrackerUtils.INSTANCE.getSessionId();
        String ageGroup = LocalSetting.get().ageGroup();
        // Unix time in whole seconds, e.g. 1700000000123 ms gives "1700000000".
        String verifyTime = String.valueOf(System.currentTimeMillis() / 1000);
        StringBuilder verifyToken = new StringBuilder();
        // The token is the MD5 of a fixed prefix followed by verify_time, so it changes once per
        // second.
        verifyToken.append("YOUR_VERIFY_SALT").append(verifyTime);
        String verifyTokenMd5 = CommonUtil.md5(verifyToken.toString());
        Map<String, String> map = new HashMap<>();
        // Only currency and session_id are replaced with "" when null; the other values go into
        // the map as read.
        map.put("currency", currency == null ? "" : currency);
        map.put("uuid", uuid);
        map.put("uid", uid);
        map.put("access_token", access_token);
        map.put("country_code", countryCode);
        map.put("session_id", sessionId == null ? "" : sessionId);
        map.put("verify_time", verifyTime);
        map.put("verify_token", verifyTokenMd5);
        // age_group is sent only when it is non-empty.
        if(!TextUtils.isEmpty(ageGroup)) map.put("age_group",ageGroup);
        // The host check is case-insensitive; other hosts never report a missing session.
        if (TextUtils.isEmpty(sessionId) && url.toLowerCase().contains(Constant.Host.API_HOST.toLowerCase())) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("session_id is null");
            ExceptionUtils.INSTANCE.handleException(illegalArgumentException);
        }
        return map;
    }

    @Override
    public Map<String, String> buildHeaders() {
        Map<String, String> map = new HashMap<>();
        String contentType = "x-www-form-urlencoded";
        map.put("Content-Type", "application/" + contentType);
        map.put("Accept", "application/json");
        map.put("User-Agent", CommonUtil.getUserAgentForApi(false));
        return map;
    }

    @Override
    public List<String> excludes() {
        // A single host name is returned as the exclude list.
        return Collections.singletonList("image.shop.example");
    }
}
