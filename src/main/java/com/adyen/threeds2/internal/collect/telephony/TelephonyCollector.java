/*
 * Holds what every telephony reader in this package shares: one required permission, returned as
 * an immutable one-element list, and getTelephonyManager. Each subclass calls getTelephonyManager
 * inside its own readValue override and then reads a single property from the manager.
 */
package com.adyen.threeds2.internal.collect.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.util.Collections;
import java.util.List;

/**
 * Base for the telephony readers; requiredPermissions declares the one requirement they all share.
 */
abstract class TelephonyCollector extends PermissionGuardedCollector {
    @Override
    protected List<String> requiredPermissions() {
        return Collections.singletonList(StringDecoder.decode(378));
    }

    TelephonyManager getTelephonyManager(Context context) throws CollectionException {
        TelephonyManager systemService = (TelephonyManager) context.getSystemService(StringDecoder.decode(379));
        // getSystemService can return null when the device has no such service. Throwing
        // CollectionException here means subclasses never dereference a null manager.
        if (systemService == null) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return systemService;
    }
}
