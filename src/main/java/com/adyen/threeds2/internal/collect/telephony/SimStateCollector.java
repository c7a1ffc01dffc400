/*
 * Reports the SIM state as the int constant that getSimState returns, boxed into an Integer, under
 * a decoded key. readValue forwards to readSimState, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SimStateCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSimState(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(381);
    }

    protected Integer readSimState(Context context) throws CollectionException {
        return getTelephonyManager(context).getSimState();
    }
}
