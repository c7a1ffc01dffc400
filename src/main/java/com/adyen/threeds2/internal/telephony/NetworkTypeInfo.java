/*
 * Wraps a new NetworkTypeCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.NetworkTypeCollector;

public final class NetworkTypeInfo extends TelephonyInfo {
    public NetworkTypeInfo() {
        super(new NetworkTypeCollector());
    }
}
