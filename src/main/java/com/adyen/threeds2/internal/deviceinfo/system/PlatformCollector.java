package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the platform for which the client application is built.
 */
public final class PlatformCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readPlatform(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(409);
    }

    /**
     * Returns the name of the platform.
     */
    public String readPlatform(final Context context) {
        // A constant; no runtime detection takes place.
        return StringDecoder.decode(410);
    }
}
