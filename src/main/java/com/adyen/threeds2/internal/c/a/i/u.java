package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the SIM country ISO code; it may be empty when no SIM is present.
 */
public final class u extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(377);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getSimCountryIso();
    }
}
