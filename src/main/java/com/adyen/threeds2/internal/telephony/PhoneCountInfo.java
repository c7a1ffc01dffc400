/*
 * Wraps a new PhoneCountCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.PhoneCountCollector;

public final class PhoneCountInfo extends TelephonyInfo {
    public PhoneCountInfo() {
        super(new PhoneCountCollector());
    }
}
