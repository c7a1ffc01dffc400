package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the network operator name; it may be empty when the device is not registered on a
 * network.
 */
public final class q extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(364);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getNetworkOperatorName();
    }
}
