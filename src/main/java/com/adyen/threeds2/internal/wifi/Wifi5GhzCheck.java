/*
 * Reports whether the device supports the 5 GHz Wi-Fi band, as a Boolean stored under the key from
 * getKey.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class Wifi5GhzCheck extends BaseWifiCheck {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return is5GHzBandSupported2(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(318);
    }

    protected Boolean is5GHzBandSupported2(Context context) throws CollectionException {
        // At API 21 and above, the flag is read from WifiManager. Older levels throw
        // UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED instead of returning false, so an old platform is
        // told apart from missing hardware.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiManager wifiManager = checkPermissions(context);
            return wifiManager.is5GHzBandSupported();
        } else {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
