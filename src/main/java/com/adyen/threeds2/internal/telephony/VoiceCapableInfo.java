/*
 * Wraps a new VoiceCapableCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.VoiceCapableCollector;

public final class VoiceCapableInfo extends TelephonyInfo {
    public VoiceCapableInfo() {
        super(new VoiceCapableCollector());
    }
}
