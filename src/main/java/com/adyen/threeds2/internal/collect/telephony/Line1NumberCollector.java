package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the line 1 phone number, which may be null or empty when it is unknown.
 */
public final class Line1NumberCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readLine1Number(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(385);
    }

    protected String readLine1Number(Context context) throws CollectionException {
        return getTelephonyManager(context).getLine1Number();
    }
}
