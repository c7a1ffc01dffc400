/*
 * Counts the system shared library names PackageManager lists and returns the number under the key
 * at StringDecoder index 301, using the inherited getPackageManager.
 */
package com.adyen.threeds2.internal.collect.system;

import android.content.Context;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import app.decoder.StringDecoder;

/**
 * Collects count of shared libraries.
 */
public class SharedLibraryCountCollector extends SystemInfoCollector {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return countSharedLibraries(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(301);
    }

    @NonNull
    public Integer countSharedLibraries(@NonNull final Context context) {
        final String[] libraries = getPackageManager(context).getSystemSharedLibraryNames();
        // A null name array counts as zero, so the boxed Integer is never null.
        return libraries != null ? libraries.length : 0;
    }
}
