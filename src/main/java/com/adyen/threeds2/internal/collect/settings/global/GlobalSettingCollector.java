/*
 * Reads one integer from the Settings.Global table and returns it under the key from StringDecoder
 * index 348, with collect delegating to readGlobalSetting. The read runs only on API 17 through
 * 25; outside that range a CollectionException marks the value unsupported, and a setting that is
 * not present yields null.
 */
package com.adyen.threeds2.internal.collect.settings.global;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * Collects an integer global setting, available from API 17 up to API 25.
 */
public class GlobalSettingCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readGlobalSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(348);
    }

    @Nullable
    public Integer readGlobalSetting(@NonNull final Context context) throws CollectionException {
        // Settings.Global first appeared in API 17 (JELLY_BEAN_MR1), and the upper bound excludes
        // API 26 (O) and newer, so callers on those devices get an exception instead of a value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            throw new CollectionException(
                    CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.Global.getInt(context.getContentResolver(),
                    StringDecoder.decode(349));
        } catch (Settings.SettingNotFoundException e) {
            // The Exception occurs if the key is not set.
            return null;
        }
    }
}
