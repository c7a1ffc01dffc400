package com.adyen.threeds2.internal.collect.settings.system;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.deviceinfo.CollectionException;

/**
 * Same shape as the sibling SystemIntSettingACollector: one system setting read as an Integer, gated at
 * API 23.
 */
public class SystemIntSettingBCollector implements DeviceDataProvider {
    @Override
    public Object collect(Context context) throws CollectionException {
        // Any CollectionException thrown by readSystemSetting propagates unchanged, and a null result stays
        // null.
        return readSystemSetting(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(324);
    }

    /**
     * Throws CollectionException below API 23 and returns null when the setting does not exist.
     */
    public Integer readSystemSetting(Context context) throws CollectionException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(325));
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
