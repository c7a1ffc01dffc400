/*
 * Wraps a new SubscriberIdCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.SubscriberIdCollector;

public final class SubscriberIdInfo extends TelephonyInfo {
    public SubscriberIdInfo() {
        super(new SubscriberIdCollector());
    }
}
