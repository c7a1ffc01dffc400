/*
 * Reports whether Wi-Fi scanning stays available while Wi-Fi is off, as a Boolean under the key
 * from getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiScanAlwaysCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isScanAlwaysAvailable2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(310);
    }

    protected Boolean isScanAlwaysAvailable2(Context context) throws CollectionException {
        // This check has a lower threshold than its siblings: JELLY_BEAN_MR2, API 18. For example,
        // an API 19 device is queried here, but the API 21 checks report it as unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isScanAlwaysAvailable();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
