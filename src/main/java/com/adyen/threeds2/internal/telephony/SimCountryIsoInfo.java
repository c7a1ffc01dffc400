/*
 * Wraps a new SimCountryIsoCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SimCountryIsoCollector;

public final class SimCountryIsoInfo extends TelephonyInfo {
    public SimCountryIsoInfo() {
        super(new SimCountryIsoCollector());
    }
}
