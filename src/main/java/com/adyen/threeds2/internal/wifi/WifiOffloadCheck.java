/*
 * Reports whether the device supports preferred network offload, as a Boolean under the key from
 * getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiOffloadCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isPreferredNetworkOffloadSupported2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(313);
    }

    protected Boolean isPreferredNetworkOffloadSupported2(Context context) throws CollectionException {
        // Only API 21 and above query WifiManager. Older platforms throw
        // UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, so the collector records the value as unavailable
        // instead of as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isPreferredNetworkOffloadSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
