package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.u;

public final class SimCountryIsoInfo extends TelephonyInfo {
    public SimCountryIsoInfo() {
        super(new u());
    }
}
