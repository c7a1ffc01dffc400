/*
 * Wraps a new VoiceMailNumberCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.VoiceMailNumberCollector;

public final class VoiceMailNumberInfo extends TelephonyInfo {
    public VoiceMailNumberInfo() {
        super(new VoiceMailNumberCollector());
    }
}
