package com.adyen.threeds2.internal.collect.system;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;

/**
 * Base of the providers that read from the package manager.
 */
public abstract class SystemInfoCollector implements DeviceDataProvider {

    @NonNull
    protected PackageManager getPackageManager(@NonNull final Context context) {
        return context.getPackageManager();
    }
}
