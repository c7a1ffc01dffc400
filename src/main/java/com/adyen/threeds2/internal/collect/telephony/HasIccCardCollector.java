/*
 * Reports whether a SIM card is present, as the Boolean from hasIccCard, keyed by a decoded
 * string. readValue forwards to readHasIccCard, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class HasIccCardCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readHasIccCard(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(365);
    }

    protected Boolean readHasIccCard(Context context) throws CollectionException {
        return getTelephonyManager(context).hasIccCard();
    }
}
