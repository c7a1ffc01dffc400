package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.j;

public final class VoiceCapableInfo extends TelephonyInfo {
    public VoiceCapableInfo() {
        super(new j());
    }
}
