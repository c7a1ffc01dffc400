package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the SIM operator name; it may be empty when no SIM is ready.
 */
public final class w extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(358);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getSimOperatorName();
    }
}
