package com.adyen.threeds2.internal.c.a.i;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reports the voicemail alpha tag, which may be null.
 */
public final class aa extends a_2 {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return d(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(359);
    }

    /**
     * Returns the value exactly as the platform gives it, without mapping null.
     */
    protected String d(Context context) throws CollectionException {
        return c(context).getVoiceMailAlphaTag();
    }
}
