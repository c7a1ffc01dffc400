package com.adyen.threeds2.internal.storage;

import android.content.Context;

import app.decoder.StringDecoder;

/**
 * Store for {@link android.content.SharedPreferences}.
 */
public final class PreferenceStore implements KeyValueStore {

    /**
     * Fallback name used when the constructor receives a null preferences name.
     */
    private static final String DEFAULT_NAME = StringDecoder.decode(582);

    private final String preferencesName;

    /**
     * Returns a {@code PreferenceStore} using the default preferences name
     *
     * @return instance of {@code PreferenceStore}
     */
    public static PreferenceStore getDefault() {
        // The name is fixed, so every default store reads and writes the same preferences file.
        return PreferenceStore.of(StringDecoder.decode(580));
    }

    /**
     * Returns a {@code PreferenceStore} using custom preference name
     *
     * @param preferencesName preferences name
     * @return instance of {@code PreferenceStore}
     */
    public static PreferenceStore of(final String preferencesName) {
        return new PreferenceStore(preferencesName);
    }

    /**
     * A null name is replaced rather than rejected, so construction never fails on null.
     */
    private PreferenceStore(final String preferencesName) {
        this.preferencesName = preferencesName == null ? StringDecoder.decode(581) : preferencesName;
    }

    @Override
    public String get(final Context context, final String key) {
        // Returns null when the key has never been stored.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, null);
    }

    @Override
    public void put(final Context context, final String key, final String value) {
        // apply() writes asynchronously, so a get() right after put() reads the in-memory value
        // before it reaches disk.
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

}
