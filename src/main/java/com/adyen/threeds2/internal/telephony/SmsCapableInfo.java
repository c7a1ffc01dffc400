package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.h;

public final class SmsCapableInfo extends TelephonyInfo {
    public SmsCapableInfo() {
        super(new h());
    }
}
