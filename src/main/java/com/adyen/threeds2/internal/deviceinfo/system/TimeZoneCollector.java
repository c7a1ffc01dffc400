package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Collects the display name of the default time zone.
 */
public final class TimeZoneCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readTimeZone(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(403);
    }

    /**
     * Returns the display name of the default time zone in US English.
     */
    public String readTimeZone(final Context context) {
        // Uses the long, non-daylight display name, rendered in US English whatever the device
        // locale.
        return TimeZone.getDefault().getDisplayName(Locale.US);
    }
}
