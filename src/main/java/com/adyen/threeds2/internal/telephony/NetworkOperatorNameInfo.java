/*
 * Wraps a new NetworkOperatorNameCollector in TelephonyInfo, which passes collect and getKey
 * straight to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.NetworkOperatorNameCollector;

public final class NetworkOperatorNameInfo extends TelephonyInfo {
    public NetworkOperatorNameInfo() {
        super(new NetworkOperatorNameCollector());
    }
}
