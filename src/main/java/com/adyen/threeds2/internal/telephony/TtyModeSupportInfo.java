/*
 * Wraps a new TtyModeSupportCollector in TelephonyInfo, which passes collect and getKey straight
 * to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.TtyModeSupportCollector;

public final class TtyModeSupportInfo extends TelephonyInfo {
    public TtyModeSupportInfo() {
        super(new TtyModeSupportCollector());
    }
}
