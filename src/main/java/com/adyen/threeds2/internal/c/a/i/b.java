package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports the device ID as returned by TelephonyManager; the value may be null.
 */
public final class b extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(362);
    }

    protected String d(Context context) throws c_2 {
        return c(context).getDeviceId();
    }
}
