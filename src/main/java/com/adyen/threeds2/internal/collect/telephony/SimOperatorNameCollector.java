/*
 * Reports the SIM operator's display name as a String from the telephony manager under a decoded
 * key. readValue forwards to readSimOperatorName, and only a missing telephony service raises
 * CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SimOperatorNameCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSimOperatorName(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(358);
    }

    protected String readSimOperatorName(Context context) throws CollectionException {
        return getTelephonyManager(context).getSimOperatorName();
    }
}
