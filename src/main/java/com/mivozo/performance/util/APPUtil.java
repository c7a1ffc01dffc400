/*
 * Reads this app's own version code, version name and package name. Each method asks the
 * PackageManager for the PackageInfo of the package named by Performance.getContext(), with no
 * extra flags. If the package is not found, the error is printed and a fallback is returned: 0 for
 * the code and null for the names.
 */
package com.mivozo.performance.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mivozo.performance.Performance;

/**
 * app util
 */
public class APPUtil {

    //version code
    public static int versionCode() {
        // Requires Performance to already hold a context; the call is made on it directly.
        PackageManager pm = Performance.getContext().getPackageManager();
        PackageInfo pi = null;
        int versionCode = 0;
        try {
            pi = pm.getPackageInfo(Performance.getContext().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays 0 when the lookup fails, so callers cannot tell a failure from a real code of 0.
        return versionCode;
    }

    //app versionName
    public static String versionName() {
        PackageManager pm = Performance.getContext().getPackageManager();
        PackageInfo pi = null;
        String packName = null;
        try {
            pi = pm.getPackageInfo(Performance.getContext().getPackageName(), 0);
            packName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the lookup fails.
        return packName;
    }


    //app packageName
    public static String packageName() {
        PackageManager pm = Performance.getContext().getPackageManager();
        PackageInfo pi = null;
        String package_name = null;
        try {
            pi = pm.getPackageInfo(Performance.getContext().getPackageName(), 0);
            // When found, this equals the name that was passed in to getPackageInfo.
            package_name = pi.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return package_name;
    }
}
