package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the line 1 phone number, which may be null or empty when it is unknown.
 */
public final class l extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(385);
    }

    protected String d(Context context) throws c_2 {
        return c(context).getLine1Number();
    }
}
