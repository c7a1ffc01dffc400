/*
 * Returns the user's advertising ID through AdvertisingIdClient, mapping any failure to an
 * UNSUPPORTED CollectionException.
 */
package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Collects the advertising ID configured by the user.
 */
public final class AdvertisingIdCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readAdvertisingId(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(416);
    }

    public String readAdvertisingId(final Context context) throws CollectionException {
        try {
            // getAdvertisingIdInfo makes a blocking call, so collect should run off the main
            // thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();

        } catch (Throwable throwable) {
            // Catching Throwable also covers NoClassDefFoundError when the library is absent; the
            // original failure is kept as the cause.
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED,
                    throwable);
        }
    }
}
