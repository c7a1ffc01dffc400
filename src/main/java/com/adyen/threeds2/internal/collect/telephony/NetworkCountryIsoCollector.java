/*
 * Reports the country code of the network the phone is registered on, as a String from the
 * telephony manager, under a decoded key. readValue forwards to readNetworkCountryIso, which has
 * no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class NetworkCountryIsoCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readNetworkCountryIso(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(374);
    }

    protected String readNetworkCountryIso(Context context) throws CollectionException {
        return getTelephonyManager(context).getNetworkCountryIso();
    }
}
