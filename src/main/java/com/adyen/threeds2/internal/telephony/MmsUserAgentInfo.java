/*
 * Wraps a new MmsUserAgentCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.MmsUserAgentCollector;

public final class MmsUserAgentInfo extends TelephonyInfo {
    public MmsUserAgentInfo() {
        super(new MmsUserAgentCollector());
    }
}
