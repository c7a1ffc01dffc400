/*
 * Turns one Settings.Secure string, read under the name at StringDecoder index 338, into a
 * JSONArray of its parts, reported under key 337.
 */
package com.adyen.threeds2.internal.collect.settings.secure;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import org.json.JSONArray;

import app.decoder.StringDecoder;

/**
 * Collects a secure string setting, split into a JSON array.
 */
public class StringListSettingCollector implements DeviceDataProvider {

    @Override
    public String getKey() {
        return StringDecoder.decode(337);
    }

    @NonNull
    @Override
    public Object collect(@NonNull final Context context) {
        final JSONArray services = new JSONArray();
        final String interactionServices = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                StringDecoder.decode(338));

        // A null or empty setting skips the split, so the result is an empty array rather than
        // null.
        if (!TextUtils.isEmpty(interactionServices)) {
            // split treats the separator at index 339 as a regular expression; pieces keep their
            // order, and trailing empty pieces are dropped by split.
            final String features[] = interactionServices.split(
                    StringDecoder.decode(339));
           for (String service : features){
                services.put(service);
            }
        }
        return services;
    }
}
