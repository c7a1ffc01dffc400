/*
 * Reports the registered network operator's display name as a String from the telephony manager,
 * keyed by a decoded string. readValue forwards to readNetworkOperatorName, and only a missing
 * telephony service raises CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class NetworkOperatorNameCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readNetworkOperatorName(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(364);
    }

    protected String readNetworkOperatorName(Context context) throws CollectionException {
        return getTelephonyManager(context).getNetworkOperatorName();
    }
}
