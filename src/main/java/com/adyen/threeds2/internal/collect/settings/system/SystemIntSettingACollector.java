package com.adyen.threeds2.internal.collect.settings.system;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Reads one system setting as an Integer, only from API 23 on; the setting name comes from
 * StringDecoder.
 */
public class SystemIntSettingACollector implements DeviceDataProvider {
    @Override
    public Object collect(Context context) throws CollectionException {
        // Boxes the result as Object for the DeviceDataProvider contract, so a null from readSystemSetting
        // passes straight through.
        return readSystemSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(326);
    }

    /**
     * Returns null rather than failing when the setting is absent; below API 23 it throws CollectionException
     * instead.
     */
    public Integer readSystemSetting(Context context) throws CollectionException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(327));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
