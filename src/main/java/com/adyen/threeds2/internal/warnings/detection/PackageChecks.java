/*
 * Joins the high-risk, medium-risk and root checks with three of its own: a signature match, and
 * whether any listed package or any listed hooking package is installed.
 */
package com.adyen.threeds2.internal.warnings.detection;

import android.content.Context;

import java.util.Collection;

public interface PackageChecks extends HighRiskChecks, MediumRiskChecks, RootChecks {
    boolean hasSignature(Context context, String expectedSignature);

    boolean isAnyPackageInstalled(Context context, Collection<String> packageNames);

    boolean isAnyHookingPackageInstalled(Context context, Collection<String> packageNames);
}
