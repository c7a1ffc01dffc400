package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the voicemail number, which may be null when none is configured.
 */
public final class ab extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(367);
    }

    protected String d(Context context) throws CollectionException {
        return c(context).getVoiceMailNumber();
    }
}
