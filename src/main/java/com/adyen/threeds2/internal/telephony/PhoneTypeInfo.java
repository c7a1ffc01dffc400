package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.t;

public final class PhoneTypeInfo extends TelephonyInfo {
    public PhoneTypeInfo() {
        super(new t());
    }
}
