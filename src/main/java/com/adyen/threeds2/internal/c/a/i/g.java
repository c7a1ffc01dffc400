package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports whether the device is currently roaming on the network.
 */
public final class g extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(373);
    }

    protected Boolean d(Context context) throws CollectionException {
        return c(context).isNetworkRoaming();
    }
}
