package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.z;

public final class SubscriberIdInfo extends TelephonyInfo {
    public SubscriberIdInfo() {
        super(new z());
    }
}
