package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the SIM serial number, which may be null.
 */
public final class x extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(363);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getSimSerialNumber();
    }
}
