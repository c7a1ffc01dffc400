/*
 * Reports the device identifier held by the telephony manager under a decoded key. readValue
 * forwards to readDeviceId, which gets the manager from the shared getTelephonyManager helper and
 * has no platform-version gate of its own.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class DeviceIdCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readDeviceId(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(362);
    }

    protected String readDeviceId(Context context) throws CollectionException {
        return getTelephonyManager(context).getDeviceId();
    }
}
