package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Collects the release name of the OS.
 *
 * There's no field in the Android API to obtain the version code name of the
 * OS. We have to obtain this information from the full set of constants defined
 * in the inner {@code Build.VERSION_CODES} class.
 */
public final class ReleaseNameCollector implements DeviceDataProvider {
    private static final String lookupKey = StringDecoder.decode(408);

    @Override
    public Object collect(final Context context) throws CollectionException {
        return this.readCodename(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(406);
    }

    public String readCodename(final Context context) throws CollectionException {
        // Scans every public constant in VERSION_CODES for one whose value equals the running SDK
        // level; the first match in reflection order wins.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // All VERSION_CODES constants are static ints, so a null receiver is valid.
                int value = field.getInt(null);
                if (value == Build.VERSION.SDK_INT) {
                    // Formatted with Locale.US so the numeric part does not depend on the device
                    // locale.
                    return String.format(
                            Locale.US, StringDecoder.decode(407),
                            field.getName(), Build.VERSION.RELEASE, value
                    );
                }

            } catch (IllegalAccessException e) {
                /* Ignored */
            }
        }

        // A platform newer than every constant known at build time has no matching name and ends
        // here.
        throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
