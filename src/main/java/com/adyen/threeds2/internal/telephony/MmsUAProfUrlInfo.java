/*
 * Wraps a new MmsUAProfUrlCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.MmsUAProfUrlCollector;

public final class MmsUAProfUrlInfo extends TelephonyInfo {
    public MmsUAProfUrlInfo() {
        super(new MmsUAProfUrlCollector());
    }
}
