/*
 * Collects the SSID of the current Wi-Fi connection as a String. A missing manager or connection
 * info becomes a CollectionException.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiSsidCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return getSsid(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(314);
    }

    protected String getSsid(Context context) throws CollectionException {
        WifiInfo wifiInfo = getWifiInfo(context);
        // Passed on exactly as the platform returns it, without stripping or checks.
        return wifiInfo.getSSID();
    }
}
