package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the line 1 phone number, which may be null or empty when it is unknown.
 */
public final class l extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(385);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getLine1Number();
    }
}
