/*
 * Reports the SIM serial number as a String from the telephony manager under a decoded key.
 * readValue forwards to readSimSerialNumber, and only a missing telephony service raises
 * CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SimSerialNumberCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSimSerialNumber(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(363);
    }

    protected String readSimSerialNumber(Context context) throws CollectionException {
        return getTelephonyManager(context).getSimSerialNumber();
    }
}
