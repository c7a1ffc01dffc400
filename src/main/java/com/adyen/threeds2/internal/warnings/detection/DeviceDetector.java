package com.adyen.threeds2.internal.warnings.detection;

/**
 * All device checks in one; each warning sees only the checks it needs.
 */
public interface DeviceDetector extends PackageChecks, SdkChecks {
}
