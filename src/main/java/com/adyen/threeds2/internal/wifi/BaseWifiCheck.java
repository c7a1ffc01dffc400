/*
 * Shared base for the Wi-Fi collectors. It declares the single permission that
 * PermissionGuardedCollector requires. It also gives subclasses two helpers to call from
 * readValue: checkPermissions, which fetches the WifiManager system service, and getWifiInfo,
 * which builds on it. Both turn a null platform result into a CollectionException with
 * UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED.
 */
package com.adyen.threeds2.internal.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.util.Collections;
import java.util.List;

abstract class BaseWifiCheck extends PermissionGuardedCollector {
    @Override
    protected List<String> requiredPermissions() {
        return Collections.singletonList(StringDecoder.decode(316));
    }

    /**
     * Only obtains the WifiManager; no permission test is made here.
     */
    WifiManager checkPermissions(Context context) throws CollectionException {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(317));
        if (wifiManager == null) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return wifiManager;
    }

    WifiInfo getWifiInfo(Context context) throws CollectionException {
        // getConnectionInfo can return null; a null result is reported as unsupported rather than
        // passed on.
        WifiInfo info = checkPermissions(context).getConnectionInfo();
        if (info == null) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return info;
    }
}
