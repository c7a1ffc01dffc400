package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.x;

public final class SimSerialNumberInfo extends TelephonyInfo {
    public SimSerialNumberInfo() {
        super(new x());
    }
}
