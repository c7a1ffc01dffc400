package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.l;

public final class Line1NumberInfo extends TelephonyInfo {
    public Line1NumberInfo() {
        super(new l());
    }
}
