/*
 * Reports the radio phone type as the Integer constant from getPhoneType, such as the
 * PHONE_TYPE_GSM value that GroupIdLevel1Collector tests against, under a decoded key. readValue
 * forwards to readPhoneType, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class PhoneTypeCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readPhoneType(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(376);
    }

    protected Integer readPhoneType(Context context) throws CollectionException {
        return getTelephonyManager(context).getPhoneType();
    }
}
