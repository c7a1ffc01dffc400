package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.y;

public final class SimStateInfo extends TelephonyInfo {
    public SimStateInfo() {
        super(new y());
    }
}
