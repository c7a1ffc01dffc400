/*
 * Reports the SIM provider's country code as a String from the telephony manager under a decoded
 * key. readValue forwards to readSimCountryIso, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class SimCountryIsoCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readSimCountryIso(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(377);
    }

    protected String readSimCountryIso(Context context) throws CollectionException {
        return getTelephonyManager(context).getSimCountryIso();
    }
}
