/*
 * Reads one integer from Settings.Secure under the name at StringDecoder index 332 and reports it
 * under key 331, with collect delegating to readSecureSettingApi21. The read happens only on API
 * 21 (LOLLIPOP) and newer; an unset name yields null.
 */
package com.adyen.threeds2.internal.collect.settings.secure;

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
public class SecureSettingApi21Collector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readSecureSettingApi21(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(331);
    }

    @Nullable
    public Integer readSecureSettingApi21(@NonNull final Context context)
            throws CollectionException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(),
                        StringDecoder.decode(332));
            } catch (Settings.SettingNotFoundException e) {
                // The Exception occurs if the key is not set.
                return null;
            }
        }
        // Reached only below API 21; the CollectionException carries the unsupported error code
        // and a null cause, signalling that no value can be collected on this platform.
        throw new CollectionException(
                CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
