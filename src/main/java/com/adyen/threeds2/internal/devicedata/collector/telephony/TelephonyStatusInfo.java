/*
 * Reads TelephonyManager.isConcurrentVoiceAndDataSupported() as a Boolean, or throws
 * CollectionException with reason RE02 when the platform cannot give it, so the reason is reported
 * in the warnings instead of a value.
 */
package com.adyen.threeds2.internal.devicedata.collector.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Reports whether voice and data can be used at the same time, available only from API 26.
 */
public final class TelephonyStatusInfo implements DeviceDataProvider {
    @Override
    public Object collect(Context context) throws CollectionException {
        // Below API 26 the method is absent, so the value is reported as unsupported rather than
        // read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService returns null when the telephony service is unavailable, and that case
        // gets the same RE02 reason.
        if (manager == null) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return manager.isConcurrentVoiceAndDataSupported();
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(366);
    }
}
