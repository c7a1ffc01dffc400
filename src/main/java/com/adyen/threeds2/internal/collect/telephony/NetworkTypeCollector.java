/*
 * Reports the current network type as the int constant that getNetworkType returns, boxed into an
 * Integer, under a decoded key. readValue forwards to readNetworkType, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class NetworkTypeCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readNetworkType(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(357);
    }

    protected Integer readNetworkType(Context context) throws CollectionException {
        return getTelephonyManager(context).getNetworkType();
    }
}
