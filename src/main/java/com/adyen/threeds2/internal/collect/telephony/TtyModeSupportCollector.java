/*
 * Reports whether TTY mode is supported, as a Boolean, and only from API 23 up. readValue forwards
 * to readTtyModeSupport, which checks the platform version before it looks up the telephony
 * service, so older devices fail without touching that service.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class TtyModeSupportCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readTtyModeSupport(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(372);
    }

    protected Boolean readTtyModeSupport(Context context) throws CollectionException {
        // Below API 23 this throws CollectionException rather than calling a getter that does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return getTelephonyManager(context).isTtyModeSupported();
    }
}
