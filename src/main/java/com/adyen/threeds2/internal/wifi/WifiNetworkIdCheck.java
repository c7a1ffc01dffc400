/*
 * Collects the network id of the current Wi-Fi connection. A missing manager or connection info
 * becomes a CollectionException.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiNetworkIdCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return getNetworkId2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(319);
    }

    protected Integer getNetworkId2(Context context) throws CollectionException {
        WifiInfo wifiInfo = getWifiInfo(context);
        // The int is autoboxed to Integer, so it fits readValue's Object result.
        return wifiInfo.getNetworkId();
    }
}
