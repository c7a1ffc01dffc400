/*
 * Wraps a new HasIccCardCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.HasIccCardCollector;

public final class HasIccCardInfo extends TelephonyInfo {
    public HasIccCardInfo() {
        super(new HasIccCardCollector());
    }
}
