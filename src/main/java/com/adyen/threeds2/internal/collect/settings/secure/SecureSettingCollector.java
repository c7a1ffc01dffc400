/*
 * Reads one integer from Settings.Secure under the name at StringDecoder index 336 and returns it
 * under key 335, with collect delegating to readSecureSetting. Only API 21 (LOLLIPOP) and newer
 * query the table; a setting that is not present yields null.
 */
package com.adyen.threeds2.internal.collect.settings.secure;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * Collects an integer secure setting, available from API 21.
 */
public class SecureSettingCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readSecureSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(335);
    }

    @Nullable
    public Integer readSecureSetting(@NonNull final Context context) throws CollectionException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ContentResolver contentResolver = context.getContentResolver();
            try {
                return Settings.Secure.getInt(contentResolver,
                        StringDecoder.decode(336));
            } catch (Settings.SettingNotFoundException e) {
                // The Exception occurs if the key is not set.
                return null;
            }
        }

        // Reached only when the device runs below API 21, where the code does no read; the
        // exception carries the unsupported error code and a null cause so the caller can record
        // the value as unavailable.
        throw new CollectionException(
                CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
