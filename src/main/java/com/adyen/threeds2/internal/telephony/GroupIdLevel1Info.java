/*
 * Wraps a new GroupIdLevel1Collector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.GroupIdLevel1Collector;

public final class GroupIdLevel1Info extends TelephonyInfo {
    public GroupIdLevel1Info() {
        super(new GroupIdLevel1Collector());
    }
}
