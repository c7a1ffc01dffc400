package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.k;

public final class WorldPhoneInfo extends TelephonyInfo {
    public WorldPhoneInfo() {
        super(new k());
    }
}
