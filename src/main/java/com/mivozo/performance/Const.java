/*
 * Captures the device's locale language, OS release, model and brand, plus the app's version code,
 * version name and package name, once at class load, as strings that each performance report
 * upload attaches.
 */
package com.mivozo.performance;

import android.os.Build;

import com.mivozo.performance.util.APPUtil;

import java.util.Locale;

public class Const {
    public static final String SYSTEM_LANGUAGE = Locale.getDefault().getLanguage();
    public static final String SYSTEM_VERSION = Build.VERSION.RELEASE;
    public static final String SYSTEM_MODEL = Build.MODEL;
    public static final String DEVICE_BRAND = Build.BRAND;
    public static final String VERSION_CODE = String.valueOf(APPUtil.versionCode());
    public static final String VERSION_NAME = APPUtil.versionName();
    public static final String PACKAGE_NAME = APPUtil.packageName();
}
