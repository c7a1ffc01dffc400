package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.m;

public final class MmsUAProfUrlInfo extends TelephonyInfo {
    public MmsUAProfUrlInfo() {
        super(new m());
    }
}
