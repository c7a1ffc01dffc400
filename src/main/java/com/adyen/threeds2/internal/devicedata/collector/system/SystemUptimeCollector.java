/*
 * Reports SystemClock.elapsedRealtime() as a boxed long under a key read from StringDecoder; the
 * context goes unused and no CollectionException is thrown.
 */
package com.adyen.threeds2.internal.devicedata.collector.system;

import android.content.Context;
import android.os.SystemClock;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Milliseconds since boot, deep sleep included.
 */
public final class SystemUptimeCollector implements DeviceDataProvider {
    @Override
    public Object collect(Context context) {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(390);
    }
}
