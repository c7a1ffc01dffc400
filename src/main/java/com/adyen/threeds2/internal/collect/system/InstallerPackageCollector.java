/*
 * Reports which package installed the host application, asking PackageManager about the context's
 * own package name, under the key at StringDecoder index 299.
 */
package com.adyen.threeds2.internal.collect.system;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;

import app.decoder.StringDecoder;

/**
 * Collects installer package.
 */
public class InstallerPackageCollector extends SystemInfoCollector {

    @Override
    public Object collect(@NonNull final Context context) throws CollectionException {
        return collectInstallerPackage(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(299);
    }

    @Nullable
    public String collectInstallerPackage(@NonNull final Context context) {
        // getInstallerPackageName returns null when no installer is recorded, for example for
        // sideloaded apps, hence @Nullable.
        return getPackageManager(context).getInstallerPackageName(context.getPackageName());
    }
}
