/*
 * Wraps a new VoiceMailAlphaTagCollector in TelephonyInfo, which passes collect and getKey
 * straight to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.VoiceMailAlphaTagCollector;

public final class VoiceMailAlphaTagInfo extends TelephonyInfo {
    public VoiceMailAlphaTagInfo() {
        super(new VoiceMailAlphaTagCollector());
    }
}
