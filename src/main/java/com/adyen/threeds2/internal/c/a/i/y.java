package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the SIM state as its raw platform integer, without mapping it to a name.
 */
public final class y extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(381);
    }

    protected Integer d(Context context) throws CollectionException {
        return c(context).getSimState();
    }
}
