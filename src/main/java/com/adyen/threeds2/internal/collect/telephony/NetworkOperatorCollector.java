/*
 * Reports the registered network's operator code as a String from the telephony manager, keyed by
 * a decoded string. readValue forwards to readNetworkOperator, and only a missing telephony
 * service raises CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class NetworkOperatorCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readNetworkOperator(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(369);
    }

    protected String readNetworkOperator(Context context) throws CollectionException {
        return getTelephonyManager(context).getNetworkOperator();
    }
}
