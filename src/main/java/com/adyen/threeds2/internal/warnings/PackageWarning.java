package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.PackageChecks;

import java.util.Collection;

/**
 * Warning for package detection.
 */
final class PackageWarning extends IntegrityWarning {

    private static final String TITLE_KEY = StringDecoder.decode(166);

    private static final String DESCRIPTION_KEY = StringDecoder.decode(167);

    private final String installerPackage;

    private final Collection<String> packageNames;

    private final Collection<String> otherPackageNames;

    private final PackageChecks packageChecks;

    /**
     * The collections are kept by reference, so later changes to them affect later checks.
     */
    PackageWarning(final String installerPackage,
                   final Collection<String> packageNames,
                   final Collection<String> otherPackageNames,
                   final PackageChecks packageChecks) {
        this.installerPackage = installerPackage;
        this.packageNames = packageNames;
        this.otherPackageNames = otherPackageNames;
        this.packageChecks = packageChecks;
    }

    @Override
    String getTitle() {
        return StringDecoder.decode(164);
    }

    @Override
    String getDescription() {
        return StringDecoder.decode(165);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }

    /**
     * Conditions are short-circuited in order, so cheap build and flag checks run before package
     * queries. The warning fires when any of packageNames (or the built-in testing packages) is
     * installed. A null installerPackage skips the signature check.
     */
    @Override
    boolean isTriggered(Context context) {
        return packageChecks.isTampered(context)
                || packageChecks.isDebuggable(context)
                || packageChecks.isEmulator()
                || packageChecks.isAnyHookingPackageInstalled(context, otherPackageNames)
                || packageChecks.isAnyPackageInstalled(context, packageNames)
                || (installerPackage != null && !packageChecks.hasSignature(context, installerPackage));
    }

}
