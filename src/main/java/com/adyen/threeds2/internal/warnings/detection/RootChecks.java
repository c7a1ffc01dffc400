/*
 * Holds one check, isEmulator, which needs no Context.
 */
package com.adyen.threeds2.internal.warnings.detection;

public interface RootChecks {
    boolean isEmulator();
}
