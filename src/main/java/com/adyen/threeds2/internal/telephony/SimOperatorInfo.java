/*
 * Wraps a new SimOperatorCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SimOperatorCollector;

public final class SimOperatorInfo extends TelephonyInfo {
    public SimOperatorInfo() {
        super(new SimOperatorCollector());
    }
}
