package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.r;

public final class NetworkTypeInfo extends TelephonyInfo {
    public NetworkTypeInfo() {
        super(new r());
    }
}
