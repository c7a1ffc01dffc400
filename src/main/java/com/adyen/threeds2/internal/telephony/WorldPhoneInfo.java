/*
 * Wraps a new WorldPhoneCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.WorldPhoneCollector;

public final class WorldPhoneInfo extends TelephonyInfo {
    public WorldPhoneInfo() {
        super(new WorldPhoneCollector());
    }
}
