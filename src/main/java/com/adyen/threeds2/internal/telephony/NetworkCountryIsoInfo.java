package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.o;

public final class NetworkCountryIsoInfo extends TelephonyInfo {
    public NetworkCountryIsoInfo() {
        super(new o());
    }
}
