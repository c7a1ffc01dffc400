/*
 * Counts the system-available features the PackageManager reports, obtained through the
 * getPackageManager inherited from SystemInfoCollector, and returns the count under the key at
 * StringDecoder index 300.
 */
package com.adyen.threeds2.internal.collect.system;

import android.content.Context;
import android.content.pm.FeatureInfo;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import app.decoder.StringDecoder;

/**
 * Collects count of installed features.
 */
public class FeatureCountCollector extends SystemInfoCollector {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return countFeatures(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(300);
    }

    @NonNull
    public Integer countFeatures(@NonNull final Context context) {
        final FeatureInfo[] featureInfos = getPackageManager(context).getSystemAvailableFeatures();
        // A null array is treated as zero features, so the result is never null.
        return featureInfos != null ? featureInfos.length : 0;
    }
}
