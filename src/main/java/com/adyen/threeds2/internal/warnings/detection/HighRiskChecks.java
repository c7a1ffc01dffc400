/*
 * Holds one check, isTampered, which is judged against the given Context.
 */
package com.adyen.threeds2.internal.warnings.detection;

import android.content.Context;

public interface HighRiskChecks {
    boolean isTampered(Context context);
}
