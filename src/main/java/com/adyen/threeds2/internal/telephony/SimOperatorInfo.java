package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.v;

public final class SimOperatorInfo extends TelephonyInfo {
    public SimOperatorInfo() {
        super(new v());
    }
}
