/*
 * Collects the BSSID of the current Wi-Fi connection as a String. A missing WifiManager or
 * connection info surfaces as a CollectionException through getWifiInfo.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiBssidCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return getBssid(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(312);
    }

    protected String getBssid(Context context) throws CollectionException {
        WifiInfo info = getWifiInfo(context);
        // The platform's value is returned unchanged, null included.
        return info.getBSSID();
    }
}
