package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.b;

public final class DeviceIdInfo extends TelephonyInfo {
    public DeviceIdInfo() {
        super(new b());
    }
}
