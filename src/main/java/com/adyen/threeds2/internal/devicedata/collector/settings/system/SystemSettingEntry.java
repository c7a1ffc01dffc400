/*
 * Reads one reported setting from the Settings.System table by name, while SettingEntry handles
 * the key, the null case and the number conversions.
 */
package com.adyen.threeds2.internal.devicedata.collector.settings.system;

import android.content.ContentResolver;
import android.provider.Settings;

import com.adyen.threeds2.internal.devicedata.collector.settings.SettingEntry;

/**
 * A setting of Settings.System.
 */
public final class SystemSettingEntry extends SettingEntry<SystemSettingEntry> {
    public SystemSettingEntry(String key, String settingName) {
        super(key, settingName);
    }

    @Override
    protected String readString(ContentResolver resolver, String name) {
        return Settings.System.getString(resolver, name);
    }
}
