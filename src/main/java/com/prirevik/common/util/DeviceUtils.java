/*
 * Reads device identifiers and the Android release name from the system. A null identifier comes
 * back as "", so callers get a string for both ids.
 */
package com.prirevik.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identity and system version.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI when the system still gives it to apps (it needs READ_PHONE_STATE), else "". */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImeiId() {
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSDKVersionName() {
        // This is the user-visible release string, not the numeric API level.
        return Build.VERSION.RELEASE;
    }
}
