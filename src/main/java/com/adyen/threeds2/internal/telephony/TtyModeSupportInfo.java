package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.i;

public final class TtyModeSupportInfo extends TelephonyInfo {
    public TtyModeSupportInfo() {
        super(new i());
    }
}
