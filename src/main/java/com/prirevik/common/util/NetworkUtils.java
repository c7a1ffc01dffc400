/*
 * Classifies the current connection from ConnectivityManager's NetworkInfo: not connected,
 * ethernet, Wi-Fi, or a mobile generation chosen from the telephony subtype. The no-argument
 * method fetches the active network's info and passes it to the second method. That method does
 * the mapping and also accepts info obtained elsewhere.
 */
package com.prirevik.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on.
 */
public final class NetworkUtils {
    /**
     * NETWORK_NO means no connected network. NETWORK_UNKNOWN means a connection whose type or
     * mobile subtype is not listed in the mapping.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtils() {
    }

    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both pass null on, which the
        // mapping turns into NETWORK_NO.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return getNetworkType(info);
    }

    /** The kind of network described by the info (NETWORK_NO when it is absent or not connected). */
    public static NetworkType getNetworkType(NetworkInfo info) {
        // Info that exists but is still connecting or has disconnected also counts as no network.
        if (info == null || !info.isConnected()) return NetworkType.NETWORK_NO;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    // Mobile subtypes are grouped by generation. Adding a subtype means putting it
                    // in one of these case lists; otherwise it falls to NETWORK_UNKNOWN.
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NetworkType.NETWORK_2G;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NetworkType.NETWORK_3G;
                    // IWLAN and NR (5G) are reported as 4G along with LTE, since the enum has no
                    // 5G value.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_4G;
                    // Any mobile subtype not listed above, including an unknown subtype, lands
                    // here.
                    default:
                        return NetworkType.NETWORK_UNKNOWN;
                }
            // Other connection types, such as Bluetooth or VPN, are reported as unknown.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
