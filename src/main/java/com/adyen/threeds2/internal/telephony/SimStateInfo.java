/*
 * Wraps a new SimStateCollector in TelephonyInfo, which forwards collect and getKey.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SimStateCollector;

public final class SimStateInfo extends TelephonyInfo {
    public SimStateInfo() {
        super(new SimStateCollector());
    }
}
