package com.adyen.threeds2.internal.devicedata.collector.settings;

import android.content.ContentResolver;
import android.content.Context;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * One named setting of a settings table, reported under its own key. The raw value is a String
 * (null when unset); asBoolean, asInt and asLong convert it.
 */
public abstract class SettingEntry<T extends SettingEntry<T>> implements DeviceDataProvider {
    private enum Conversion { STRING, BOOLEAN, INT, LONG }

    private final String key;
    private final String settingName;
    private Conversion conversion = Conversion.STRING;

    protected SettingEntry(String key, String settingName) {
        this.key = key;
        this.settingName = settingName;
    }

    protected abstract String readString(ContentResolver resolver, String name);

    public T asBoolean() {
        return as(Conversion.BOOLEAN);
    }

    public T asInt() {
        return as(Conversion.INT);
    }

    public T asLong() {
        return as(Conversion.LONG);
    }

    @SuppressWarnings("unchecked")
    private T as(Conversion conversion) {
        this.conversion = conversion;
        return (T) this;
    }

    @Override
    public Object collect(Context context) {
        String raw = readString(context.getContentResolver(), settingName);
        if (raw == null) {
            return null;
        }
        try {
            switch (conversion) {
                case BOOLEAN:
                    return Integer.parseInt(raw.trim()) != 0;
                case INT:
                    return Integer.parseInt(raw.trim());
                case LONG:
                    return Long.parseLong(raw.trim());
                default:
                    return raw;
            }
        } catch (NumberFormatException e) {
            // A value that does not fit the conversion is reported as it is stored.
            return raw;
        }
    }

    @Override
    public String getKey() {
        return key;
    }
}
