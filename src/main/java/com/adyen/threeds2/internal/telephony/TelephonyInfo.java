package com.adyen.threeds2.internal.telephony;

import android.content.Context;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * A telephony value under its readable name; the reading itself is done by the reader of
 * internal.collect.telephony it wraps (permission check included).
 */
abstract class TelephonyInfo implements DeviceDataProvider {
    private final DeviceDataProvider reader;

    TelephonyInfo(DeviceDataProvider reader) {
        this.reader = reader;
    }

    @Override
    public final Object collect(Context context) throws CollectionException {
        return reader.collect(context);
    }

    @Override
    public final String getKey() {
        return reader.getKey();
    }
}
