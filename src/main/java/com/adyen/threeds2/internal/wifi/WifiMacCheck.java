/*
 * Collects the MAC address from the current Wi-Fi connection info as a String. A missing manager
 * or connection info becomes a CollectionException.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiMacCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return getMacAddress2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(315);
    }

    protected String getMacAddress2(Context context) throws CollectionException {
        WifiInfo wifiInfo = getWifiInfo(context);
        // Returned exactly as the platform reports it, with no formatting or null check.
        return wifiInfo.getMacAddress();
    }
}
