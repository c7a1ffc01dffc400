/*
 * Reads one reported setting from the Settings.Secure table by name, while SettingEntry handles
 * the key, the null case and the number conversions.
 */
package com.adyen.threeds2.internal.devicedata.collector.settings.secure;

import android.content.ContentResolver;
import android.provider.Settings;

import com.adyen.threeds2.internal.devicedata.collector.settings.SettingEntry;

/**
 * A setting of Settings.Secure.
 */
public final class SecureSettingEntry extends SettingEntry<SecureSettingEntry> {
    public SecureSettingEntry(String key, String settingName) {
        super(key, settingName);
    }

    @Override
    protected String readString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
