/*
 * Reports the alphabetic label of the voicemail number as a String from the telephony manager
 * under a decoded key. readValue forwards to readVoiceMailAlphaTag, which has no version gate.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

public final class VoiceMailAlphaTagCollector extends TelephonyCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return readVoiceMailAlphaTag(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(359);
    }

    protected String readVoiceMailAlphaTag(Context context) throws CollectionException {
        return getTelephonyManager(context).getVoiceMailAlphaTag();
    }
}
