package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.q;

public final class NetworkOperatorNameInfo extends TelephonyInfo {
    public NetworkOperatorNameInfo() {
        super(new q());
    }
}
