package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.c_2;

/**
 * Reports whether an ICC card is present.
 */
public final class d extends a_2 {
    @Override
    protected Object b(Context context) throws c_2 {
        return d(context);
    }

    @Override
    public String a() {
        return StringDecoder.decode(365);
    }

    protected Boolean d(Context context) throws c_2 {
        return c(context).hasIccCard();
    }
}
