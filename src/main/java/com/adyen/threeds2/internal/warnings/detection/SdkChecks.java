/*
 * Holds one check, isSdkAtLeast, which takes a version number and no Context.
 */
package com.adyen.threeds2.internal.warnings.detection;

public interface SdkChecks {
    boolean isSdkAtLeast(int version);
}
