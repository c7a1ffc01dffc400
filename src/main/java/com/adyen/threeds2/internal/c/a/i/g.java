package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports whether the device is currently roaming on the network.
 */
public final class g extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(373);
    }

    protected Boolean d(Context context) throws c_2 {
        return c(context).isNetworkRoaming();
    }
}
