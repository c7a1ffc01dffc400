/*
 * Wraps a new NetworkOperatorCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.NetworkOperatorCollector;

public final class NetworkOperatorInfo extends TelephonyInfo {
    public NetworkOperatorInfo() {
        super(new NetworkOperatorCollector());
    }
}
