package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.p;

public final class NetworkOperatorInfo extends TelephonyInfo {
    public NetworkOperatorInfo() {
        super(new p());
    }
}
