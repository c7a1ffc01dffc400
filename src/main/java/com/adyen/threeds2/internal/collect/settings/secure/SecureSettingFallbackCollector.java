/*
 * Reads one integer from Settings.Secure under the name at StringDecoder index 334 and reports it
 * under key 333; collect delegates to readSecureSettingFallback. There is no platform check, so it
 * runs on every API level and never throws CollectionException.
 */
package com.adyen.threeds2.internal.collect.settings.secure;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * Collects an integer secure setting.
 */
public class SecureSettingFallbackCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readSecureSettingFallback(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(333);
    }

    @Nullable
    public Integer readSecureSettingFallback(@NonNull final Context context) {

        final ContentResolver contentResolver = context.getContentResolver();

        try {
            return Settings.Secure.getInt(contentResolver,
                    StringDecoder.decode(334));
        } catch (Settings.SettingNotFoundException e) {
            // SettingNotFoundException means the name is unset on this device; null records it as
            // absent.
            return null;
        }
    }
}
