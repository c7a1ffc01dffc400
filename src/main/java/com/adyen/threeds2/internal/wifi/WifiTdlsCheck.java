/*
 * Reports whether Tunneled Direct Link Setup is supported, as a Boolean under the key from getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class WifiTdlsCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return isTdlsSupported2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(308);
    }

    protected Boolean isTdlsSupported2(Context context) throws CollectionException {
        // API 21 and above ask WifiManager. Older levels throw
        // UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED instead of false, so an old platform is
        // distinguishable from missing support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.isTdlsSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
