/*
 * Reports whether device-to-access-point round-trip-time measurement is supported, as a Boolean.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiRttCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isRttSupported(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(311);
    }

    protected Boolean isRttSupported(Context context) throws CollectionException {
        // Gated at API 21. Earlier platforms throw UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED instead
        // of reporting false, which keeps "unknown" separate from "not supported".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isDeviceToApRttSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
