package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.s;

public final class PhoneCountInfo extends TelephonyInfo {
    public PhoneCountInfo() {
        super(new s());
    }
}
