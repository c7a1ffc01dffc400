package com.adyen.threeds2.internal.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Collection;

/**
 * Package manager look-ups of the integrity checks.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * The signing certificates of the running app, or null when they cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static Signature[] getSignatures(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return info.signatures;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** True when at least one of the packages is installed. */
    public static boolean hasAnyPackage(Context context, Collection<String> packageNames) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            if (isInstalled(packageManager, packageName)) {
                return true;
            }
        }
        return false;
    }

    /** True when at least one of the hooking framework packages is installed. */
    public static boolean hasAnyHookingPackage(Context context, Collection<String> packageNames) {
        return hasAnyPackage(context, packageNames);
    }

    private static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
