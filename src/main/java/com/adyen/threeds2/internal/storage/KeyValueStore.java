/*
 * Reads and writes string values by key, and each call takes an Android Context.
 */
package com.adyen.threeds2.internal.storage;

import android.content.Context;

public interface KeyValueStore {
    String get(Context context, String key);

    void put(Context context, String key, String value);
}
