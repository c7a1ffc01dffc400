package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the platform phone type as its raw integer, without mapping it to a name.
 */
public final class t extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(376);
    }

    protected Integer d(Context context) throws c_2 {
        return c(context).getPhoneType();
    }
}
