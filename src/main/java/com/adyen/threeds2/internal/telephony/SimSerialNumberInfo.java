/*
 * Wraps a new SimSerialNumberCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SimSerialNumberCollector;

public final class SimSerialNumberInfo extends TelephonyInfo {
    public SimSerialNumberInfo() {
        super(new SimSerialNumberCollector());
    }
}
