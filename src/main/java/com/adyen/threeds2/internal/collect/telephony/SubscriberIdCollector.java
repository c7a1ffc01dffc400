/*
 * Reports the subscriber identifier held by the telephony manager under a decoded key. readValue
 * forwards to readSubscriberId, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SubscriberIdCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSubscriberId(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(360);
    }

    protected String readSubscriberId(Context context) throws CollectionException {
        return getTelephonyManager(context).getSubscriberId();
    }
}
