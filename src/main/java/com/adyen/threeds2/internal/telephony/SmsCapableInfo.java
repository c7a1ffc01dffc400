/*
 * Wraps a new SmsCapableCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SmsCapableCollector;

public final class SmsCapableInfo extends TelephonyInfo {
    public SmsCapableInfo() {
        super(new SmsCapableCollector());
    }
}
