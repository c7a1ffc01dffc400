package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the platform phone type as its raw integer, without mapping it to a name.
 */
public final class t extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(376);
    }

    protected Integer d(Context context) throws CollectionException {
        return c(context).getPhoneType();
    }
}
