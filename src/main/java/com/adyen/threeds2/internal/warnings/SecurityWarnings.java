/*
 * Shares one detector among four checks. Each check that reports itself triggered for the context
 * becomes a Warning with its title, description and severity, in the order listed. If none
 * trigger, the list is empty.
 */
package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.DeviceDetector;
import com.adyen.threeds2.internal.warnings.detection.EnvironmentChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the device integrity checks once and reports each one that triggers as a {@link Warning}
 * (its title is the warning id).
 */
public final class SecurityWarnings {

    private SecurityWarnings() {
    }

    public static List<Warning> collect(Context context) {
        // Each call makes its own detector instance rather than reusing one from an earlier call.
        DeviceDetector detector = new EnvironmentChecker();
        List<IntegrityWarning> checks = Arrays.asList(
                new RootWarning(detector),
                new SdkVersionWarning(detector),
                new HighRiskWarning(detector),
                new MediumRiskWarning(detector));

        List<Warning> warnings = new ArrayList<>();
        for (IntegrityWarning check : checks) {
            if (check.isTriggered(context)) {
                warnings.add(new Warning(check.getTitle(), check.getDescription(), check.getSeverity()));
            }
        }
        return warnings;
    }
}
