/*
 * Reports whether Wi-Fi peer-to-peer is supported, as a Boolean under the key from getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiP2pCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isP2pSupported2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(309);
    }

    protected Boolean isP2pSupported2(Context context) throws CollectionException {
        // API 21 and above read the flag from WifiManager. Below that, a CollectionException is
        // thrown rather than false, so an old platform is not mistaken for missing support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isP2pSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
