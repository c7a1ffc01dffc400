/*
 * Wraps a new SimOperatorNameCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SimOperatorNameCollector;

public final class SimOperatorNameInfo extends TelephonyInfo {
    public SimOperatorNameInfo() {
        super(new SimOperatorNameCollector());
    }
}
