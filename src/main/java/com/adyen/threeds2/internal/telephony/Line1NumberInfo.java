/*
 * Wraps a new Line1NumberCollector in TelephonyInfo, which forwards collect and getKey to it.
 */
package com.adyen.threeds2.internal.telephony;

import com.adyen.threeds2.internal.collect.telephony.Line1NumberCollector;

public final class Line1NumberInfo extends TelephonyInfo {
    public Line1NumberInfo() {
        super(new Line1NumberCollector());
    }
}
