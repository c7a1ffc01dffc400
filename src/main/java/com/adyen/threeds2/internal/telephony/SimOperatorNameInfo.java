package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.c.a.i.w;

public final class SimOperatorNameInfo extends TelephonyInfo {
    public SimOperatorNameInfo() {
        super(new w());
    }
}
