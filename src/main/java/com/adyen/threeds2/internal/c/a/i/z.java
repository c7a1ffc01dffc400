package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the subscriber ID as returned by TelephonyManager, which may be null.
 */
public final class z extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(360);
    }

    protected String d(Context context) throws c_2 {
        return c(context).getSubscriberId();
    }
}
