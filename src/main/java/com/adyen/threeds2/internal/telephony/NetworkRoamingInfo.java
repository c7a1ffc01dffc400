package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.g;

public final class NetworkRoamingInfo extends TelephonyInfo {
    public NetworkRoamingInfo() {
        super(new g());
    }
}
