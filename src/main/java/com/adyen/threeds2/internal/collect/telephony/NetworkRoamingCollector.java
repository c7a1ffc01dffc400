/*
 * Reports whether the phone is roaming, boxing the boolean from isNetworkRoaming into a Boolean
 * under a decoded key. readValue forwards to readNetworkRoaming, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class NetworkRoamingCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readNetworkRoaming(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(373);
    }

    protected Boolean readNetworkRoaming(Context context) throws CollectionException {
        return getTelephonyManager(context).isNetworkRoaming();
    }
}
