/*
 * Reports the SIM operator code as a String from the telephony manager under a decoded key.
 * readValue forwards to readSimOperator, and only a missing telephony service raises
 * CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SimOperatorCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSimOperator(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(380);
    }

    protected String readSimOperator(Context context) throws CollectionException {
        return getTelephonyManager(context).getSimOperator();
    }
}
