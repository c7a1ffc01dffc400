/*
 * Wraps a new PhoneTypeCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.PhoneTypeCollector;

public final class PhoneTypeInfo extends TelephonyInfo {
    public PhoneTypeInfo() {
        super(new PhoneTypeCollector());
    }
}
