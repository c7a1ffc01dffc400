package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the subscriber ID as returned by TelephonyManager, which may be null.
 */
public final class z extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(360);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getSubscriberId();
    }
}
