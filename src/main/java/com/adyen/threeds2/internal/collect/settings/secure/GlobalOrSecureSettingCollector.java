/*
 * Reads one integer setting for the key from StringDecoder index 340, choosing the settings table
 * by platform level; collect delegates to readGlobalOrSecureSetting. It never throws
 * CollectionException, so every device yields either a number or null.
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
public class GlobalOrSecureSettingCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readGlobalOrSecureSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(340);
    }

    @Nullable
    public Integer readGlobalOrSecureSetting(@NonNull final Context context) {
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            // On API 17 and later the Global table is queried with the name at index 341; older
            // releases lack Settings.Global, so the Secure table is read with the name at index
            // 342 instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return Settings.Global.getInt(contentResolver,
                        StringDecoder.decode(341));
            } else {
                return Settings.Secure.getInt(contentResolver,
                        StringDecoder.decode(342));
            }
        } catch (Settings.SettingNotFoundException e) {
            // SettingNotFoundException means the name is unset in whichever table was read, and
            // null records that absence.
            return null;
        }
    }
}
