package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.ab;

public final class VoiceMailNumberInfo extends TelephonyInfo {
    public VoiceMailNumberInfo() {
        super(new ab());
    }
}
