package com.adyen.threeds2.internal.collect.settings.secure;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * Reads a secure string setting whose name is looked up by reflection on Settings.Secure,
 * up to API 23.
 */
public final class SecureStringCollector implements DeviceDataProvider {

    private static final String SETTING_KEY = StringDecoder.decode(330);

    @Override
    public String getKey() {
        return StringDecoder.decode(328);
    }

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        // Only API 23 and lower attempt the lookup; newer levels go straight to the exception.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            try {
                // The setting name is read from a static field by reflection, so a missing field
                // is caught below.
                final String key = (String) Settings.Secure.class.getField(
                        StringDecoder.decode(329)).get(null);
                // The setting value itself may be null when the key is not set.
                return Settings.Secure.getString(context.getContentResolver(), key);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // just fall through and throw a CollectionException in the end.
            }
        }
        // Thrown both on newer platforms and when the reflective lookup fails.
        throw new CollectionException(
                CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
