/*
 * Reports whether the Wi-Fi hardware supports enhanced power reporting, as a Boolean under the key
 * from getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiEpowerCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isEnhancedPowerReportingSupported2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(307);
    }

    protected Boolean isEnhancedPowerReportingSupported2(Context context) throws CollectionException {
        // Gated at API 21. On older levels a CollectionException marks the value as unsupported,
        // rather than false, so callers can tell the two outcomes apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isEnhancedPowerReportingSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
