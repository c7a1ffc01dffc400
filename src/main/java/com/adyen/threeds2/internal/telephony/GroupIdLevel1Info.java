package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.c;

public final class GroupIdLevel1Info extends TelephonyInfo {
    public GroupIdLevel1Info() {
        super(new c());
    }
}
