package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.aa;

public final class VoiceMailAlphaTagInfo extends TelephonyInfo {
    public VoiceMailAlphaTagInfo() {
        super(new aa());
    }
}
