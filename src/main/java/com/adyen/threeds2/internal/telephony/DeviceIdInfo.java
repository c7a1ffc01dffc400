/*
 * Wraps a new DeviceIdCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.DeviceIdCollector;

public final class DeviceIdInfo extends TelephonyInfo {
    public DeviceIdInfo() {
        super(new DeviceIdCollector());
    }
}
