package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.n;

public final class MmsUserAgentInfo extends TelephonyInfo {
    public MmsUserAgentInfo() {
        super(new n());
    }
}
