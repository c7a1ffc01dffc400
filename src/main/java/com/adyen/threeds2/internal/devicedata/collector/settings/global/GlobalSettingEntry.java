/*
 * Reads one reported setting from the Settings.Global table by name, while SettingEntry handles
 * the key, the null case and the number conversions.
 */
package com.adyen.threeds2.internal.devicedata.collector.settings.global;

import android.content.ContentResolver;
import android.provider.Settings;

import com.adyen.threeds2.internal.devicedata.collector.settings.SettingEntry;

/**
 * A setting of Settings.Global.
 */
public final class GlobalSettingEntry extends SettingEntry<GlobalSettingEntry> {
    public GlobalSettingEntry(String key, String settingName) {
        super(key, settingName);
    }

    @Override
    protected String readString(ContentResolver resolver, String name) {
        return Settings.Global.getString(resolver, name);
    }
}
