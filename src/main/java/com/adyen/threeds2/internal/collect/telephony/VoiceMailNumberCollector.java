/*
 * Reports the voicemail number as a String from the telephony manager under a decoded key.
 * readValue forwards to readVoiceMailNumber, and only a missing telephony service raises
 * CollectionException here.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class VoiceMailNumberCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readVoiceMailNumber(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(367);
    }

    protected String readVoiceMailNumber(Context context) throws CollectionException {
        return getTelephonyManager(context).getVoiceMailNumber();
    }
}
