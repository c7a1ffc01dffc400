package com.adyen.threeds2.internal.deviceinfo;

import android.content.Context;

/**
 * Provides a value that is already known when the list of providers is built.
 */
public final class ValueEntry implements DeviceDataProvider {
    private final String key;
    private final Object value;

    public ValueEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object collect(Context context) {
        return value;
    }

    @Override
    public String getKey() {
        return key;
    }
}
