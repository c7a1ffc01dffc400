/*
 * Reads one integer setting for the key from StringDecoder index 345, picking the settings table
 * by platform level; collect delegates to readSecureOrGlobalSetting. No CollectionException is
 * ever thrown, so each device reports either a number or null.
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
 * Collects an integer setting, from the global table on API 17 and later, else from the secure table.
 */
public class SecureOrGlobalSettingCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readSecureOrGlobalSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(345);
    }

    @Nullable
    public Integer readSecureOrGlobalSetting(@NonNull final Context context) {
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            // From API 17 the Global table is read with the name at index 346; below that
            // Settings.Global does not exist, so the Secure table is read with the name at index
            // 347.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return Settings.Global.getInt(contentResolver,
                        StringDecoder.decode(346));
            } else {
                return Settings.Secure.getInt(contentResolver,
                        StringDecoder.decode(347));
            }
        } catch (Settings.SettingNotFoundException e) {
            // An unset name in the chosen table raises SettingNotFoundException, which is turned
            // into null.
            return null;
        }
    }
}
