/*
 * Returns the security patch level string from Build.VERSION.SECURITY_PATCH, or fails as
 * unsupported below API 23.
 */
package com.adyen.threeds2.internal.deviceinfo.build.version;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Collects the user-visible security patch level.
 */
public class SecurityPatchCollector implements DeviceDataProvider {
    @Override
    public Object collect(final Context context) throws CollectionException {
        return readSecurityPatch(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(436);
    }

    /**
     * Returns the user-visible security patch level.
     */
    public String readSecurityPatch(final Context context) throws CollectionException {
        // SECURITY_PATCH was added in API 23; the explicit check throws a CollectionException
        // instead of reading a field the platform lacks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        // Returned as the platform provides it, without parsing.
        return Build.VERSION.SECURITY_PATCH;
    }
}
