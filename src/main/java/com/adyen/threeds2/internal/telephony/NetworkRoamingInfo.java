/*
 * Wraps a new NetworkRoamingCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.NetworkRoamingCollector;

public final class NetworkRoamingInfo extends TelephonyInfo {
    public NetworkRoamingInfo() {
        super(new NetworkRoamingCollector());
    }
}
