package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.d;

public final class HasIccCardInfo extends TelephonyInfo {
    public HasIccCardInfo() {
        super(new d());
    }
}
