/*
 * Holds one check, isDebuggable, which is judged against the given Context.
 */
package com.adyen.threeds2.internal.warnings.detection;

import android.content.Context;

public interface MediumRiskChecks {
    boolean isDebuggable(Context context);
}
