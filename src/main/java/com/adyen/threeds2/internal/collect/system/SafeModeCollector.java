/*
 * Reports as a Boolean whether the device booted into safe mode, read from
 * PackageManager.isSafeMode via the inherited getPackageManager, under the key at StringDecoder
 * index 306.
 */
package com.adyen.threeds2.internal.collect.system;

import android.content.Context;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import app.decoder.StringDecoder;

/**
 * Collects if device is in safe mode.
 */
public class SafeModeCollector extends SystemInfoCollector {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return readSafeMode(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(306);
    }

    @NonNull
    public Boolean readSafeMode(@NonNull final Context context) {
        return getPackageManager(context).isSafeMode();
    }

}
