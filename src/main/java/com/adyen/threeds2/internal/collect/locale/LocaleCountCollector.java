/*
 * Reports how many locales the device configuration lists, as a DeviceDataProvider entry whose key
 * comes from StringDecoder index 350; collect simply delegates to getLocaleCount.
 */
package com.adyen.threeds2.internal.collect.locale;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

import app.decoder.StringDecoder;

/**
 * collects number of locales set.
 */
public class LocaleCountCollector implements DeviceDataProvider {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return getLocaleCount(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(350);
    }

    @NonNull
    public Integer getLocaleCount(@NonNull final Context context) {
        // Configuration.getLocales exists only from API 24 (N); older releases hold a single
        // locale in the configuration, so the count is fixed at 1 there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().size();
        } else {
            return 1;
        }
    }
}
