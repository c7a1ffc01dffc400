package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the operating system version.
 */
public final class OsVersionCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readRelease(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(417);
    }

    /**
     * Returns the value of the {@code RELEASE} constant.
     *
     * Usual formats are {@code "6.0.1"} or {@code "7.1.1"}.
     */
    public String readRelease(final Context context) {
        // No validation: the string is returned exactly as the build reports it.
        return Build.VERSION.RELEASE;
    }
}
