package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.f;

public final class HearingAidSupportInfo extends TelephonyInfo {
    public HearingAidSupportInfo() {
        super(new f());
    }
}
