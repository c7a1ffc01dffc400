/*
 * Wraps a new HearingAidSupportCollector in TelephonyInfo, which passes collect and getKey
 * straight to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.HearingAidSupportCollector;

public final class HearingAidSupportInfo extends TelephonyInfo {
    public HearingAidSupportInfo() {
        super(new HearingAidSupportCollector());
    }
}
