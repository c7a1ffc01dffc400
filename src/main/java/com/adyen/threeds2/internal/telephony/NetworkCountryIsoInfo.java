/*
 * Wraps a new NetworkCountryIsoCollector in TelephonyInfo, which passes collect and getKey
 * straight to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.NetworkCountryIsoCollector;

public final class NetworkCountryIsoInfo extends TelephonyInfo {
    public NetworkCountryIsoInfo() {
        super(new NetworkCountryIsoCollector());
    }
}
